/*
 * Wraps a tournament feed view model in a no-argument action whose variant, fixed at construction,
 * decides how the feed is refreshed.
 */
package app.tournament.ui;

import androidx.lifecycle.ViewModelKt;
import coroutines.CoroutineLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleStateAction implements Function0 {

    // 0 refreshes without launching, anything else launches a coroutine first
    public final int variant;

    public final TournamentFeedViewModel tournamentFeedViewModel;

    public ToggleStateAction(TournamentFeedViewModel tournamentFeedViewModel, int variant) {
        this.variant = variant;
        this.tournamentFeedViewModel = tournamentFeedViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.tournamentFeedViewModel.refreshFeed(false);
                return Unit.INSTANCE;

            default: {
                TournamentFeedViewModel tournamentFeedViewModel = this.tournamentFeedViewModel;
                // launch returns without waiting for ViewModelCoroutine, so refreshFeed(true) on
                // the next line may start before that coroutine has run; the coroutine is bound to
                // the view model's scope.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(tournamentFeedViewModel), null, new ViewModelCoroutine(tournamentFeedViewModel, null), 3);
                tournamentFeedViewModel.refreshFeed(true);
                return Unit.INSTANCE;
            }
        }
    }
}
