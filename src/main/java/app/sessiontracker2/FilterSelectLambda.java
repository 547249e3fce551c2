/*
 * Turns a picked filter option into a new filters value on the view model. invoke reads the
 * current SessionTrackerFilters from a Compose State, builds a copy that carries the one chosen
 * value, and pushes it into the view model's filtersState flow. The kind given at construction
 * decides which option type the argument is cast to, so one class serves four pickers.
 */
package app.sessiontracker2;

import com.zalnemex.pokerx.data.model.SessionTrackerFilters;

import app.welvaro.DurationRange;
import app.welvaro.GameTypeFilter;
import app.welvaro.GameVariant;
import app.welvaro.LocationType;
import flow.StateFlowImpl;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Applies a filter selection to the view model's filters. */
public final class FilterSelectLambda implements Function1 {
    public final SessionTrackerViewModel viewModel;
    public final State filtersState;
    /**
     * 0 casts to LocationType, 1 to DurationRange and 2 to GameTypeFilter; any other value,
     * negatives included, casts to GameVariant. An argument of the wrong type throws
     * ClassCastException.
     */
    public final int kind;

    public FilterSelectLambda(SessionTrackerViewModel viewModel, State state, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        filtersState = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                LocationType locationType = (LocationType) obj;
                // The local name shadows the field: this.filtersState is the Compose State read
                // here, while viewModel.filtersState is the flow written next, so the copy is
                // built on whatever the State holds when the pick happens.
                SessionTrackerFilters filtersState = (SessionTrackerFilters) this.filtersState.getValue();
                StateFlowImpl filters = viewModel.filtersState;
                // Only the picked value is passed; every other slot gets null or 0L. Each case
                // pairs the slot it fills with its own trailing int constant, which differs from
                // case to case.
                filters.updateState(null, SessionTrackerFilters.copy(filtersState, null, null, locationType, null, null, null, null, null, null, null, 0L, 0L, null, null, null, null, 65531));
                return Unit.INSTANCE;
            }

            case 1: {
                DurationRange durationRange = (DurationRange) obj;
                SessionTrackerFilters filtersState = (SessionTrackerFilters) this.filtersState.getValue();
                StateFlowImpl filters = viewModel.filtersState;
                filters.updateState(null, SessionTrackerFilters.copy(filtersState, null, null, null, null, null, null, null, null, durationRange, null, 0L, 0L, null, null, null, null, 65279));
                return Unit.INSTANCE;
            }

            case 2: {
                GameTypeFilter gameTypeFilter = (GameTypeFilter) obj;
                SessionTrackerFilters filtersState = (SessionTrackerFilters) this.filtersState.getValue();
                StateFlowImpl filters = viewModel.filtersState;
                filters.updateState(null, SessionTrackerFilters.copy(filtersState, null, null, null, null, null, null, null, null, null, gameTypeFilter, 0L, 0L, null, null, null, null, 65023));
                return Unit.INSTANCE;
            }

            default: {
                GameVariant gameVariant = (GameVariant) obj;
                SessionTrackerFilters filtersState = (SessionTrackerFilters) this.filtersState.getValue();
                StateFlowImpl filters = viewModel.filtersState;
                filters.updateState(null, SessionTrackerFilters.copy(filtersState, null, gameVariant, null, null, null, null, null, null, null, null, 0L, 0L, null, null, null, null, 65533));
                return Unit.INSTANCE;
            }
        }
    }
}
