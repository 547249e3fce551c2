package app.tournament.ui;

import app.main.MainViewModel;

import com.zalnemex.pokerx.data.model.TournamentResult;
import com.zalnemex.pokerx.ui.navigation.TournamentDetailsByTournamentResult;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Built half (the default kind; the gallery kinds 0 and 1 wait in src/unbuilt for Photo and openGallery).
 * Action bound to a single tournament result. Kinds 0 and 1 open a one-photo gallery at index 0.
 * Any other kind navigates to the tournament details.
 */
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
            default:
                this.presenter.navigate(new TournamentDetailsByTournamentResult(this.result));
                break;
        }
        return Unit.INSTANCE;
    }
}
