/*
 * Re-runs drawPaddedCardImage with the text and bounds it captured, unboxing and ignoring its Int
 * argument and passing the stored changed mask with its lowest bit set through updateChangedFlags.
 */
package app.welrobex.ui;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextBoundsScopeLambda implements Function2 {
    public final String text;
    public final float left;
    public final float top;
    public final float width;
    public final float height;
    public final int changed;

    /**
     * Parameters arrive with text last, but invoke passes text first, followed by left, top, width
     * and height.
     */
    public TextBoundsScopeLambda(float left, float top, float width, float height, int changed, String text) {
        this.text = text;
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // A stored changed of 0 is passed as 1.
        int dirty = ComposeUpdater.updateChangedFlags(this.changed | 1);
        WelroBexComposables.drawPaddedCardImage(this.text, this.left, this.top, this.width, this.height, composer, dirty);
        return Unit.INSTANCE;
    }
}
