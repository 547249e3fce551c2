/*
 * A singleton InvocationHandler whose static initializer registers three RegistryEntry wrappers
 * around a RegistryRoot(1), tagged at depths 2 and 3.
 */
package app.media;

import app.viewmodel.AnimationCleanup;
import handlers.InvocationHandler;
import shared.CommonUtils;

public final class NestedClassRegistry3 implements InvocationHandler {
    public static final NestedClassRegistry3 INSTANCE = new NestedClassRegistry3();

    static {
        CommonUtils.register(CommonUtils.wrap(RegistryEntry.class,
                CommonUtils.atDepth(CommonUtils.wrap(RegistryEntry.class,
                CommonUtils.atDepth(CommonUtils.wrap(RegistryEntry.class, new RegistryRoot(1)), 2)), 3)));
    }

    @Override // handlers.InvocationHandler
    public final void accept(Object holder, Object value) {
        throw AnimationCleanup.createException(holder);
    }
}
