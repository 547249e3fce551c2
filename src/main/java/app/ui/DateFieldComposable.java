/*
 * Composes a date field: it records which arguments changed, keeps two callbacks remembered across
 * recompositions, and hands them with the modifier to DatePickerDialog.show. The callback built
 * from date and function1 is recreated when either of them changes; the one built from date alone
 * is recreated only when date changes. The restart scope reruns the function with the same
 * arguments and the caller's flags.
 */
package app.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.actions.ComposerCompanion;
import androidx.compose.runtime.ScopeUpdateScope;
import app.dialogs.DatePickerDialog;
import app.dispatch.DateFormatCallback;
import app.viewmodel.DateChangeCallback;
import composables.DatePickerContent;
import java.util.Date;
import kotlin.jvm.functions.Function1;

public abstract class DateFieldComposable {
    public static final void DateFieldComposable(Date date, Function1 function1, Modifier modifier2, Composer composer, int flags) {
        date.getClass();
        function1.getClass();
        composer.startRestartGroup(948662909);
        // Each argument's change state gets its own bits: date sets 4 if changed or 2 if not, and
        // function1 sets 32 or 16. The modifier sets 256 or 128 only when the caller's flags do
        // not already carry its state.
        int dirty = (composer.changedInstance(date) ? 4 : 2) | flags | (composer.changedInstance(function1) ? 32 : 16);
        if ((flags & 384) == 0) {
            dirty |= composer.changed(modifier2) ? 256 : 128;
        }
        // 147 masks the three "unchanged" bits plus bit 1. With flags 0 and nothing changed, dirty
        // is 2|16|128 = 146, so the first argument is false and the body may be skipped.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            boolean dateChanged = composer.changedInstance(date) | ((dirty & 112) == 32);
            Object rememberedValue = composer.rememberedValue();
            if (dateChanged || rememberedValue == ComposerCompanion.EMPTY) {
                rememberedValue = new DateChangeCallback(17, date, function1);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 dateCallback = (Function1) rememberedValue;
            boolean changed = composer.changedInstance(date);
            Object rememberedFormat = composer.rememberedValue();
            if (changed || rememberedFormat == ComposerCompanion.EMPTY) {
                rememberedFormat = new DateFormatCallback(date, 9);
                composer.updateRememberedValue(rememberedFormat);
            }
            Function1 formatCallback = (Function1) rememberedFormat;
            // Moves the modifier's bits down into the second-argument slot of show, which is the
            // modifier's position there: 256 >> 3 = 32 and 128 >> 3 = 16.
            int modifierFlags = (dirty >> 3) & 112;
            DatePickerDialog.show(dateCallback, modifier2, formatCallback, composer, 0 | modifierFlags, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            DatePickerContent block = new DatePickerContent(date, function1, modifier2, flags, 0);
            endRestartGroup.updateScope(block);
        }
    }
}
