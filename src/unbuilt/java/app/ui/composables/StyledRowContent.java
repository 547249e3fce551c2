/*
 * Forwards a message string, an input string and a TextFieldState to TextComponents.textRow as a
 * composable slot. Two shared instances are built, with variants 0 and 1. Both switch branches run
 * the same code, so the variant does not change the outcome. Each branch completes the caller's
 * changed word, then either calls textRow or skips to the group end.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import app.ui.TextComponents;
import app.ui.lambdas.TextFieldState;

import functions.ComposableSlot5;

import kotlin.Unit;

public final class StyledRowContent implements ComposableSlot5 {
    public final int variant;

    public static final StyledRowContent firstVariant = new StyledRowContent(0);
    public static final StyledRowContent secondVariant = new StyledRowContent(1);

    public StyledRowContent(int i) {
        this.variant = i;
    }

    @Override // functions.ComposableSlot5
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        switch (this.variant) {
            case 0:
                String str = (String) obj;
                String str2 = (String) obj2;
                TextFieldState textFieldState = (TextFieldState) obj3;
                Composer composer = (Composer) obj4;
                int changed = 0;
                int i = ((Number) obj5).intValue();
                final String messageText = str;
                final String inputText = str2;
                final TextFieldState style = textFieldState;
                // Slots 6, 48 and 384 cover the three arguments. An empty slot is filled with 4,
                // 32 or 256 when the composer reports a change, and with 2, 16 or 128 otherwise.
                if ((i & 6) == 0) {
                    changed = i | (composer.changed(messageText) ? 4 : 2);
                } else {
                    changed = i;
                }
                if ((i & 48) == 0) {
                    changed |= composer.changed(inputText) ? 32 : 16;
                }
                if ((i & 384) == 0) {
                    changed |= composer.changed(style) ? 256 : 128;
                }
                // The first argument is false only when caller bit 1024 is set, bit 0 is clear and
                // all three slots read unchanged. For example, caller flags 0 with nothing changed
                // give 146, and 146 & 1171 is not 1170, so it stays true. Mask 1022 then passes
                // 146 on, dropping bits 0 and 1024.
                if (composer.shouldExecute((changed & 1171) != 1170, changed & 1)) {
                    TextComponents.textRow(messageText, inputText, style, composer, changed & 1022);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                String str3 = (String) obj;
                String str4 = (String) obj2;
                TextFieldState textFieldState2 = (TextFieldState) obj3;
                Composer composer2 = (Composer) obj4;
                int i2 = 0;
                int i3 = ((Number) obj5).intValue();
                final String messageText2 = str3;
                final String inputText2 = str4;
                final TextFieldState style2 = textFieldState2;
                if ((i3 & 6) == 0) {
                    i2 = i3 | (composer2.changed(messageText2) ? 4 : 2);
                } else {
                    i2 = i3;
                }
                if ((i3 & 48) == 0) {
                    i2 |= composer2.changed(inputText2) ? 32 : 16;
                }
                if ((i3 & 384) == 0) {
                    i2 |= composer2.changed(style2) ? 256 : 128;
                }
                if (composer2.shouldExecute((i2 & 1171) != 1170, i2 & 1)) {
                    TextComponents.textRow(messageText2, inputText2, style2, composer2, i2 & 1022);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
