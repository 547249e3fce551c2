package composables;

import androidx.compose.runtime.Composer;

import app.actions.ComposeUpdater;
import app.ui.MessageRow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for MessageRow.showActionButton (kind 0): re-runs the button with the same click
 * action and the caller's changed bits.
 */
public final class ActionButtonRestart implements Function2 {
    public final Function0 onClick;
    public final int changed;
    public final int kind;

    public ActionButtonRestart(Function0 onClick, int changed, int kind) {
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        MessageRow.showActionButton(this.onClick, composer, ComposeUpdater.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
