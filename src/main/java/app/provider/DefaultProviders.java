package app.provider;

import com.zalnemex.pokerx.data.model.TournamentResult;

/**
 * Holds shared default instances created once at class load; each is built with false, and callers
 * read these fields rather than making their own.
 */
public abstract class DefaultProviders {

    public static final NullOwner nullOwner = new NullOwner(false);
    public static final DefaultRouter defaultRouter = new DefaultRouter(false);
    public static final ActivityEffectLambda defaultScope = new ActivityEffectLambda(false);
    public static final NavArgType defaultHandler = new NavArgType(false);
    public static final PagerHelper defaultNavigator = new PagerHelper(false);

    /**
     * Returns the same PagerHelper instance as the defaultNavigator field.
     */
    public static final PagerHelper getDefaultNavigator() {
        return defaultNavigator;
    }

    // The tournament result's argument type (its route's graph entry asks for it by this name).
    public static final JsonNavType<TournamentResult> tournamentNavType() {
        return defaultNavigator;
    }
}
