/*
 * Composable callback that draws either a tournament event card or the full details screen. Both
 * use the same captured navigator, tournament, event, back callback and event view model. The two
 * constructors fix kind through their parameter order. invoke passes m2.k_2.G($changed | 1) first
 * and the Composer last.
 */
package app.tournament.ui;

import com.zalnemex.pokerx.data.model.TournamentEventResult;
import com.zalnemex.pokerx.data.model.TournamentResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.main.MainViewModel;
import androidx.compose.runtime.Composer;

public final class TournamentEventLambda implements Function2 {
    public final int kind;
    public final MainViewModel $navigator;
    public final TournamentResult $tournamentResult;
    public final TournamentEventResult $source;
    public final Function0 $onNavigateBack;
    public final TournamentEventViewModel $eventViewModel;
    public final int $changed;

    /**
     * Taking the TournamentResult as second argument sets kind 1, which draws
     * TournamentEventDetailsScreen.
     */
    public TournamentEventLambda(MainViewModel mainViewModel, TournamentResult tournamentResult, TournamentEventResult tournamentEventResult, Function0 function0, TournamentEventViewModel tournamentEventViewModel, int i) {
        this.kind = 1;
        this.$navigator = mainViewModel;
        this.$tournamentResult = tournamentResult;
        this.$source = tournamentEventResult;
        this.$onNavigateBack = function0;
        this.$eventViewModel = tournamentEventViewModel;
        this.$changed = i;
    }

    /**
     * Taking the TournamentEventViewModel as second argument sets kind 0, which draws
     * EventResultCard.
     */
    public TournamentEventLambda(MainViewModel mainViewModel, TournamentEventViewModel tournamentEventViewModel, TournamentResult tournamentResult, TournamentEventResult tournamentEventResult, Function0 function0, int i) {
        this.kind = 0;
        this.$navigator = mainViewModel;
        this.$eventViewModel = tournamentEventViewModel;
        this.$tournamentResult = tournamentResult;
        this.$source = tournamentEventResult;
        this.$onNavigateBack = function0;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                TournamentEventDetails.EventResultCard(m2.k_2.G(this.$changed | 1), this.$source, this.$tournamentResult, this.$eventViewModel, this.$navigator, this.$onNavigateBack, composer);
                return Unit.INSTANCE;
            // Kind 1 lands here, since the constructors set no other value.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                TournamentEventDetails.TournamentEventDetailsScreen(m2.k_2.G(this.$changed | 1), this.$source, this.$tournamentResult, this.$eventViewModel, this.$navigator, this.$onNavigateBack, composer2);
                return Unit.INSTANCE;
        }
    }
}
