/*
 * Adapts one shared config into a slot callback that draws the primary slot text for code 0 and
 * the secondary slot text for any other code. j unpacks the text, modifier, size, style and
 * composer, works out the change bits for each parameter, and then either calls the
 * TournamentContent composable with config or skips the group. The two branches differ only in
 * which composable they call.
 */
package app.ui.composables;

import app.style.ContentModifier;
import app.ui.TournamentContent;

import java.io.Serializable;

import app.ui.lambdas.q0_2;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class SlotContentLambda implements wk.q_2 {
    public final int switching_field;
    public final a9.i_2 config;

    public SlotContentLambda(a9.i_2 config, int switching_field) {
        this.switching_field = switching_field;
        this.config = config;
    }

    @Override
    public final Object j(Object textArg, Object modifierArg, Object sizeArg, Object styleArg, Object composerArg, Serializable changedArg) {
        int switchingField = this.switching_field;
        a9.i_2 config = this.config;
        switch (switchingField) {
            case 0: {
                String text = (String) textArg;
                ContentModifier modifier = (ContentModifier) modifierArg;
                float size = ((w4.f_2) sizeArg).d;
                q0_2 style = (q0_2) styleArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                // text, modifier and style must be non-null, since getClass throws
                // NullPointerException on null.
                text.getClass();
                modifier.getClass();
                style.getClass();
                int changed = flags;
                // Each parameter has a change field checked with masks 6, 48, 384 and 3072 for
                // text, modifier, size and style; an empty field is filled with 4, 32, 256 or 2048
                // when the value changed, or 2, 16, 128 or 1024 when it did not.
                if ((flags & 6) == 0) {
                    changed = flags | (composer.changed(text) ? 4 : 2);
                }
                if ((flags & 48) == 0) {
                    changed |= composer.changed(modifier) ? 32 : 16;
                }
                if ((flags & 384) == 0) {
                    changed |= composer.changed(size) ? 256 : 128;
                }
                if ((flags & 3072) == 0) {
                    changed |= composer.changed(style) ? 2048 : 1024;
                }
                // 9362 is 2+16+128+1024+8192, so the group is skipped only when all four fields
                // read unchanged and bit 8192 is set; any changed field, such as text giving 4,
                // breaks the equality and the text is redrawn.
                if (composer.shouldExecute((changed & 9363) != 9362, changed & 1)) {
                    // Mask 8190 passes bits 1 to 12, the four parameter fields, and drops the
                    // lowest bit and everything higher; null, 0 and 0 fill the arguments between
                    // style and config.
                    TournamentContent.PrimarySlotText(text, modifier, size, style, null, 0, 0, config, composer, changed & 8190);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                String text = (String) textArg;
                ContentModifier modifier = (ContentModifier) modifierArg;
                float size = ((w4.f_2) sizeArg).d;
                q0_2 style = (q0_2) styleArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) changedArg).intValue();
                text.getClass();
                modifier.getClass();
                style.getClass();
                int changed = flags;
                if ((flags & 6) == 0) {
                    changed = flags | (composer.changed(text) ? 4 : 2);
                }
                if ((flags & 48) == 0) {
                    changed |= composer.changed(modifier) ? 32 : 16;
                }
                if ((flags & 384) == 0) {
                    changed |= composer.changed(size) ? 256 : 128;
                }
                if ((flags & 3072) == 0) {
                    changed |= composer.changed(style) ? 2048 : 1024;
                }
                if (composer.shouldExecute((changed & 9363) != 9362, changed & 1)) {
                    TournamentContent.SecondarySlotText(text, modifier, size, style, null, 0, 0, config, composer, changed & 8190);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
