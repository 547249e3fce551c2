/*
 * Captures every argument of zoomControls (a scale, two booleans, six callbacks and an int of
 * flags) so the call can be replayed as a Function2. invoke takes the Composer from its first
 * argument and ignores the second.
 */
package app.sessiontracker2;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Delegates to {@code zoomControls(double,...)}. */
public final class DividerFieldsComposable implements Function2 {
    public final double scale;
    public final Function0 onStart;
    public final Function0 onEnd;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final boolean enabled;
    public final boolean visible;
    public final Function0 onCancel;
    public final int flags;

    public DividerFieldsComposable(double scale, Function0 onStart, Function0 onEnd, boolean enabled,
                            boolean visible, Function0 onCancel, Function0 onConfirm, Function0 onDismiss, int flags) {
        this.scale = scale;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.enabled = enabled;
        this.visible = visible;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The stored flags are ORed with 1 before going through updateChangedFlags, so the value
        // handed over always has bit 0 set: a stored 4 becomes 5, and a stored 5 stays 5.
        int changedFlags = ComposeUpdater.updateChangedFlags(flags | 1);
        SessionTrackerChartKt.zoomControls(scale, onStart, onEnd, enabled, visible,
                onCancel, onConfirm, onDismiss, (Composer) obj, changedFlags);
        return Unit.INSTANCE;
    }
}
