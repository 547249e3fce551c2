/*
 * Singleton InvocationHandler that resolves a two-level ChainElement property chain, projected
 * once at index 2, during class initialization; each handle call throws the error built from
 * receiver.
 */
package app.media;

import app.reflect.InvocationHandler;
import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;

public final class ChainSetup7 implements InvocationHandler {
    public static final ChainSetup7 INSTANCE = new ChainSetup7();

    static {
        ObjectUtils.resolve(
            ObjectUtils.property(
                ChainElement.class,
                ObjectUtils.project(ObjectUtils.property(ChainElement.class, new HandResultLambda(1)), 2)
            )
        );
    }

    @Override
    public final void handle(Object receiver, Object argument) {
        throw AnimationCleanup.createError(receiver);
    }
}
