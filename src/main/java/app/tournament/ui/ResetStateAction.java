/*
 * Builds no-argument actions that write fixed values into state held by the tournament list view
 * model. Kinds 0 and 3 set the refreshing flow to true and to false. Kind 2 and the default set
 * the loading flow to false and to true. Kind 1 restores the filters, and each invocation returns
 * Unit.
 */
package app.tournament.ui;

import app.flow.MutableStateFlow;
import app.welvaro.DefaultSelections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
    public final int kind;
    public final TournamentListViewModel2 owner;

    public ResetStateAction(TournamentListViewModel2 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        switch (this.kind) {
            case 0:
                MutableStateFlow refreshing = this.owner.refreshingState;
                Boolean refreshingValue = Boolean.TRUE;
                // getClass dereferences the flow, so a null refreshingState field fails with
                // NullPointerException before updateState runs; the other flag branches follow the
                // same pattern.
                refreshing.getClass();
                refreshing.updateState(null, refreshingValue);
                unit = Unit.INSTANCE;
                break;
            case 1:
                TournamentListViewModel2 viewModel = this.owner;
                // Kind 1 puts the tour and place selections back to their defaults, then sets the
                // search query to an empty string and sets the error to null, in that order.
                viewModel.toursState.setValue(DefaultSelections.defaultRegion);
                viewModel.tourPlacesState.setValue(DefaultSelections.defaultStatus);
                MutableStateFlow searchQuery = viewModel.searchQueryState;
                searchQuery.getClass();
                searchQuery.updateState(null, "");
                viewModel.errorState.setValue(null);
                unit = Unit.INSTANCE;
                break;
            case 2:
                MutableStateFlow loading = this.owner.loadingState;
                Boolean loadingValue = Boolean.FALSE;
                loading.getClass();
                loading.updateState(null, loadingValue);
                unit = Unit.INSTANCE;
                break;
            case 3:
                MutableStateFlow refreshing2 = this.owner.refreshingState;
                Boolean refreshingValue2 = Boolean.FALSE;
                refreshing2.getClass();
                refreshing2.updateState(null, refreshingValue2);
                unit = Unit.INSTANCE;
                break;
            default:
                MutableStateFlow loading2 = this.owner.loadingState;
                Boolean loadingValue2 = Boolean.TRUE;
                loading2.getClass();
                loading2.updateState(null, loadingValue2);
                unit = Unit.INSTANCE;
                break;
        }
        return unit;
    }
}
