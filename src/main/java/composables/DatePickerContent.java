/*
 * Captures the arguments for one of three date-field composables so that a composer can call it
 * again later with the same values. kind 0 targets DateFieldComposable, kind 1 targets
 * SessionTrackerScreens.DateLine, and any other value targets
 * SessionTrackerScreens.DatePickerField. Each target receives the date, the callback, the modifier
 * and the adjusted flags.
 */
package composables;


import androidx.compose.ui.Modifier;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.actions.k_2;
import androidx.compose.runtime.Composer;

import app.ui.DateFieldComposable;

import app.sessiontracker2.SessionTrackerScreens;

public final class DatePickerContent implements Function2 {
    /**
     * Read on every invoke to pick the branch; every value other than 0 and 1 goes to the default
     * branch.
     */
    public final int kind;
    public final Date date;
    public final Function1 onDateChanged;
    public final Modifier modifier;
    /**
     * Flags from the captured call; invoke sets bit 0 on a copy before forwarding it.
     */
    public final int changed;

    public DatePickerContent(Date date, Function1 onDateChanged, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.date = date;
        this.onDateChanged = onDateChanged;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The incoming changedArg is only null-checked, and the forwarded flags come from
                // the captured value: changed 6 becomes 7 before k_2.G.
                int updatedChanged = k_2.G(this.changed | 1);
                DateFieldComposable.DateFieldComposable(this.date, this.onDateChanged, this.modifier, composer, updatedChanged);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged2 = k_2.G(this.changed | 1);
                SessionTrackerScreens.DateLine(this.date, this.onDateChanged, this.modifier, composer2, updatedChanged2);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedChanged3 = k_2.G(this.changed | 1);
                SessionTrackerScreens.DatePickerField(this.date, this.onDateChanged, this.modifier, composer3, updatedChanged3);
                return Unit.INSTANCE;
        }
    }
}
