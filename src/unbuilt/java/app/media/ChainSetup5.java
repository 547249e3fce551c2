/*
 * Singleton InvocationHandler that, on class initialization, resolves a three-level ChainElement
 * property chain seeded with HandResultLambda(1) and projected at 2 then 3; every handle call
 * throws the error AnimationCleanup builds from receiver.
 */
package app.media;

import app.reflect.InvocationHandler;
import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;

public final class ChainSetup5 implements InvocationHandler {
    public static final ChainSetup5 INSTANCE = new ChainSetup5();

    static {
        ObjectUtils.resolve(
            ObjectUtils.property(
                ChainElement.class,
                ObjectUtils.project(
                    ObjectUtils.property(
                        ChainElement.class,
                        ObjectUtils.project(ObjectUtils.property(ChainElement.class, new HandResultLambda(1)), 2)
                    ),
                    3
                )
            )
        );
    }

    @Override
    public final void handle(Object receiver, Object argument) {
        throw AnimationCleanup.createError(receiver);
    }
}
