/*
 * Captures a main view model and a tournament details view model so that TournamentEventSection
 * can be run later as a function of a Composer. invoke casts its first argument to Composer,
 * ignores the second, sets bit 1 in the stored changed flags through
 * ComposeUpdater.updateChangedFlags and returns Unit.
 */
package app.tournament.ui;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.main.MainViewModel;

public final class ForwardingComposableLambda implements Function2 {

    // every variant renders the same event section
    public final int variant;

    public final MainViewModel $state;

    public final TournamentDetailsViewModel $options;

    /**
     * Changed flags from the original call; they reach TournamentEventSection only after bit 1 is
     * ORed in and the result goes through updateChangedFlags.
     */
    public final int $$changed;

    public ForwardingComposableLambda(final MainViewModel mainViewModel, final TournamentDetailsViewModel tournamentDetailsViewModel, final int changed, final int variant) {
        this.variant = variant;
        this.$state = mainViewModel;
        this.$options = tournamentDetailsViewModel;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o2) {
        int variant = this.variant;
        // The cast comes before the switch, so a first argument that is not a Composer throws
        // ClassCastException whatever the variant.
        Composer composer = (Composer) o;
        switch (variant) {
            case 0: {
                int changed = ComposeUpdater.updateChangedFlags(this.$$changed | 1);
                TournamentDetailsKt.TournamentEventSection(this.$state, this.$options, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                int changed = ComposeUpdater.updateChangedFlags(this.$$changed | 1);
                TournamentDetailsKt.TournamentEventSection(this.$state, this.$options, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                int changed = ComposeUpdater.updateChangedFlags(this.$$changed | 1);
                TournamentDetailsKt.TournamentEventSection(this.$state, this.$options, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
