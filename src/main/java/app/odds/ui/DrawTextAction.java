/*
 * Keeps the icon, text, enabled flag, background value and click callback of one drawText call, so
 * a Composer can run it again with identical arguments. The changed flags from construction are
 * kept and forwarded with bit 1 set, as in DrawHoleAction and DrawPlayerAction.
 */
package app.odds.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.runtime.Composer;
import app.actions.ComposeUpdater;

/**
 * Deferred redraw of a text item.
 */
public final class DrawTextAction implements Function2 {
    public final boolean enabled;
    public final ImageVector icon;
    /**
     * Stored as a primitive long and passed to drawText exactly as given.
     */
    public final long background;
    public final Function0 onClick;
    public final int changed;
    public final String text;

    public DrawTextAction(ImageVector icon, String text, boolean enabled, long background, Function0 onClick, int changed) {
        this.icon = icon;
        this.text = text;
        this.enabled = enabled;
        this.background = background;
        this.onClick = onClick;
        this.changed = changed;
    }

    /**
     * The changed parameter shadows the field; the call below reads this.changed, so the value
     * passed in here has no effect.
     */
    public final void invoke(Composer composer, int changed) {
        ComposablesKt.drawText(this.icon, this.text, this.enabled, this.background, this.onClick, composer, ComposeUpdater.updateChangedFlags((int)(this.changed | 1)));
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        this.invoke((Composer)composer, ((Integer)changed).intValue());
        return Unit.INSTANCE;
    }
}
