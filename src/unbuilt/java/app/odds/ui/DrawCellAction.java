/*
 * Captures a seat, a cell index and change flags so that a later two-argument call can redraw that
 * seat's cell through ComposablesKt.drawCell with the composer supplied at that time.
 */
package app.odds.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.actions.ComposeUpdater;
import app.poker.equity.Seat;

/**
 * Deferred redraw of one seat cell; the captured flags get their lowest bit set on each replay.
 */
public final class DrawCellAction implements Function2 {
    public final int $$changed;
    public final int $index;
    public final Seat $this_DrawCellAction;

    public DrawCellAction(Seat seat, int index, int changed) {
        this.$this_DrawCellAction = seat;
        this.$index = index;
        this.$$changed = changed;
    }

    public final void invoke(Composer composer, int changed) {
        // The changed argument passed in is not used; only the flags captured at construction go
        // to drawCell.
        ComposablesKt.drawCell(this.$this_DrawCellAction, this.$index, composer, ComposeUpdater.updateChangedFlags((int)(this.$$changed | 1)));
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The casts throw ClassCastException for other argument types, and a null changed fails
        // when it is unboxed.
        this.invoke((Composer)composer, (Integer)changed);
        return Unit.INSTANCE;
    }
}
