/*
 * Singleton InvocationHandler that resolves one ChainElement property of HandResultLambda(1), with
 * no projection, when the class initializes; handle always throws.
 */
package app.media;

import app.reflect.InvocationHandler;
import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;

public final class ChainSetup6 implements InvocationHandler {
    public static final ChainSetup6 INSTANCE = new ChainSetup6();

    static {
        ObjectUtils.resolve(ObjectUtils.property(ChainElement.class, new HandResultLambda(1)));
    }

    @Override
    public final void handle(Object receiver, Object argument) {
        throw AnimationCleanup.createError(receiver);
    }
}
