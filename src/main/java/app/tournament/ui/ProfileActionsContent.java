/*
 * Holds the tournament list's states and view models. When invoked as box content, it bundles them
 * into a TournamentListItems and renders the tournament rows from it.
 */
package app.tournament.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import app.main.MainViewModel;
import app.welvaro.TournamentCardSetting;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import ui.TournamentListItems;
import ui.TournamentListItemsKt;

/**
 * The tournament list's pull-to-refresh content, which no file holds (ProfileActionsContent.kt's TournamentList
 * shows the same states through ui.TournamentListItems): the rows of the loaded tournaments.
 */
public final class ProfileActionsContent implements Function3 {
    public final State listState;
    public final State selectionState;
    public final TournamentCardSetting filterState;
    public final MainViewModel navigator;
    public final State expansionState;
    public final TournamentListViewModel viewModel;
    public final State dialogState;

    public ProfileActionsContent(State listState, State selectionState, TournamentCardSetting filterState, MainViewModel navigator,
            State expansionState, TournamentListViewModel viewModel, State dialogState) {
        this.listState = listState;
        this.selectionState = selectionState;
        this.filterState = filterState;
        this.navigator = navigator;
        this.expansionState = expansionState;
        this.viewModel = viewModel;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object boxScope, Object composer, Object changed) {
        // TournamentListItems takes viewModel before expansionState, the reverse of this
        // constructor's order, so keep both in step when adding a state. The box scope is not
        // read, and 0 is passed on as the changed flags.
        TournamentListItemsKt.TournamentRows(new TournamentListItems(listState, selectionState, filterState, navigator, viewModel,
                expansionState, dialogState), (Composer) composer, 0);
        // Function3 needs an Object result, so Unit.INSTANCE stands for no value.
        return Unit.INSTANCE;
    }
}
