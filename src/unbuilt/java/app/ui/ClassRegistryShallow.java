/*
 * Provides a singleton Registry that registers ActionLambda(1) inside two tagged
 * ActivityEffectLambda layers, 2 and 3, plus an untagged outer one, when the class loads. Its
 * accept method always throws.
 */
package app.ui;

import app.chat.ChatTextHelper;
import app.registration.Registrations;
import app.registry.Registry;
import app.viewmodel.AnimationCleanup;

public final class ClassRegistryShallow implements Registry {

    public static final ClassRegistryShallow INSTANCE = new ClassRegistryShallow();

    // Registers the nested class bindings once, when the class loads.
    static {
        Class<ActivityEffectLambda> type1 = ActivityEffectLambda.class;
        Class<ActivityEffectLambda> type2 = ActivityEffectLambda.class;
        // Inside out, the binding is tagged 2, then 3, and the outermost untagged result is
        // registered.
        Registrations.register(ChatTextHelper.forClass(ActivityEffectLambda.class,
                ChatTextHelper.withIndex(ChatTextHelper.forClass(type2,
                ChatTextHelper.withIndex(ChatTextHelper.forClass(type1, new ActionLambda(1)), 2)), 3)));
    }

    @Override
    public final void accept(Object event, Object gameObject) {
        // Always throws castError's result for event, and ignores gameObject.
        throw AnimationCleanup.castError(event);
    }

}
