/*
 * Turns an integer code into one action on a TournamentDetailsViewModel, for use as a no-argument
 * callback. Codes 0 to 5 set one of the isAddingState, isSavedState or isSharingState flags, code
 * 6 builds a tournament share message with a link and logo, and every other code calls
 * loadEvents(false). Each action touches only the view model the instance was built with, and
 * invoke always returns Unit.INSTANCE.
 */
package app.tournament.ui;

import com.zalnemex.pokerx.data.model.TournamentResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TournamentShareActions implements Function0 {
    public final int switching_field;
    public final TournamentDetailsViewModel viewModel;

    public TournamentShareActions(TournamentDetailsViewModel viewModel, int switching_field) {
        this.switching_field = switching_field;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        TournamentDetailsViewModel tournamentDetailsViewModel = this.viewModel;
        switch (this.switching_field) {
            // Only code 0 raises isAddingState; codes 2 and 5 both lower it, codes 3 and 4 both
            // lower isSharingState, and code 1 lowers isSavedState.
            case 0: {
                kotlinx.coroutines.flow.MutableStateFlow isAddingState = tournamentDetailsViewModel.isAddingState;
                Boolean flag = Boolean.TRUE;
                isAddingState.getClass();
                isAddingState.setValue(flag);
                return Unit.INSTANCE;
            }
            case 1: {
                kotlinx.coroutines.flow.MutableStateFlow isSavedState = tournamentDetailsViewModel.isSavedState;
                Boolean flag = Boolean.FALSE;
                isSavedState.getClass();
                isSavedState.setValue(flag);
                return Unit.INSTANCE;
            }
            case 2: {
                kotlinx.coroutines.flow.MutableStateFlow isAddingState = tournamentDetailsViewModel.isAddingState;
                Boolean flag = Boolean.FALSE;
                isAddingState.getClass();
                isAddingState.setValue(flag);
                return Unit.INSTANCE;
            }
            case 3: {
                kotlinx.coroutines.flow.MutableStateFlow isSharingState = tournamentDetailsViewModel.isSharingState;
                Boolean flag = Boolean.FALSE;
                isSharingState.getClass();
                isSharingState.setValue(flag);
                return Unit.INSTANCE;
            }
            case 4: {
                kotlinx.coroutines.flow.MutableStateFlow isSharingState = tournamentDetailsViewModel.isSharingState;
                Boolean flag = Boolean.FALSE;
                isSharingState.getClass();
                isSharingState.setValue(flag);
                return Unit.INSTANCE;
            }
            case 5: {
                kotlinx.coroutines.flow.MutableStateFlow isAddingState = tournamentDetailsViewModel.isAddingState;
                Boolean flag = Boolean.FALSE;
                isAddingState.getClass();
                isAddingState.setValue(flag);
                return Unit.INSTANCE;
            }
            case 6: {
                // The name falls back from translatedName to name to the empty string and the logo
                // falls back to the empty string, so a missing selection still produces a share
                // intent.
                TournamentResult tournamentResult = tournamentDetailsViewModel.selectedEventState.getValue();
                String logo = "";
                String tournamentName;
                if (tournamentResult == null || (tournamentName = tournamentResult.translatedName) == null) {
                    if (tournamentResult != null) {
                        tournamentName = tournamentResult.name;
                    } else {
                        tournamentName = "";
                    }
                }
                if (tournamentResult != null) {
                    String resultLogo = tournamentResult.logo;
                    if (resultLogo != null) {
                        logo = resultLogo;
                    }
                }
                // getString places the chosen name into Share_ShareTournamentMsg; with no
                // selection it gets an empty name.
                String string = tournamentDetailsViewModel.appContext.getString(com.zalnemex.pokerx.R.string.Share_ShareTournamentMsg, tournamentName);
                string.getClass();
                // The link ends with the current queryState value, not with a field of
                // tournamentResult; for example a query value of 42 gives a path ending in
                // tournaments/42.
                String link = "https://www.app-host.example/links/tournaments/" + tournamentDetailsViewModel.queryState.getValue();
                ml.e_2.j(tournamentDetailsViewModel.tourChannel, new TournamentShareIntent(string, link, logo));
                return Unit.INSTANCE;
            }
            default:
                // Any code outside 0 to 6 reloads the events, passing false.
                tournamentDetailsViewModel.loadEvents(false);
                return Unit.INSTANCE;
        }
    }
}
