/*
 * Re-runs one of three card-image composables with the text, bounds and masks captured at
 * construction. invoke receives a Composer and a boxed Int, unboxes and ignores that Int, and
 * forwards the stored fields to the function that kind selects.
 */
package app.welrobex.ui;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import app.poker.ui2.ActionPanel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoundsScopeLambda implements Function2 {
    /**
     * Selects the target: 0 calls this package's HandDetailsKt.cardImage, 1 calls
     * ActionPanel.cardImage, and any other value calls app.poker.ui2.HandDetailsKt.drawCard.
     */
    public final int kind;
    public final String text;
    public final float left;
    public final float top;
    public final float width;
    public final float height;
    public final int changed;
    public final int flags;

    public BoundsScopeLambda(String text, float left, float top, float width, float height, int changed, int defaultFlags, int kind) {
        this.kind = kind;
        this.text = text;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.changed = changed;
        this.flags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer imageComposer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                // The stored changed gets its lowest bit set before
                // ComposeUpdater.updateChangedFlags, so 6 becomes 7 while 7 stays 7; flags is
                // passed on unchanged as the last argument.
                int imageFlags = ComposeUpdater.updateChangedFlags(this.changed | 1);
                HandDetailsKt.cardImage(this.text, this.left, top, width, height, imageComposer, imageFlags, this.flags);
                return Unit.INSTANCE;
            // Although default is written before case 1, a kind of 1 still goes to case 1; only
            // values other than 0 and 1 land here.
            default:
                Composer drawComposer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int drawFlags = ComposeUpdater.updateChangedFlags(this.changed | 1);
                app.poker.ui2.HandDetailsKt.drawCard(this.text, this.left, top, width, height, drawComposer, drawFlags, this.flags);
                return Unit.INSTANCE;
            case 1:
                Composer panelComposer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                int panelFlags = ComposeUpdater.updateChangedFlags(this.changed | 1);
                ActionPanel.cardImage(this.text, this.left, top, width, height, panelComposer, panelFlags, this.flags);
                return Unit.INSTANCE;
        }
    }
}
