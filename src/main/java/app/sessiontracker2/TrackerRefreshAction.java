/*
 * Stores the arguments of one SessionTrackerScreens.ListItemRow call and replays them when Compose
 * invokes this object as a two-argument function with a Composer and a boxed int. The int is only
 * null-checked, and the changed flags passed on come from ComposeUpdater.updateChangedFlags
 * applied to a fixed constant.
 */
package app.sessiontracker2;

import androidx.compose.ui.Modifier;
import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TrackerRefreshAction implements Function2 {
    public final ImageVector repository;
    public final String sessionId;
    public final long timeoutMs;
    public final Modifier source;
    public final Function0 onComplete;

    public TrackerRefreshAction(ImageVector repository, String sessionId, long timeoutMs, Modifier source, Function0 onComplete, int i) {
        this.repository = repository;
        this.sessionId = sessionId;
        this.timeoutMs = timeoutMs;
        this.source = source;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = ComposeUpdater.updateChangedFlags(385);
        // Passes the final fields in constructor order, so every invocation renders the same row
        // arguments.
        SessionTrackerScreens.ListItemRow(this.repository, this.sessionId, this.timeoutMs, this.source, this.onComplete, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
