/*
 * Singleton handler whose static setup passes ObjectUtils.makeUnmodifiable a singletonMap from
 * SettingsViewModel.class to HandResultLambda(1).
 */
package app.media;

import app.handlers.InvocationHandler;
import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;

public final class Depth1Registrar implements InvocationHandler {
    public static final Depth1Registrar INSTANCE = new Depth1Registrar();

    static {
        ObjectUtils.makeUnmodifiable(ObjectUtils.singletonMap(SettingsViewModel.class, new HandResultLambda(1)));
    }

    /**
     * Every call ends by throwing what createException builds from block; b is ignored.
     */
    @Override
    public final void handle(Object block, Object b) {
        throw AnimationCleanup.createException(block);
    }
}
