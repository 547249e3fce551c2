/*
 * Provides a singleton Registry that registers, at class load, ActionLambda(1) wrapped in five
 * indexed ActivityEffectLambda layers numbered 2 through 6, plus one unindexed outer layer. Its
 * accept method always ends in a throw.
 */
package app.ui;

import app.chat.ChatTextHelper;
import app.registration.Registrations;
import app.registry.Registry;
import app.viewmodel.AnimationCleanup;

public final class ClassRegistryMedium implements Registry {

    /**
     * Initialized before the static block below, since static initializers run in textual order.
     */
    public static final ClassRegistryMedium INSTANCE = new ClassRegistryMedium();

    // Registers the nested class bindings once, when the class loads.
    static {
        Class<ActivityEffectLambda> type1 = ActivityEffectLambda.class;
        Class<ActivityEffectLambda> type2 = ActivityEffectLambda.class;
        Class<ActivityEffectLambda> type3 = ActivityEffectLambda.class;
        Class<ActivityEffectLambda> type4 = ActivityEffectLambda.class;
        Class<ActivityEffectLambda> type5 = ActivityEffectLambda.class;
        // Inside out: ActionLambda(1) is bound and tagged 2, then 3, 4, 5 and 6, and the outermost
        // unindexed forClass result is what gets registered.
        Registrations.register(ChatTextHelper.forClass(ActivityEffectLambda.class,
                ChatTextHelper.withIndex(ChatTextHelper.forClass(type5,
                ChatTextHelper.withIndex(ChatTextHelper.forClass(type4,
                ChatTextHelper.withIndex(ChatTextHelper.forClass(type3,
                ChatTextHelper.withIndex(ChatTextHelper.forClass(type2,
                ChatTextHelper.withIndex(ChatTextHelper.forClass(type1, new ActionLambda(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void accept(Object event, Object gameObject) {
        // Always throws what castError returns for event, and ignores gameObject.
        throw AnimationCleanup.castError(event);
    }

}
