/*
 * Provides a singleton Registry that registers ActionLambda(1) with one layer tagged 2 and an
 * untagged outer layer when the class loads. Its accept method always throws.
 */
package app.ui;

import app.chat.ChatTextHelper;
import app.registration.Registrations;
import app.registry.Registry;
import app.viewmodel.AnimationCleanup;

public final class ClassRegistryMinimal implements Registry {

    public static final ClassRegistryMinimal INSTANCE = new ClassRegistryMinimal();

    // Registers the nested class bindings once, when the class loads.
    static {
        Class<ActivityEffectLambda> type1 = ActivityEffectLambda.class;
        // The single tagged layer carries index 2, and the untagged outer forClass result is what
        // gets registered.
        Registrations.register(ChatTextHelper.forClass(ActivityEffectLambda.class,
                ChatTextHelper.withIndex(ChatTextHelper.forClass(type1, new ActionLambda(1)), 2)));
    }

    @Override
    public final void accept(Object event, Object gameObject) {
        // Throws whatever castError builds from event, and gameObject is not read.
        throw AnimationCleanup.castError(event);
    }

}
