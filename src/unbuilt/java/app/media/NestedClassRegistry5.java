/*
 * A singleton InvocationHandler whose static initializer registers six RegistryEntry wrappers
 * nested around a RegistryRoot(1), with atDepth tagging levels 2 to 6 from the inside out.
 */
package app.media;

import app.viewmodel.AnimationCleanup;
import handlers.InvocationHandler;
import shared.CommonUtils;

public final class NestedClassRegistry5 implements InvocationHandler {
    public static final NestedClassRegistry5 INSTANCE = new NestedClassRegistry5();

    static {
        CommonUtils.register(CommonUtils.wrap(RegistryEntry.class,
                CommonUtils.atDepth(CommonUtils.wrap(RegistryEntry.class,
                CommonUtils.atDepth(CommonUtils.wrap(RegistryEntry.class,
                CommonUtils.atDepth(CommonUtils.wrap(RegistryEntry.class,
                CommonUtils.atDepth(CommonUtils.wrap(RegistryEntry.class,
                CommonUtils.atDepth(CommonUtils.wrap(RegistryEntry.class, new RegistryRoot(1)), 2)), 3)), 4)), 5)),
                6)));
    }

    @Override // handlers.InvocationHandler
    public final void accept(Object holder, Object value) {
        throw AnimationCleanup.createException(holder);
    }
}
