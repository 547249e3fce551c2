/*
 * Wraps one location model as a Compose content lambda that renders
 * SessionTrackerScreens.LocationIcon with the composer it is handed.
 */
package app.sessiontracker2;

import com.zalnemex.pokerx.data.model.SessionTrackerLocationModel;

import app.actions.k_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SessionLocationInvoker implements Function2 {
    public final int kind;
    public final SessionTrackerLocationModel locationIcon;

    public SessionLocationInvoker(SessionTrackerLocationModel sessionTrackerLocationModel, int i, int i2) {
        this.kind = i2;
        this.locationIcon = sessionTrackerLocationModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer or the cast throws, and the second argument is
        // ignored. Both branches make the same call, so kind does not change the output.
        int i = this.kind;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0:
                // The flag argument is always k_2.G(1), whatever the second lambda argument holds.
                int updateChangedFlags = k_2.G(1);
                SessionTrackerLocationModel sessionTrackerLocationModel = this.locationIcon;
                SessionTrackerScreens.LocationIcon(sessionTrackerLocationModel, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                int updateChangedFlags2 = k_2.G(1);
                SessionTrackerLocationModel sessionTrackerLocationModel2 = this.locationIcon;
                SessionTrackerScreens.LocationIcon(sessionTrackerLocationModel2, composer, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }
}
