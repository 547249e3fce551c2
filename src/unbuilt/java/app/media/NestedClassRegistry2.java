/*
 * A singleton InvocationHandler whose static initializer registers seven RegistryEntry wrappers
 * nested around a RegistryRoot(1), with atDepth tagging levels 2 to 7 from the inside out.
 * INSTANCE is declared first, so it already exists when registration runs.
 */
package app.media;

import app.viewmodel.AnimationCleanup;
import handlers.InvocationHandler;
import shared.CommonUtils;

public final class NestedClassRegistry2 implements InvocationHandler {
    public static final NestedClassRegistry2 INSTANCE = new NestedClassRegistry2();

    static {
        CommonUtils.register(CommonUtils.wrap(RegistryEntry.class,
                CommonUtils.atDepth(CommonUtils.wrap(RegistryEntry.class,
                CommonUtils.atDepth(CommonUtils.wrap(RegistryEntry.class,
                CommonUtils.atDepth(CommonUtils.wrap(RegistryEntry.class,
                CommonUtils.atDepth(CommonUtils.wrap(RegistryEntry.class,
                CommonUtils.atDepth(CommonUtils.wrap(RegistryEntry.class,
                CommonUtils.atDepth(CommonUtils.wrap(RegistryEntry.class, new RegistryRoot(1)), 2)), 3)), 4)), 5)),
                6)), 7)));
    }

    @Override // handlers.InvocationHandler
    public final void accept(Object holder, Object value) {
        throw AnimationCleanup.createException(holder);
    }
}
