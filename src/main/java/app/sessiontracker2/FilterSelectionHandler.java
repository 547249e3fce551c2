/*
 * Applies one filter change from the session tracker's pickers. invoke casts its argument by kind,
 * reads the current SessionTrackerFilters from a MutableState, builds a copy carrying the new
 * value and writes it into the view model's filtersState flow. Kinds 0–2 and 6 pass their filter
 * value as it is. Kinds 3–5 and the default take a model and store only its id. Kinds 7 and 8 turn
 * a Date into epoch milliseconds.
 */
package app.sessiontracker2;

import com.zalnemex.pokerx.data.model.SessionTrackerCurrencyModel;
import com.zalnemex.pokerx.data.model.SessionTrackerFilters;
import com.zalnemex.pokerx.data.model.SessionTrackerLocationModel;
import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel;
import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel;

import java.util.Date;

import app.welvaro.EventFormat;
import app.welvaro.ItmFilter;
import app.welvaro.RebuyFilter;
import app.welvaro.SingleDayFilter;
import flow.StateFlowImpl;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Handles filter selection updates on the view model's filters flow. */
public final class FilterSelectionHandler implements Function1 {
    public final MutableState state;
    public final SessionTrackerViewModel viewModel;
    /**
     * Every value outside 0–8, including negatives, falls through to the location branch, so an
     * unexpected kind casts its argument to SessionTrackerLocationModel.
     */
    public final int kind;

