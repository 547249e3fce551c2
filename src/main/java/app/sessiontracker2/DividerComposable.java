/*
 * Binds a scale and offset so zoomDivider can be called later as a two-argument function; invoke
 * casts its first argument to the Composer, ignores the second, and forwards both stored doubles
 * with a fresh changed-flags value.
 */
package app.sessiontracker2;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Invokes {@link SessionTrackerChartKt#zoomDivider} with stored arguments and updated Composer. */
public final class DividerComposable implements Function2 {
    public final double scale;
    public final double offset;

    public DividerComposable(double scale, double offset, int i) {
        this.scale = scale;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changedFlags = ComposeUpdater.updateChangedFlags(1);
        SessionTrackerChartKt.zoomDivider(scale, offset, (Composer) obj, changedFlags);
        return Unit.INSTANCE;
    }
}
