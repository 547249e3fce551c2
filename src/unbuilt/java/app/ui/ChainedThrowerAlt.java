/*
 * Provides a single shared handler whose handle method throws the value
 * AnimationCleanup.unsupportedType returns for the model, for any model or context. Class loading
 * runs a four-level registration chain for ActivityEffectLambda.
 */
package app.ui;

import app.chat.ChatTextHelper;
import app.encoding.InvocationHandler;
import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;

public final class ChainedThrowerAlt implements InvocationHandler {
    public static final ChainedThrowerAlt instance = new ChainedThrowerAlt();

    @Override
    public final void handle(Object model, Object context) {
        throw AnimationCleanup.unsupportedType(model);
    }

    static {
        Class<ActivityEffectLambda> innermost = ActivityEffectLambda.class;
        Class<ActivityEffectLambda> middle = ActivityEffectLambda.class;
        Class<ActivityEffectLambda> outer = ActivityEffectLambda.class;
        // From the inside: Func0(1) is registered and indexed 2, then registered and indexed 3,
        // then again with index 4, and the outer registration goes to makeUnmodifiable.
        ObjectUtils.makeUnmodifiable(ChatTextHelper.register(ActivityEffectLambda.class,
                ChatTextHelper.withIndex(ChatTextHelper.register(outer, ChatTextHelper.withIndex(ChatTextHelper.register(middle, ChatTextHelper.withIndex(ChatTextHelper.register(innermost, new Func0(1)), 2)), 3)), 4)));
    }
}
