/*
 * Composition callback that routes to one of five screen composables by mode. Owner and payload
 * are held as plain Objects and cast to the types that each branch expects. Only the Composer
 * argument of invoke is used. Every branch except mode 2 passes m2.k_2.G(flags | 1) as its last
 * argument. A mismatched owner or payload for the chosen mode fails with ClassCastException when
 * invoked, not when constructed.
 */
package app.poker.ui2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.main.MainViewModel;
import app.welvaro.LocationType;

import app.sessiontracker2.SessionDetailsViewModel;
import app.sessiontracker2.SessionTrackerComposables;
import app.sessiontracker2.SessionTrackerReportUi;
import app.sessiontracker2.SessionTrackerScreens;
import app.sessiontracker2.SessionTrackerViewModel2;
import androidx.compose.runtime.Composer;

public final class DispatchFunction2
implements Function2 {
    public final int mode;
    public final Object owner;
    public final Object payload;
    public final int flags;

    /**
     * Fixes mode 2, so this instance always renders ReportContent with the given view model and
     * items.
     */
    public DispatchFunction2(SessionTrackerViewModel2 owner, List payload, int flags, int changed) {
        mode = 2;
        this.owner = owner;
        this.payload = payload;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.mode) {
            case 0: {
                AnalysisState state = (AnalysisState) this.owner;
                Function0 callback = (Function0) this.payload;
                Composer composer = (Composer) object;
                HandDetailsKt.HandDetailsScreen(state, callback, composer, m2.k_2.G(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                LocationType locationType = (LocationType) this.owner;
                Function1 callback = (Function1) this.payload;
                Composer composer = (Composer) object;
                SessionTrackerScreens.LocationTypeSection(locationType, callback, composer, m2.k_2.G(this.flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                SessionTrackerViewModel2 viewModel = (SessionTrackerViewModel2) this.owner;
                List items = (List) this.payload;
                Composer composer = (Composer) object;
                // Here flags goes to ReportContent as a plain parameter, and the last argument is
                // G(1), not a value derived from flags.
                int changed = m2.k_2.G(1);
                SessionTrackerReportUi.ReportContent(viewModel, items, this.flags, composer, changed);
                return Unit.INSTANCE;
            }
            case 3: {
                SessionDetailsViewModel viewModel = (SessionDetailsViewModel) this.owner;
                Function0 callback = (Function0) this.payload;
                Composer composer = (Composer) object;
                SessionTrackerScreens.SessionDetailsContent(viewModel, callback, composer, m2.k_2.G(this.flags | 1));
                return Unit.INSTANCE;
            }
            // Reached for any mode other than 0 to 3, with owner as MainViewModel and payload as
            // SessionTrackerViewModel2.
            default: {
                MainViewModel mainViewModel = (MainViewModel) this.owner;
                SessionTrackerViewModel2 viewModel = (SessionTrackerViewModel2) this.payload;
                Composer composer = (Composer) object;
                SessionTrackerComposables.SessionTrackerContent(mainViewModel, viewModel, composer, m2.k_2.G(this.flags | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The argument order is flags, mode, owner, payload. Owner and payload must match the types
     * that the chosen mode casts them to.
     */
    public DispatchFunction2(int flags, int mode, Object owner, Object payload) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
        this.flags = flags;
    }
}
