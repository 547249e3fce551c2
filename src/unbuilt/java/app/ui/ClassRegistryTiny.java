/*
 * Provides a singleton Registry that registers, on class load, ActionLambda(1) under one layer
 * tagged 2 and an untagged outer layer. Its accept method always throws.
 */
package app.ui;

import app.chat.ChatTextHelper;
import app.registration.Registrations;
import app.registry.Registry;
import app.viewmodel.AnimationCleanup;

public final class ClassRegistryTiny implements Registry {

    public static final ClassRegistryTiny INSTANCE = new ClassRegistryTiny();

    // Registers the nested class bindings once, when the class loads.
    static {
        Class<ActivityEffectLambda> type1 = ActivityEffectLambda.class;
        // Only one index, 2, is applied before the outer untagged binding is registered.
        Registrations.register(ChatTextHelper.forClass(ActivityEffectLambda.class,
                ChatTextHelper.withIndex(ChatTextHelper.forClass(type1, new ActionLambda(1)), 2)));
    }

    @Override
    public final void accept(Object event, Object gameObject) {
        // Ends every call by throwing castError's result, and gameObject is unused.
        throw AnimationCleanup.castError(event);
    }

}
