package app.odds.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.actions.ComposeUpdater;
import app.poker.equity.Board;

/**
 * Holds the arguments for one drawBoard call so the composable can be run again later with the
 * same board, position and callbacks.
 */
public final class DrawBoardAction implements Function2 {
    public final Function1 $onSelect;
    public final float $x;
    public final float $y;
    public final Function0 $onClick;
    /**
     * This Board is the app.poker.equity type from the import, not the index-only Board in this
     * package.
     */
    public final Board $this_DrawBoardAction;
    public final boolean $enabled;

    /**
     * The changed argument is dropped, so the call below always forwards updateChangedFlags(1).
     */
    public DrawBoardAction(Board board, boolean enabled, float x, float y, Function0 onClick, Function1 onSelect, int changed) {
        this.$this_DrawBoardAction = board;
        this.$enabled = enabled;
        this.$x = x;
        this.$y = y;
        this.$onClick = onClick;
        this.$onSelect = onSelect;
    }

    public final void invoke(Composer composer, int changed) {
        ComposablesKt.drawBoard(this.$this_DrawBoardAction, this.$enabled, this.$x, this.$y, this.$onClick, this.$onSelect, composer, ComposeUpdater.updateChangedFlags((int)1));
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Unboxes changed and casts composer; wrong types throw ClassCastException, and the result
        // is always Unit.
        this.invoke((Composer)composer, ((Integer)changed).intValue());
        return Unit.INSTANCE;
    }
}
