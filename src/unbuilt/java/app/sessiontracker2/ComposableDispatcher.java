/*
 * Wraps one section composable as the two-argument function a composer calls: the composer arrives
 * first, and kind 0 calls the import section with the stored view model and change flags. The
 * flags argument given to invoke is never read, so every call reuses the flags saved at
 * construction.
 */
package app.sessiontracker2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Re-invokes one section composable by kind, passing the stored change flags with bit 0 forced on.
 */
public final class ComposableDispatcher implements Function2 {
    public final int kind;
    public final SessionTrackerViewModel2 viewModel;

    /**
     * Argument order is viewModel, flags, kind, while the fields are assigned in a different
     * order.
     */
    public ComposableDispatcher(SessionTrackerViewModel2 viewModel, int changedFlags, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.changedFlags = changedFlags;
    }

    public final int changedFlags;

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        switch(this.kind) {
            case 0:
                // OR-ing 1 into changedFlags sets bit 0 before the value goes through m2.k_2.G.
                ImportSectionComposables.importSection(viewModel, composer, m2.k_2.G(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }

}
