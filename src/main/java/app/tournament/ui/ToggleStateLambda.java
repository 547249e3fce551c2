/*
 * Zero-argument callback that changes a TournamentListViewModel's state by kind. Kind 0 flips
 * between list and map view. Kinds 1 and 4 call setLoading(false), and 3 calls setLoading(true).
 * Kind 2 calls setLoading(false) and then, like every other kind, puts the saved filters back into
 * filterState and reloads with loadTournaments(true).
 */
package app.tournament.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateLambda implements Function0 {
    public final int kind;
    public final TournamentListViewModel owner;

    public ToggleStateLambda(TournamentListViewModel tournamentListViewModel, int i) {
        this.kind = i;
        this.owner = tournamentListViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ResultViewMode resultViewMode = ResultViewMode.MAP;
                ResultViewMode resultViewMode2 = ResultViewMode.LIST;
                TournamentListViewModel tournamentListViewModel = this.owner;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = tournamentListViewModel.viewMode;
                // Switch between list and map; reload when back on the list and nothing is in progress
                ResultViewMode value = mutableStateFlow.getValue() == resultViewMode2 ? resultViewMode : resultViewMode2;
                mutableStateFlow.setValue(value);
                if (value == resultViewMode2 && !tournamentListViewModel.isRefreshing.getValue().booleanValue() && !tournamentListViewModel.isLoadingMore.getValue().booleanValue() && !tournamentListViewModel.isEmpty.getValue().booleanValue()) {
                    tournamentListViewModel.loadTournaments(true);
                }
                return Unit.INSTANCE;
            case 1:
                this.owner.setLoading(false);
                return Unit.INSTANCE;
            case 2:
                TournamentListViewModel tournamentListViewModel3 = this.owner;
                tournamentListViewModel3.setLoading(false);
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = tournamentListViewModel3.filterState;
                // filterState receives the saved filters before loadTournaments is called, so the
                // load starts with them already in place.
                TournamentFilters loadSavedFilters = tournamentListViewModel3.loadSavedFilters();
                mutableStateFlow2.setValue(loadSavedFilters);
                tournamentListViewModel3.loadTournaments(true);
                return Unit.INSTANCE;
            case 3:
                this.owner.setLoading(true);
                return Unit.INSTANCE;
            case 4:
                this.owner.setLoading(false);
                return Unit.INSTANCE;
            default:
                TournamentListViewModel tournamentListViewModel4 = this.owner;
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow3 = tournamentListViewModel4.filterState;
                TournamentFilters loadSavedFilters2 = tournamentListViewModel4.loadSavedFilters();
                mutableStateFlow3.setValue(loadSavedFilters2);
                tournamentListViewModel4.loadTournaments(true);
                return Unit.INSTANCE;
        }
    }
}
