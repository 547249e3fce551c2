/*
 * Singleton handler whose class setup nests two singletonMap levels keyed by
 * SettingsViewModel.class; handle always throws.
 */
package app.media;

import app.handlers.InvocationHandler;
import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;

public final class Depth2ThirdRegistrar implements InvocationHandler {
    public static final Depth2ThirdRegistrar INSTANCE = new Depth2ThirdRegistrar();

    static {
        // The inner map holds HandResultLambda(1), and createEntryFor wraps it with 2 before the
        // outer map and makeUnmodifiable are applied.
        ObjectUtils.makeUnmodifiable(ObjectUtils.singletonMap(SettingsViewModel.class, ObjectUtils.createEntryFor(ObjectUtils.singletonMap(SettingsViewModel.class, new HandResultLambda(1)), 2)));
    }

    @Override
    public final void handle(Object block, Object b) {
        throw AnimationCleanup.createException(block);
    }
}
