/*
 * Singleton InvocationHandler that resolves a five-level ChainElement property chain when the
 * class initializes, with project indices 2 through 5; handle never returns normally but throws
 * the error built from receiver.
 */
package app.media;

import app.reflect.InvocationHandler;
import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;

public final class ChainSetup4 implements InvocationHandler {
    public static final ChainSetup4 INSTANCE = new ChainSetup4();

    static {
        // Built innermost first: property on HandResultLambda(1), project with 2, wrap in property
        // again, and so on up to 5, then a single resolve on the outermost result.
        ObjectUtils.resolve(
            ObjectUtils.property(
                ChainElement.class,
                ObjectUtils.project(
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
                    ),
                    5
                )
            )
        );
    }

    @Override
    public final void handle(Object receiver, Object argument) {
        throw AnimationCleanup.createError(receiver);
    }
}
