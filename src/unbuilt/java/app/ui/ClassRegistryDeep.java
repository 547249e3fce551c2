/*
 * Provides a singleton Registry that registers one chain of ActivityEffectLambda bindings, built
 * around ActionLambda(1), when the class loads. Its accept method never returns normally. Here the
 * innermost binding is wrapped in six indexed layers, numbered 2 through 7, plus an unindexed
 * outer layer.
 */
package app.ui;

import app.chat.ChatTextHelper;
import app.registration.Registrations;
import app.registry.Registry;
import app.viewmodel.AnimationCleanup;

public final class ClassRegistryDeep implements Registry {

    /**
     * This field is initialized before the static block below, because static initializers run in
     * textual order, so the instance already exists when registration happens.
     */
    public static final ClassRegistryDeep INSTANCE = new ClassRegistryDeep();

    // Registers the nested class bindings once, when the class loads.
    static {
        // All six locals hold the same class object and are used only as arguments to the nested
        // forClass calls.
        Class<ActivityEffectLambda> type1 = ActivityEffectLambda.class;
        Class<ActivityEffectLambda> type2 = ActivityEffectLambda.class;
        Class<ActivityEffectLambda> type3 = ActivityEffectLambda.class;
        Class<ActivityEffectLambda> type4 = ActivityEffectLambda.class;
        Class<ActivityEffectLambda> type5 = ActivityEffectLambda.class;
        Class<ActivityEffectLambda> type6 = ActivityEffectLambda.class;
        // Read from the inside out: ActionLambda(1) is bound to the class and tagged 2, bound
        // again and tagged 3, and so on up to 7. The outermost forClass result is what gets
        // registered.
        Registrations.register(ChatTextHelper.forClass(ActivityEffectLambda.class,
                ChatTextHelper.withIndex(ChatTextHelper.forClass(type6,
                ChatTextHelper.withIndex(ChatTextHelper.forClass(type5,
                ChatTextHelper.withIndex(ChatTextHelper.forClass(type4,
                ChatTextHelper.withIndex(ChatTextHelper.forClass(type3,
                ChatTextHelper.withIndex(ChatTextHelper.forClass(type2,
                ChatTextHelper.withIndex(ChatTextHelper.forClass(type1, new ActionLambda(1)), 2)), 3)), 4)), 5)), 6)),
                7)));
    }

    @Override
    public final void accept(Object event, Object gameObject) {
        // Every call throws the throwable that castError builds from event, and gameObject is
        // never read.
        throw AnimationCleanup.castError(event);
    }

}
