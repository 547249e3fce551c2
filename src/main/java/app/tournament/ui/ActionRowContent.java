/*
 * Turns a two-argument composable call, taking a Composer and an Integer of changed flags, into a
 * call to TournamentFilterScreenKt.filterScreen. The call passes the two stored click callbacks
 * and the owning list view model. The kind field picks a branch, and each branch makes the same
 * call, so what is drawn does not depend on kind.
 */
package app.tournament.ui;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionRowContent implements Function2 {
    public final int kind;
    public final Function0 onFirstClick;
    public final Function0 onSecondClick;
    public final TournamentListViewModel2 owner;

    public ActionRowContent(Function0 function0, Function0 function02, TournamentListViewModel2 tournamentListViewModel2, int i, int kind) {
        this.kind = kind;
        this.onFirstClick = function0;
        this.onSecondClick = function02;
        this.owner = tournamentListViewModel2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int i;
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        switch (this.kind) {
            case 0:
                i = ComposeUpdater.updateChangedFlags(1);
                TournamentFilterScreenKt.filterScreen(this.onFirstClick, this.onSecondClick, this.owner, composer, i);
                return Unit.INSTANCE;
            case 1:
                i = ComposeUpdater.updateChangedFlags(1);
                TournamentFilterScreenKt.filterScreen(this.onFirstClick, this.onSecondClick, this.owner, composer, i);
                return Unit.INSTANCE;
            default:
                i = ComposeUpdater.updateChangedFlags(1);
                TournamentFilterScreenKt.filterScreen(this.onFirstClick, this.onSecondClick, this.owner, composer, i);
                return Unit.INSTANCE;
        }
    }
}
