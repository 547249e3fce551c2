/*
 * Carries one of two actions for a chosen stake, selected by mode. Mode 0 loads the stake into the
 * view model's form: it resets the form fields, sets the selected stake, fills the blind, ante and
 * straddle inputs, and then marks the form visible. Any other mode puts the view model into its
 * loading state and launches a ViewModelCoroutine for the stake in the view model's scope.
 */
package app.sessiontracker2;

import androidx.lifecycle.ViewModelKt;

import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel;

import flow.StateFlowImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import launcher.CoroutineLauncher;
import app.tournament.ui.ViewModelCoroutine;

public final class StakeFieldsUpdater implements Function0 {
    public final SessionTrackerStakeModel stake;

    public final SessionTrackerViewModel4 viewModel;

    public final int mode;

    public StakeFieldsUpdater(SessionTrackerViewModel4 sessionTrackerViewModel4, SessionTrackerStakeModel sessionTrackerStakeModel, int i) {
        this.mode = i;
        this.viewModel = sessionTrackerViewModel4;
        this.stake = sessionTrackerStakeModel;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                SessionTrackerStakeModel sessionTrackerStakeModel = this.stake;
                // getClass() throws NullPointerException on a null stake, so a missing stake fails
                // here before the view model is touched.
                sessionTrackerStakeModel.getClass();
                SessionTrackerViewModel4 sessionTrackerViewModel4 = this.viewModel;
                // The reset runs before any of the stake's values are written, so those writes are
                // the last to set these fields.
                sessionTrackerViewModel4.resetFormFields();
                sessionTrackerViewModel4.selectedStake.updateState(null, sessionTrackerStakeModel);
                sessionTrackerViewModel4.smallBlindInput.update(sessionTrackerStakeModel.smallBlind);
                sessionTrackerViewModel4.bigBlindInput.update(sessionTrackerStakeModel.bigBlind);
                StateFlowImpl mutableStateFlow = sessionTrackerViewModel4.anteText;
                String str = sessionTrackerStakeModel.ante;
                // A null ante becomes an empty string, and so does a null straddle below, so these
                // two text flows never receive null.
                if (str == null) {
                    str = "";
                }
                mutableStateFlow.updateState(null, str);
                StateFlowImpl mutableStateFlow2 = sessionTrackerViewModel4.straddleText;
                String str2 = sessionTrackerStakeModel.straddle;
                mutableStateFlow2.updateState(null, str2 != null ? str2 : "");
                sessionTrackerViewModel4.formVisible.updateState(null, Boolean.TRUE);
                return unit;
            default:
                SessionTrackerStakeModel sessionTrackerStakeModel2 = this.stake;
                sessionTrackerStakeModel2.getClass();
                SessionTrackerViewModel4 sessionTrackerViewModel42 = this.viewModel;
                // The loading state is set synchronously before the coroutine is launched, so it
                // is already in place when the launched work starts.
                SessionTrackerViewModel4.setLoadingState(sessionTrackerViewModel42);
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(sessionTrackerViewModel42), null, new ViewModelCoroutine(sessionTrackerViewModel42, sessionTrackerStakeModel2, null, 4), 3);
                return unit;
        }
    }
}
