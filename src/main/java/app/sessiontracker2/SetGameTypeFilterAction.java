/*
 * Sets the game-format filter of a session tracker view model, with caseIndex choosing the target:
 * 0 clears it, 1 picks CASH, and any other value picks TOURNAMENT. The current filters are read
 * from the filtersHolder State, and a changed copy is written to the view model's filtersState,
 * followed by applyFilterReset. When the format already matches the target, nothing is written and
 * no reset runs.
 */
package app.sessiontracker2;

import com.zalnemex.pokerx.data.model.SessionTrackerFilters;

import app.welvaro.GameType2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;

public final class SetGameTypeFilterAction implements Function0 {
    public final int caseIndex;
    public final SessionTrackerViewModel session;
    public final State filtersHolder;

    public SetGameTypeFilterAction(SessionTrackerViewModel session, State filtersHolder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.session = session;
        this.filtersHolder = filtersHolder;

    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                State stateHolder = this.filtersHolder;
                SessionTrackerFilters current = (SessionTrackerFilters) stateHolder.getValue();

                // Only a non-null format is cleared; with no format set, neither the state nor the
                // reset is touched.
                if ((current.getGameFormat() != null)) {
                    SessionTrackerViewModel viewModel = this.session;

                    // copy is given the current value read again from the holder, with null as the
                    // new format; the other arguments are the same in all three cases.
                    SessionTrackerFilters copy = SessionTrackerFilters.copy((SessionTrackerFilters) stateHolder.getValue(), null, null, null, null, null, null, null, null, null, null, 0L, 0L, null, null, null, null, 65534);

                    viewModel.filtersState.setValue(copy);

                    // applyFilterReset runs only after the new filters are stored in filtersState.
                    viewModel.applyFilterReset();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                State stateHolder2 = this.filtersHolder;
                SessionTrackerFilters current2 = (SessionTrackerFilters) stateHolder2.getValue();

                GameType2 gt = GameType2.CASH;

                // The enum is compared by identity: if the format is already CASH the action does
                // nothing, while TOURNAMENT or null switches to CASH.
                if ((current2.getGameFormat() != gt)) {
                    SessionTrackerViewModel viewModel3 = this.session;

                    SessionTrackerFilters copy2 = SessionTrackerFilters.copy((SessionTrackerFilters) stateHolder2.getValue(), gt, null, null, null, null, null, null, null, null, null, 0L, 0L, null, null, null, null, 65534);
                    viewModel3.filtersState.setValue(copy2);
                    viewModel3.applyFilterReset();
                }
                return Unit.INSTANCE;
            }
            default: {

                State stateHolder3 = this.filtersHolder;
                SessionTrackerFilters current3 = (SessionTrackerFilters) stateHolder3.getValue();
                GameType2 gt2 = GameType2.TOURNAMENT;
                // Any caseIndex besides 0 and 1, such as 2 or 9, lands here and switches to
                // TOURNAMENT unless it is already set.
                if ((current3.getGameFormat() != gt2)) {
                    SessionTrackerViewModel viewModel5 = this.session;
                    SessionTrackerFilters copy3 = SessionTrackerFilters.copy((SessionTrackerFilters) stateHolder3.getValue(), gt2, null, null, null, null, null, null, null, null, null, 0L, 0L, null, null, null, null, 65534);

                    viewModel5.filtersState.setValue(copy3);
                    viewModel5.applyFilterReset();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
