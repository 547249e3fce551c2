/*
 * Singleton handler with a three-level nested map setup keyed by SettingsViewModel.class, and a
 * handle method that always throws.
 */
package app.media;

import app.handlers.InvocationHandler;
import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;

public final class Depth2Registrar implements InvocationHandler {
    public static final Depth2Registrar INSTANCE = new Depth2Registrar();

    static {
        // Built from the inside out: HandResultLambda(1), then createEntryFor with 2, then
        // createEntryFor with 3, each wrapped in a fresh singletonMap.
        ObjectUtils.makeUnmodifiable(ObjectUtils.singletonMap(SettingsViewModel.class, ObjectUtils.createEntryFor(ObjectUtils.singletonMap(SettingsViewModel.class, ObjectUtils.createEntryFor(ObjectUtils.singletonMap(SettingsViewModel.class, new HandResultLambda(1)), 2)), 3)));
    }

    @Override
    public final void handle(Object block, Object b) {
        throw AnimationCleanup.createException(block);
    }
}
