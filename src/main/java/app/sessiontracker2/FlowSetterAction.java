/*
 * Packages one state flip on the session tracker view model as a no-argument callback. invoke
 * writes a fixed value into one of the model's StateFlowImpl flows, chosen by kind. The flags come
 * in set/clear pairs: refreshing (0 sets, 3 clears), saving (1 sets, default clears), loading (6
 * sets, 2 clears) and error (4 sets, 5 clears).
 */
package app.sessiontracker2;

import com.zalnemex.pokerx.data.model.SessionTrackerFilters;

import flow.StateFlowImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Each instance sets a specific flow value when invoked. */
public final class FlowSetterAction implements Function0 {
    public final SessionTrackerViewModel viewModel;
    /**
     * Any kind above 7 or below 0 reaches the default branch and clears the saving flag, so an
     * unexpected kind still writes a value.
     */
    public final int kind;

    public FlowSetterAction(SessionTrackerViewModel sessionTrackerViewModel, int i) {
        this.kind = i;
        this.viewModel = sessionTrackerViewModel;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                StateFlowImpl refreshingFlow = viewModel.refreshingFlow;
                refreshingFlow.updateState(null, Boolean.TRUE);
                return Unit.INSTANCE;
            }

            case 1: {
                StateFlowImpl savingFlow = viewModel.savingFlow;
                savingFlow.updateState(null, Boolean.TRUE);
                return Unit.INSTANCE;
            }

            case 2: {
                StateFlowImpl loadingFlow = viewModel.loadingFlow;
                loadingFlow.updateState(null, Boolean.FALSE);
                return Unit.INSTANCE;
            }

            case 3: {
                StateFlowImpl refreshingFlow = viewModel.refreshingFlow;
                refreshingFlow.updateState(null, Boolean.FALSE);
                return Unit.INSTANCE;
            }

            case 4: {
                StateFlowImpl errorFlow = viewModel.errorFlow;
                errorFlow.updateState(null, Boolean.TRUE);
                return Unit.INSTANCE;
            }

            case 5: {
                StateFlowImpl errorFlow = viewModel.errorFlow;
                errorFlow.updateState(null, Boolean.FALSE);
                return Unit.INSTANCE;
            }

            case 6: {
                StateFlowImpl loadingFlow = viewModel.loadingFlow;
                loadingFlow.updateState(null, Boolean.TRUE);
                return Unit.INSTANCE;
            }

            case 7: {
                StateFlowImpl filters = viewModel.filtersState;
                // Kind 7 replaces the filters with a freshly constructed SessionTrackerFilters
                // instead of copying the current one, so nothing from the previous filters is
                // carried over.
                filters.updateState(null, new SessionTrackerFilters());
                return Unit.INSTANCE;
            }

            default: {
                StateFlowImpl savingFlow = viewModel.savingFlow;
                savingFlow.updateState(null, Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
