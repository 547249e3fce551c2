/*
 * Adapts SessionTrackerComposables.TrackerPanel to a two-argument function, replaying the captured
 * enabled flag, view model and changed bits against the Composer it receives.
 */
package app.sessiontracker2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class SessionToggleContent implements Function2 {
    public final boolean enabled;
    public final SessionTrackerViewModel viewModel;
    public final int changedBits;

    public SessionToggleContent(boolean enabled, SessionTrackerViewModel viewModel, int changedBits) {
        this.enabled = enabled;
        this.viewModel = viewModel;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // Sets bit 0 of the stored bits before they pass through m2.k_2.G. The second invoke
        // argument is ignored.
        int changedFlags = m2.k_2.G(changedBits | 1);
        SessionTrackerComposables.TrackerPanel(enabled, viewModel, composer2, changedFlags);
        return Unit.INSTANCE;
    }
}
