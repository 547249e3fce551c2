/*
 * Replays drawToggle with the checked and enabled flags and the two callbacks captured at
 * construction, passing the Composer it is given.
 */
package app.odds.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.actions.ComposeUpdater;

public final class ToggleAction implements Function2 {
    public final boolean checked;
    public final boolean enabled;
    public final Function0 onToggle;
    public final Function0 onClick;

    /**
     * The changed argument is not stored, so each replay passes updateChangedFlags(1) rather than
     * the caller's flags.
     */
    public ToggleAction(boolean checked, boolean enabled, Function0 onToggle, Function0 onClick, int changed) {
        this.checked = checked;
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.onClick = onClick;
    }

    public final void invoke(Composer composer, int changed) {
        ComposablesKt.drawToggle(this.checked, this.enabled, this.onToggle, this.onClick, composer, ComposeUpdater.updateChangedFlags((int)1));
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        this.invoke((Composer)composer, ((Integer)changed).intValue());
        return Unit.INSTANCE;
    }
}
