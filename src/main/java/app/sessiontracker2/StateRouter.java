/*
 * Routes one no-argument action to one of three SessionTrackerViewModel4 calls, based on two
 * observed boolean states. For kind 1 the sheet state is checked first. If showSheet is true, a
 * stake is submitted with a SessionTrackerModelCallback that carries onSelect, onDismiss and the
 * stored flag. Otherwise, a true showResults updates the session, and when both are false
 * everything is reset.
 */
package app.sessiontracker2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;

public final class StateRouter implements Function0 {
    public final int kind;
    public final androidx.lifecycle.ViewModel viewModel;
    public final State showSheet;
    public final boolean notifyEnabled;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final State showResults;

    public StateRouter(androidx.lifecycle.ViewModel viewModel, State showSheet, boolean state, Function1 onSelect, Function0 onDismiss, State showResults, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.showSheet = showSheet;
        // The constructor's state parameter is stored here and reaches only the submitted
        // callback.
        this.notifyEnabled = state;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.showResults = showResults;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1: {
                // The cast throws ClassCastException when the stored view model is another type.
                // Both getValue results are unboxed to boolean, so a null state value would throw
                // NullPointerException.
                SessionTrackerViewModel4 viewModel = (SessionTrackerViewModel4) this.viewModel;
                if ((Boolean) this.showSheet.getValue()) {
                    viewModel.submitStake(new SessionTrackerModelCallback(2, this.onSelect, this.onDismiss, this.notifyEnabled));
                } else if ((Boolean) this.showResults.getValue()) {
                    viewModel.updateSession();
                } else {
                    viewModel.resetAll();
                }
                return Unit.INSTANCE;
            }
            // Kind 0 (another version's SessionTrackerViewModel5) and the else wait in src/unbuilt/java.
            default:
                return Unit.INSTANCE;
        }
    }
}
