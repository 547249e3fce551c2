/*
 * Singleton handler that builds five nested singletonMap levels keyed by SettingsViewModel.class
 * when the class loads; handle always throws.
 */
package app.media;

import app.handlers.InvocationHandler;
import app.support.ObjectUtils;
import app.viewmodel.AnimationCleanup;

public final class Depth4Registrar implements InvocationHandler {
    public static final Depth4Registrar INSTANCE = new Depth4Registrar();

    static {
        // Innermost is HandResultLambda(1). Each outer level applies createEntryFor to the map
        // inside it, with the numbers rising from 2 to 5 outward.
        ObjectUtils.makeUnmodifiable(ObjectUtils.singletonMap(SettingsViewModel.class, ObjectUtils.createEntryFor(ObjectUtils.singletonMap(SettingsViewModel.class, ObjectUtils.createEntryFor(ObjectUtils.singletonMap(SettingsViewModel.class, ObjectUtils.createEntryFor(ObjectUtils.singletonMap(SettingsViewModel.class, ObjectUtils.createEntryFor(ObjectUtils.singletonMap(SettingsViewModel.class, new HandResultLambda(1)), 2)), 3)), 4)), 5)));
    }

    /**
     * Throws what createException returns for block; b is never read.
     */
    @Override
    public final void handle(Object block, Object b) {
        throw AnimationCleanup.createException(block);
    }
}
