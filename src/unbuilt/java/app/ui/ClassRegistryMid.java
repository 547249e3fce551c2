/*
 * Provides a singleton Registry whose class loading registers ActionLambda(1) under four indexed
 * ActivityEffectLambda layers, 2 through 5, and one unindexed outer layer. Its accept method
 * always throws.
 */
package app.ui;

import app.chat.ChatTextHelper;
import app.registration.Registrations;
import app.registry.Registry;
import app.viewmodel.AnimationCleanup;

public final class ClassRegistryMid implements Registry {

    /**
     * Created before the static block runs, because of textual initialization order.
     */
    public static final ClassRegistryMid INSTANCE = new ClassRegistryMid();

    // Registers the nested class bindings once, when the class loads.
    static {
        Class<ActivityEffectLambda> type1 = ActivityEffectLambda.class;
        Class<ActivityEffectLambda> type2 = ActivityEffectLambda.class;
        Class<ActivityEffectLambda> type3 = ActivityEffectLambda.class;
        Class<ActivityEffectLambda> type4 = ActivityEffectLambda.class;
        // Inside out, the tags applied are 2, 3, 4 and 5, and the outermost untagged binding is
        // registered.
        Registrations.register(ChatTextHelper.forClass(ActivityEffectLambda.class,
                ChatTextHelper.withIndex(ChatTextHelper.forClass(type4,
                ChatTextHelper.withIndex(ChatTextHelper.forClass(type3,
                ChatTextHelper.withIndex(ChatTextHelper.forClass(type2,
                ChatTextHelper.withIndex(ChatTextHelper.forClass(type1, new ActionLambda(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void accept(Object event, Object gameObject) {
        // Never returns normally: it throws castError's result for event, and gameObject is
        // unused.
        throw AnimationCleanup.castError(event);
    }

}