    public FilterSelectionHandler(SessionTrackerViewModel sessionTrackerViewModel, MutableState mutableState, int i) {
        this.kind = i;
        this.viewModel = sessionTrackerViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object param) {
        switch (kind) {
            case 0: {
                // Case 0: Handle ItmFilter
                ItmFilter itmFilter = (ItmFilter) param;
                // The read comes from the Compose MutableState, but the write goes to
                // viewModel.filtersState. The new filters are therefore built on what the State
                // holds at the moment of the pick, not on a fresh read of the flow.
                SessionTrackerFilters filters = (SessionTrackerFilters) state.getValue();
                StateFlowImpl filtersState = viewModel.filtersState;
                // Every slot except the one being set gets null or 0L, and each case pairs its
                // slot with a different trailing int constant.
                filtersState.updateState(null, SessionTrackerFilters.copy(filters, null, null, null, null, null, null, null, null, null, null, 0L, 0L, null, null, null, itmFilter, 32767));
                return Unit.INSTANCE;
            }

            case 1: {
                // Case 1: Handle EventFormat
                EventFormat eventFormat = (EventFormat) param;
                SessionTrackerFilters filters = (SessionTrackerFilters) state.getValue();
                StateFlowImpl filtersState = viewModel.filtersState;
                filtersState.updateState(null, SessionTrackerFilters.copy(filters, null, null, null, null, null, null, null, null, null, null, 0L, 0L, eventFormat, null, null, null, 61439));
                return Unit.INSTANCE;
            }

            case 2: {
                // Case 2: Handle SingleDayFilter
                SingleDayFilter singleDayFilter = (SingleDayFilter) param;
                SessionTrackerFilters filters = (SessionTrackerFilters) state.getValue();
                StateFlowImpl filtersState = viewModel.filtersState;
                filtersState.updateState(null, SessionTrackerFilters.copy(filters, null, null, null, null, null, null, null, null, null, null, 0L, 0L, null, singleDayFilter, null, null, 57343));
                return Unit.INSTANCE;
            }

            case 3: {
                // Case 3: Handle SessionTrackerStakeModel
                SessionTrackerStakeModel stakeModel = (SessionTrackerStakeModel) param;
                SessionTrackerFilters filters = (SessionTrackerFilters) state.getValue();
                // A null selection is accepted and yields a null id. Only the id string, not the
                // model, goes into the filters: a stake whose id is "s1" puts "s1" into the stake
                // slot.
                String stakeId = stakeModel != null ? stakeModel.id : null;
                StateFlowImpl filtersState = viewModel.filtersState;
                filtersState.updateState(null, SessionTrackerFilters.copy(filters, null, null, null, null, null, stakeId, null, null, null, null, 0L, 0L, null, null, null, null, 65503));
                return Unit.INSTANCE;
            }

            case 4: {
                // Case 4: Handle SessionTrackerCurrencyModel
                SessionTrackerCurrencyModel currencyModel = (SessionTrackerCurrencyModel) param;
                SessionTrackerFilters filters = (SessionTrackerFilters) state.getValue();
                // Same null handling as the stake case: the currency model is reduced to its id,
                // or to null when nothing is picked.
                String currencyId = currencyModel != null ? currencyModel.id : null;
                StateFlowImpl filtersState = viewModel.filtersState;
                filtersState.updateState(null, SessionTrackerFilters.copy(filters, null, null, null, null, currencyId, null, null, null, null, null, 0L, 0L, null, null, null, null, 65519));
                return Unit.INSTANCE;
            }

            case 5: {
                // Case 5: Handle SessionTrackerTournamentModel
                SessionTrackerTournamentModel tournamentModel = (SessionTrackerTournamentModel) param;
                SessionTrackerFilters filters = (SessionTrackerFilters) state.getValue();
                // Same pattern again: a picked tournament contributes its id, and a null pick
                // passes null.
                String tournamentId = tournamentModel != null ? tournamentModel.id : null;
                StateFlowImpl filtersState = viewModel.filtersState;
                filtersState.updateState(null, SessionTrackerFilters.copy(filters, null, null, null, null, null, null, tournamentId, null, null, null, 0L, 0L, null, null, null, null, 65471));
                return Unit.INSTANCE;
            }

            case 6: {
                // Case 6: Handle RebuyFilter
                RebuyFilter rebuyFilter = (RebuyFilter) param;
                SessionTrackerFilters previousFilters = (SessionTrackerFilters) state.getValue();
                StateFlowImpl filtersState = viewModel.filtersState;
                filtersState.updateState(null, SessionTrackerFilters.copy(previousFilters, null, null, null, null, null, null, null, null, null, null, 0L, 0L, null, null, rebuyFilter, null, 49151));
                return Unit.INSTANCE;
            }

            case 7: {
                // Case 7: Handle start date
                Date date = (Date) param;
                SessionTrackerFilters filters = (SessionTrackerFilters) state.getValue();
                // The date must be non-null, since getTime is called without a check. It gives
                // milliseconds since the epoch, so a Date one day after the epoch yields 86400000.
                long time = date.getTime();
                StateFlowImpl dateState = viewModel.filtersState;
                // The start time goes into the first long slot and 0L into the second. Case 8
                // mirrors this with the roles swapped, so each date pick passes only its own
                // bound.
                dateState.updateState(null, SessionTrackerFilters.copy(filters, null, null, null, null, null, null, null, null, null, null, time, 0L, null, null, null, null, 64511));
                return Unit.INSTANCE;
            }

            case 8: {
                // Case 8: Handle end date
                Date date = (Date) param;
                SessionTrackerFilters filters = (SessionTrackerFilters) state.getValue();
                long time = date.getTime();
                StateFlowImpl dateState = viewModel.filtersState;
                dateState.updateState(null, SessionTrackerFilters.copy(filters, null, null, null, null, null, null, null, null, null, null, 0L, time, null, null, null, null, 63487));
                return Unit.INSTANCE;
            }

            default: {
                // Default: Handle SessionTrackerLocationModel
                SessionTrackerLocationModel locationModel = (SessionTrackerLocationModel) param;
                SessionTrackerFilters filters = (SessionTrackerFilters) state.getValue();
                // Any kind not matched above lands here and stores the location's id, or null when
                // no location is picked.
                String locationId = locationModel != null ? locationModel.id : null;
                StateFlowImpl filtersState = viewModel.filtersState;
                filtersState.updateState(null, SessionTrackerFilters.copy(filters, null, null, null, null, null, null, null, locationId, null, null, 0L, 0L, null, null, null, null, 65407));
                return Unit.INSTANCE;
            }
        }
    }
}
