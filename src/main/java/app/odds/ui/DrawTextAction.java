package app.odds.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.Composer;
import app.actions.ComposeUpdater;

/**
 * Deferred redraw of a text item; longHash1 holds the icon, longHash2 the label, and $selected the
 * captured flags, despite the field names.
 */
public final class DrawTextAction implements Function2 {
    public final boolean $content;
    public final ImageVector longHash1;
    public final long $onLongClick;
    public final Function0 onClick;
    public final int $selected;
    public final String longHash2;

    public DrawTextAction(ImageVector icon, String label, boolean content, long onLongClick, Function0 onClick, int changed) {
        this.longHash1 = icon;
        this.longHash2 = label;
        this.$content = content;
        this.$onLongClick = onLongClick;
        this.onClick = onClick;
        this.$selected = changed;
    }

    public final void invoke(Composer composer, int changed) {
        // Sets the lowest bit of the captured flags; the changed argument is not used.
        ComposablesKt.drawText(this.longHash1, this.longHash2, this.$content, this.$onLongClick, this.onClick, composer, ComposeUpdater.updateChangedFlags((int)(this.$selected | 1)));
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        this.invoke((Composer)composer, ((Integer)changed).intValue());
        return Unit.INSTANCE;
    }
}
