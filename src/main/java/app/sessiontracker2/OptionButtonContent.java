/*
 * Supplies composable content as a two-argument function that takes a Composer and a changed-flags
 * integer. Mode 0 draws SessionTrackerScreens.YesNoDropdown and every other mode draws
 * SessionTrackerScreens.SingleDayToggle; both get the same stored flag, callback and modifier.
 */
package app.sessiontracker2;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;

public final class OptionButtonContent implements Function2 {
    public final Boolean flag;
    public final Function1 callback;
    public final Modifier state;

    public final int mode;

    public OptionButtonContent(Boolean bool, Function1 function1, Modifier modifier2, int i, int i2) {
        this.mode = i2;
        this.flag = bool;
        this.callback = function1;
        this.state = modifier2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The callee gets ComposeUpdater.updateChangedFlags(1) rather than the incoming
                // changed value, so its flags do not depend on what the caller passed.
                SessionTrackerScreens.YesNoDropdown(this.flag, this.callback, this.state, composer, ComposeUpdater.updateChangedFlags(1));
                return unit;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SessionTrackerScreens.SingleDayToggle(this.flag, this.callback, this.state, composer2, ComposeUpdater.updateChangedFlags(1));
                return unit;
        }
    }
}
