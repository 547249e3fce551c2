/*
 * Stores the arguments for a call to AddSessionContent and makes that call each time it is
 * invoked. The first invoke argument is cast to the Composer. The second is ignored, and the
 * changed flags are rebuilt from the stored flags on every call.
 */
package app.sessiontracker2;

import app.session.model.SessionTrackerSessionDetails;
import app.main.MainViewModel;
import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Renders {@code AddSessionContent} with the stored arguments and updated Composer. */
public final class SessionCardComposable2 implements Function2 {
    public final MainViewModel tracker;
    public final SessionTrackerSessionDetails viewModel;
    public final boolean enabled;
    public final boolean visible;
    public final Function1 onSelect;
    public final SessionTrackerSetupViewModel item;
    /**
     * Changed flags from the caller. They go through ComposeUpdater.updateChangedFlags before
     * reaching the callee.
     */
    public final int flags;
    public final int mask;

    public SessionCardComposable2(MainViewModel tracker, SessionTrackerSessionDetails viewModel, boolean enabled,
                           boolean visible, Function1 onSelect, SessionTrackerSetupViewModel item, int flags, int mask) {
        this.tracker = tracker;
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.visible = visible;
        this.onSelect = onSelect;
        this.item = item;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Bit 0 forces recomposition. The mask is passed through unchanged as the default-argument
        // mask.
        int changedFlags = ComposeUpdater.updateChangedFlags(flags | 1);
        // The incoming flag argument is never read, so only the stored flags decide what the
        // callee treats as changed.
        SessionTrackerScreens.AddSessionContent(tracker, viewModel, enabled, visible, onSelect, item, (Composer) obj, changedFlags, mask);
        return Unit.INSTANCE;
    }
}
