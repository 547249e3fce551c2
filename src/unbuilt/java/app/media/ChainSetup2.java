/*
 * Singleton InvocationHandler whose class initializer resolves a four-level chain of ChainElement
 * property lookups, built from HandResultLambda(1) outward with project indices 2, 3 and 4; its
 * handler only throws.
 */
package app.media;

import app.reflect.InvocationHandler;
import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;

public final class ChainSetup2 implements InvocationHandler {
    public static final ChainSetup2 INSTANCE = new ChainSetup2();

    static {
        // Runs once at class initialization, after INSTANCE is assigned; an exception here makes
        // the class fail to initialize.
        ObjectUtils.resolve(
            ObjectUtils.property(
                ChainElement.class,
                ObjectUtils.project(
                    ObjectUtils.property(
                        ChainElement.class,
                        ObjectUtils.project(
                            ObjectUtils.property(
                                ChainElement.class,
                                ObjectUtils.project(ObjectUtils.property(ChainElement.class, new HandResultLambda(1)), 2)
                            ),
                            3
                        )
                    ),
                    4
                )
            )
        );
    }

    @Override
    public final void handle(Object receiver, Object argument) {
        throw AnimationCleanup.createError(receiver);
    }
}
