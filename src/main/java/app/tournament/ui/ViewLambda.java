/*
 * Composable callback that draws the event status for kind 0 and the event actions for any other
 * kind, from one TournamentEventViewModel.
 */
package app.tournament.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ViewLambda implements Function2 {
    public final int kind;
    public final TournamentEventViewModel $eventViewModel;
    public final int $changed;

    /**
     * The second argument is $changed and the third is kind, so (vm, 2, 1) draws EventActions with
     * m2.k_2.G(3).
     */
    public ViewLambda(TournamentEventViewModel tournamentEventViewModel, int i, int i2) {
        this.kind = i2;
        this.$eventViewModel = tournamentEventViewModel;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                TournamentEventDetails.EventStatus(this.$eventViewModel, composer, m2.k_2.G(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                TournamentEventDetails.EventActions(this.$eventViewModel, composer, m2.k_2.G(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
