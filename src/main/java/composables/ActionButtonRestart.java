/*
 * Holds the arguments of one showActionButton call so that call can be made again with a new
 * composer. Each invoke reruns it with the saved onClick and the saved flags.
 */
package composables;

import androidx.compose.runtime.Composer;

import app.actions.ComposeUpdater;
import app.ui.MessageRow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of MessageRow.showActionButton: replays the call with its click handler and flags. */
public final class ActionButtonRestart implements Function2<Composer, Integer, Unit> {
    public final Function0 onClick;
    public final int changed;
    public final int kind;

    public ActionButtonRestart(Function0 onClick, int changed, int kind) {
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Only changed reaches the call as flags, with its lowest bit set first.
        MessageRow.showActionButton(onClick, composer, ComposeUpdater.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
