/*
 * Holds the two booleans and the click callback for TournamentPickerScreenKt.NavButton and replays
 * that call when invoked with a Composer as its first argument; the second argument is ignored.
 */
package app.sessiontracker2;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Renders a nav button with {@code (boolean, boolean, Function0)}. */
public final class ToggleComposable implements Function2 {
    public final boolean enabled;
    public final boolean visible;
    public final Function0 onClick;

    /**
     * The constructor takes the callback before the booleans, whereas NavButton receives enabled,
     * visible and then onClick.
     */
    public ToggleComposable(int i, Function0 function0, boolean enabled, boolean visible) {
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object arg) {
        int changedFlags = ComposeUpdater.updateChangedFlags(1);
        TournamentPickerScreenKt.NavButton(enabled, visible, onClick, (Composer) obj, changedFlags);
        return Unit.INSTANCE;
    }
}
