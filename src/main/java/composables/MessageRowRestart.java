/*
 * Holds the eight arguments of one showMessageRow call so the call can be repeated with a new
 * composer. The fields are final, so every replay passes the same values and the same lambda
 * instances.
 */
package composables;

import androidx.compose.runtime.Composer;

import app.actions.ComposeUpdater;
import app.ui.MessageRow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of MessageRow.showMessageRow: replays the call with the arguments and flags it was
 * first made with.
 */
public final class MessageRowRestart implements Function2<Composer, Integer, Unit> {
    public final String label;
    public final long backgroundColor;
    public final long textColor;
    public final Function2 leading;
    public final Function2 trailing;
    public final Function2 action;
    /**
     * Only this first flags word is changed on replay; changed1 goes through as stored.
     */
    public final int changed;
    public final int changed1;

    public MessageRowRestart(String label, long backgroundColor, long textColor, Function2 leading, Function2 trailing,
            Function2 action, int changed, int changed1) {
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
    public Unit invoke(Composer composer, Integer ignored) {
        // For example, changed 0x10 becomes 0x11 before updateChangedFlags, while changed1 is
        // passed unaltered as the last argument.
        MessageRow.showMessageRow(label, backgroundColor, textColor, leading, trailing, action, composer,
                ComposeUpdater.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }
}
