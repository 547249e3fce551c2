/*
 * A singleton InvocationHandler whose static initializer registers two RegistryEntry wrappers
 * around a RegistryRoot(1), with the outer one tagged at depth 2.
 */
package app.media;

import app.viewmodel.AnimationCleanup;
import handlers.InvocationHandler;
import shared.CommonUtils;

public final class NestedClassRegistry6 implements InvocationHandler {
    public static final NestedClassRegistry6 INSTANCE = new NestedClassRegistry6();

    static {
        CommonUtils.register(CommonUtils.wrap(RegistryEntry.class,
                CommonUtils.atDepth(CommonUtils.wrap(RegistryEntry.class, new RegistryRoot(1)), 2)));
    }

    @Override // handlers.InvocationHandler
    public final void accept(Object holder, Object value) {
        throw AnimationCleanup.createException(holder);
    }
}
