/*
 * Replays one of seven composables for Compose's restart path, chosen by the kind fixed at
 * construction. Each instance holds a selected flag and a no-argument callback, and passes both to
 * the chosen composable along with the Composer it is given. The two-argument invoke is the
 * generic entry point: it unboxes its arguments and calls the typed invoke, which runs the switch.
 */
package app.odds.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.actions.ComposeUpdater;

import app.sessiontracker2.SessionTrackerScreens;
import app.sessiontracker2.TournamentPickerScreenKt;


public final class ActionDispatcher implements Function2 {
    /**
     * Kinds 0 to 5 each map to one composable; any other value reaches AddTournamentButton.
     */
    public final int $kind;
    public final boolean selected;
    public final Function0 onAddTournament;

    /**
     * The changed argument is not stored, so every call below passes updateChangedFlags(1)
     * whatever value was given here.
     */
    public ActionDispatcher(boolean selected, Function0 onAddTournament, int changed, int kind) {
        this.$kind = kind;
        this.selected = selected;
        this.onAddTournament = onAddTournament;
    }

    public final void invoke(Composer composer, int changed) {
        int kind = this.$kind;
        // For example, kind 2 calls LocationPickerNavButton and returns; kind 6 or -1 matches no
        // case and drops through to the call after the switch.
        switch(kind) {
            case 0: {
                ComposablesKt.drawButton(this.selected, onAddTournament, composer, ComposeUpdater.updateChangedFlags((int)1));
                return;
            }

            case 1: {
                SessionTrackerScreens.AnyOptionRow(this.selected, onAddTournament, composer, ComposeUpdater.updateChangedFlags((int)1));
                return;
            }

            case 2: {
                SessionTrackerScreens.LocationPickerNavButton(this.selected, onAddTournament, composer, ComposeUpdater.updateChangedFlags((int)1));
                return;
            }

            case 3: {
                SessionTrackerScreens.AnyLocationRow(this.selected, onAddTournament, composer, ComposeUpdater.updateChangedFlags((int)1));
                return;
            }

            case 4: {
                app.sessiontracker2.SessionTrackerScreens.StakePickerNavButton(this.selected, onAddTournament, composer, ComposeUpdater.updateChangedFlags((int)1));
                return;
            }

            case 5: {
                app.sessiontracker2.SessionTrackerScreens.StakePickerAnyOption(this.selected, onAddTournament, composer, ComposeUpdater.updateChangedFlags((int)1));
                return;
            }
        }
        TournamentPickerScreenKt.AddTournamentButton(this.selected, onAddTournament, composer, ComposeUpdater.updateChangedFlags((int)1));
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A changed value that is not an Integer throws ClassCastException here; on success the
        // result is always Unit.
        this.invoke((Composer)composer, ((Integer)changed).intValue());
        return Unit.INSTANCE;
    }
}
