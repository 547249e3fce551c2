/*
 * Builds a no-argument click action for a tournament result. Depending on kind, it either opens
 * the main view model's gallery on one image or navigates to the result's details screen, and it
 * returns Unit in each case.
 */
package app.tournament.ui;

import app.main.MainViewModel;
import app.ui.profile.Photo;

import java.util.List;

import com.zalnemex.pokerx.data.model.TournamentResult;
import com.zalnemex.pokerx.ui.navigation.TournamentDetailsByTournamentResult;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigateToResultAction implements Function0 {
    public final int kind;
    public final MainViewModel presenter;
    public final TournamentResult result;

    public NavigateToResultAction(MainViewModel presenter, TournamentResult result, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.result = result;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 shows the cover and falls back to the logo only when the cover is null;
                // kind 1 always shows the logo; any other kind navigates instead.
                List list = kotlin.collections.CollectionsKt.listOf(new Photo(this.result.cover != null ? this.result.cover : this.result.logo));
                this.presenter.openGallery(list, 0, false);
                break;
            case 1:
                List list2 = kotlin.collections.CollectionsKt.listOf(new Photo(this.result.logo));
                this.presenter.openGallery(list2, 0, false);
                break;
            default:
                this.presenter.navigate(new TournamentDetailsByTournamentResult(this.result));
                break;
        }
        return Unit.INSTANCE;
    }
}
