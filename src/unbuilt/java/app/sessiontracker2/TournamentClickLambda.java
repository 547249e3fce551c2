/*
 * Click handler for a tournament entry, with caseIndex choosing the action. Case 0 selects the
 * tournament: it clears the name fields, publishes the model to selectedTournament, copies its
 * name into tournamentQuery and sets tournamentInput to true. Any other value sets the saving
 * state through clearSaveErrorAndSetSaving and launches a ViewModelCoroutine for this tournament
 * in the view model's scope.
 */
package app.sessiontracker2;

import androidx.lifecycle.ViewModelKt;

import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel;

import app.tournament.ui.ViewModelCoroutine;
import kl.CoroutineLauncher;
import nl.StateFlowImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TournamentClickLambda implements Function0 {
    public final int caseIndex;
    public final SessionTrackerViewModel6 owner;
    public final SessionTrackerTournamentModel model;

    public TournamentClickLambda(SessionTrackerViewModel6 owner, SessionTrackerTournamentModel model, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                SessionTrackerTournamentModel tournament = this.model;
                SessionTrackerViewModel6 viewModel = this.owner;
                // Runs before the writes below, so the selection and query text set afterwards are
                // what remain.
                viewModel.clearNameFields();
                StateFlowImpl selectedTournamentFlow = viewModel.selectedTournament;

                selectedTournamentFlow.updateState(null, tournament);

                viewModel.tournamentQuery.setText(tournament.name);

                StateFlowImpl tournamentInput = viewModel.tournamentInput;
                Boolean trueValue = Boolean.TRUE;

                tournamentInput.updateState(null, trueValue);

                return Unit.INSTANCE;
            }
            default: {
                SessionTrackerTournamentModel tournament = this.model;
                SessionTrackerViewModel6 viewModel = this.owner;
                // The saving state is set before launch, so it is already in place when the
                // coroutine starts.
                SessionTrackerViewModel6.clearSaveErrorAndSetSaving(viewModel);
                CoroutineLauncher.launch(
                        ViewModelKt.getViewModelScope(viewModel),
                        null,
                        new ViewModelCoroutine(viewModel, tournament, null, 5),
                        3);
                return Unit.INSTANCE;
            }
        }
    }
}
