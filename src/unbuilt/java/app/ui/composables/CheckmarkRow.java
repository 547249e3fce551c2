/*
 * Draws a boolean as a "[x] " or "[ ] " label in a copy of the stored style recolored with
 * Colors.checkbox.
 */
package app.ui.composables;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.ui.LabelComponents;
import app.ui.lambdas.TextFieldState;

import functions.CommentRepository;

import kotlin.Unit;

import graphics.Colors;

import app.support.ObjectUtils;

public final class CheckmarkRow implements CommentRepository {
    public final TextFieldState style;

    public CheckmarkRow(TextFieldState style) {
        this.style = style;
    }

    @Override // functions.CommentRepository
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean checked = (Boolean) obj;
        Modifier modifier = (Modifier) obj2;
        Composer composer = (Composer) obj3;
        int i = ((Number) obj4).intValue();

        int flag = i;
        // Slot 6 covers checked and slot 48 covers the modifier. An empty slot gets 4 or 32 when
        // the composer reports a change, and 2 or 16 otherwise.
        if ((i & 6) == 0) {
            flag = flag | (composer.changed(checked) ? 4 : 2);
        }
        flag = flag | ((i & 48) == 0 ? (composer.changed(modifier) ? 32 : 16) : 0);

        // Mask 147 keeps the values 1, 2, 16 and 128, so the first argument is false only when 2,
        // 16 and 128 are set and bit 0 is clear. With caller flags 0 and nothing changed, flag is
        // 18, so the first argument stays true.
        if (composer.shouldExecute((flag & 147) != 146, (flag & 1))) {
            LabelComponents.label(ObjectUtils.concat("[", checked ? "x" : " ", "] "), modifier,
                    TextFieldState.copy(CheckmarkRow.this.style, 0L,
                            0L, null, Colors.checkbox, 0L, 0L, 0L, null, null, 16777183), composer,
                    flag & 112, 0);

        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
