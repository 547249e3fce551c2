/*
 * Composable callback that draws a tournament event's status header when kind is 0 and its details
 * section for any other kind. Both use the captured event view model and event.
 */
package app.tournament.ui;

import com.zalnemex.pokerx.data.model.TournamentEventResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class TournamentResultLambda implements Function2 {
    public final int kind;
    public final TournamentEventViewModel $eventViewModel;
    public final TournamentEventResult $eventWithStatus;
    public final int $changed;

    /**
     * The third argument is $changed and the fourth is kind; for example (vm, event, 4, 0) draws
     * EventStatusHeader with m2.k_2.G(5).
     */
    public TournamentResultLambda(TournamentEventViewModel tournamentEventViewModel, TournamentEventResult tournamentEventResult, int i, int i2) {
        this.kind = i2;
        this.$eventViewModel = tournamentEventViewModel;
        this.$eventWithStatus = tournamentEventResult;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                TournamentEventDetails.EventStatusHeader(this.$eventViewModel, this.$eventWithStatus, composer, m2.k_2.G(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                TournamentEventDetails.EventDetailsSection(this.$eventViewModel, this.$eventWithStatus, composer, m2.k_2.G(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
