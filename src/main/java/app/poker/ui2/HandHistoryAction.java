/*
 * Acts as a no-argument click handler whose action code picks one view-model operation: showing or
 * hiding the sheet and overlays, saving trimmed notes, or moving through the hand's action
 * history. The history steps call cancelAnalysis first, so any running analysis is stopped before
 * the index moves.
 */
package app.poker.ui2;

import androidx.lifecycle.ViewModelKt;
import app.welrobex.ui.ActionCoroutine;
import com.zalnemex.pokerx.data.model.PokerAIHandResult;
import com.zalnemex.pokerx.data.model.request.UpdatePokerAIHandNotesRequest;

import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class HandHistoryAction implements Function0 {
    public final int action;
    public final PokerAiViewModel viewModel;

    public HandHistoryAction(PokerAiViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                viewModel.getSheetVisible().setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                // The notes are trimmed and copied into the request before openDialog runs; the
                // request is then passed in an ActionCoroutine to kl.c0_2.u along with the view
                // model's scope.
                UpdatePokerAIHandNotesRequest request = new UpdatePokerAIHandNotesRequest(
                        StringsKt.trim((CharSequence) viewModel.getNotesText().getValue()).toString()
                );
                PokerAiViewModel.openDialog(viewModel);
                kl.c0_2.u(ViewModelKt.getViewModelScope(viewModel), null, new ActionCoroutine(viewModel, request, null, 15), 3);
                return Unit.INSTANCE;
            case 2:
                viewModel.hideOverlays();
                return Unit.INSTANCE;
            case 3:
                viewModel.getSheetVisible().setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                viewModel.getOverlayVisible().setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 5:
                viewModel.cancelAnalysis();
                MutableStateFlow<Integer> flow = viewModel.getIndex();
                // Stepping back stops at -1: from index 0 the value becomes -1 and
                // updateStateAt(-1) runs, but from -1 nothing changes.
                if (((Number) flow.getValue()).intValue() > -1) {
                    flow.setValue(((Number) flow.getValue()).intValue() - 1);
                    viewModel.updateStateAt(((Number) flow.getValue()).intValue());
                }
                return Unit.INSTANCE;
            case 6:
                viewModel.cancelAnalysis();
                if (viewModel.canStepForward()) {
                    viewModel.stepForward();
                }
                return Unit.INSTANCE;
            case 7:
                viewModel.cancelAnalysis();
                // Resetting sets the index to -1 and reloads the hand data instead of calling
                // updateStateAt.
                viewModel.getIndex().setValue(-1);
                viewModel.loadHandData();
                viewModel.publishState();
                return Unit.INSTANCE;
            default:
                viewModel.cancelAnalysis();
                // Jumps to the last action shifted by countFinalScenario: with 5 actions and a
                // count of 1 the target is 4 + 1 = 5; with no actions and a count of 0 it is -1
                // and the jump is skipped.
                int maxIndex = ((List) viewModel.getActions().getValue()).size() - 1;
                int targetIndex = PokerAiViewModel.countFinalScenario(
                        viewModel.getHand().getValue(),
                        (List) viewModel.getActions().getValue()
                ) + maxIndex;
                if (targetIndex >= 0) {
                    viewModel.getIndex().setValue(targetIndex);
                    viewModel.updateStateAt(targetIndex);
                }
                return Unit.INSTANCE;
        }
    }
}
