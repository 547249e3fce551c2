/*
 * Two-argument composable wrapper that redraws one tournament result row through
 * TournamentResultRow, using the stored result, its TournamentActions and an action callback;
 * invoke expects the composer first and an int second.
 */
package app.ui.profile;

import com.zalnemex.pokerx.data.model.TournamentResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import model.TournamentActions;

import runtime.ComposeRuntime;
import androidx.compose.runtime.Composer;

public final class TournamentResultLambda implements Function2 {
    public final int kind;
    public final TournamentResult tournamentResult;
    public final TournamentActions onNavigate;
    public final Function1 onAction;

    /**
     * The flags argument is not stored.
     */
    public TournamentResultLambda(TournamentResult tournamentResult, TournamentActions actions, Function1 function1, int flags, int kind) {
        this.kind = kind;
        this.tournamentResult = tournamentResult;
        this.onNavigate = actions;
        this.onAction = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // The caller's int was unboxed and ignored; the row receives flags from
                    // updateChangedFlags(1).
                    SideMenuKt.TournamentResultRow(this.tournamentResult, this.onNavigate, this.onAction, composer, ComposeRuntime.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Any kind other than 0 reaches this branch, and it makes the same call as
                    // kind 0, so every kind renders the same row.
                    SideMenuKt.TournamentResultRow(this.tournamentResult, this.onNavigate, this.onAction, composer, ComposeRuntime.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
