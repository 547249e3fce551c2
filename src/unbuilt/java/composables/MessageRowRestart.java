package composables;

import androidx.compose.runtime.Composer;

import app.actions.ComposeUpdater;
import app.ui.MessageRow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for MessageRow.showMessageRow: keeps every argument with the caller's changed and
 * default bits, so the bar can be recomposed by itself with the same inputs.
 */
public final class MessageRowRestart implements Function2 {
    public final String label;
    public final long backgroundColor;
    public final long textColor;
    public final Function2 leading;
    public final Function2 trailing;
    public final Function2 action;
    public final int changed;
    public final int changed1;

    public MessageRowRestart(String label, long backgroundColor, long textColor, Function2 leading, Function2 trailing, Function2 action, int changed, int changed1) {
        this.label = label;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.leading = leading;
        this.trailing = trailing;
        this.action = action;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The lowest bit forces the restarted call to run; the default bits are passed unchanged.
        MessageRow.showMessageRow(this.label, this.backgroundColor, this.textColor, this.leading, this.trailing, this.action, composer, ComposeUpdater.updateChangedFlags(this.changed | 1), this.changed1);
        return Unit.INSTANCE;
    }
}
