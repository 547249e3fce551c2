package app.provider;

import actions.ActionCache;
import app.ui.lambdas.ActionCallback;
import ui.ActionFactory;

/**
 * Holds shared default instances created once at class load; each is built with false, and callers
 * read these fields rather than making their own.
 */
public abstract class DefaultProviders {

    public static final ActionCache cache = ActionFactory.create(new ActionCallback(16));
    public static final NullOwner nullOwner = new NullOwner(false);
    public static final DefaultRouter defaultRouter = new DefaultRouter(false);
    public static final ActivityEffectLambda defaultScope = new ActivityEffectLambda(false);
    public static final PagerHelper defaultNavigator = new PagerHelper(false);
    public static final NavArgType defaultHandler = new NavArgType(false);
    
    /**
     * Returns the same PagerHelper instance as the defaultNavigator field.
     */
    public static final PagerHelper getDefaultNavigator() {
        return defaultNavigator;
    }
}
