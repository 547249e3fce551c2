/*
 * Function2 that draws a toggle row with the Composer it receives. Mode 0 calls drawToggleRow and
 * any other mode calls drawFilterToggleRow, both with the stored onClick, onLongClick and
 * modifier.
 */
package app.ui.profile;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.actions.ComposeUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToolbarContent implements Function2 {
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Modifier modifier;
    public final int mode;

    /**
     * invoke derives its flag word from the constant 1 no matter what value is given here as
     * flags.
     */
    public ToolbarContent(Function0 onClick, Function0 onLongClick, Modifier modifier, int flags, int mode) {
        this.mode = mode;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (mode) {
            case 0:
                int changedFlags = ComposeUpdater.updateChangedFlags(1);
                WelroBexComposables.drawToggleRow(onClick, onLongClick, modifier, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int changedFlags2 = ComposeUpdater.updateChangedFlags(1);
                WelroBexComposables.drawFilterToggleRow(onClick, onLongClick, modifier, composer, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
