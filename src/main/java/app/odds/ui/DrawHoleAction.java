/*
 * Replays drawHole with the stored string and x and y position. Unlike several sibling actions it
 * keeps its changed flags and forwards them with the low bit set.
 */
package app.odds.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.actions.ComposeUpdater;

public final class DrawHoleAction implements Function2 {
    /**
     * Changed flags from the original call, kept so they can be forwarded on each replay.
     */
    public final int $$changed;
    public final String $r;
    public final float $x;
    public final float $y;

    public DrawHoleAction(String r, float x, float y, int changed) {
        this.$r = r;
        this.$x = x;
        this.$y = y;
        this.$$changed = changed;
    }

    public final void invoke(Composer composer, int changed) {
        // ORing in 1 sets the low bit, so stored flags of 6 become 7 and 1 stays 1 before
        // updateChangedFlags runs.
        ComposablesKt.drawHole(this.$r, this.$x, this.$y, composer, ComposeUpdater.updateChangedFlags((int) (this.$$changed | 1)));
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        this.invoke((Composer)composer, ((Integer)changed).intValue());
        return Unit.INSTANCE;
    }
}
