/*
 * Provides a shared handler that always throws what AnimationCleanup.unsupportedType builds from
 * the model; class loading registers ActivityEffectLambda once around Func0(1) and makes the
 * result unmodifiable.
 */
package app.ui;

import app.chat.ChatTextHelper;
import app.encoding.InvocationHandler;
import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;

public final class SimpleThrower implements InvocationHandler {
    public static final SimpleThrower instance = new SimpleThrower();

    @Override
    public final void handle(Object model, Object context) {
        throw AnimationCleanup.unsupportedType(model);
    }

    static {
        ObjectUtils.makeUnmodifiable(ChatTextHelper.register(ActivityEffectLambda.class, new Func0(1)));
    }
}
