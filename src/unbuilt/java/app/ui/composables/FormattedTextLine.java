/*
 * Formats a text line as a composable slot. The two ints are run through the stored ListMarker
 * with StringResources.lineTemplate, and the result goes with the stored style to a_2.a, with no
 * modifier. A non-null incoming ContentModifier is first tagged with the stored string.
 */
package app.ui.composables;

import androidx.compose.runtime.Composer;
import app.ui.lambdas.TextFieldState;
import app.ui.panels.ListMarker;

import content.ContentModifier;

import functions.ComposableSlot5;

import io.sentry.config.a_2;

import kotlin.Unit;

import app.media.NotificationIconsKt;

import resources.StringResource;

import strings.StringResources;

public final class FormattedTextLine implements ComposableSlot5 {
    public final ListMarker formatter;
    public final String modifier;
    public final TextFieldState textStyle;

    /**
     * Here modifier holds the tag string. In invoke a local ContentModifier shadows it, which is
     * why the applyTag call uses this.modifier.
     */
    public FormattedTextLine(ListMarker formatter, String modifier, int f, TextFieldState textStyle) {
        this.formatter = formatter;
        this.modifier = modifier;
        this.textStyle = textStyle;
    }

    @Override // functions.ComposableSlot5
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        ContentModifier modifier = (ContentModifier) obj3;
        Composer composer = (Composer) obj4;
        int i = ((Number) obj5).intValue();

        int flag = i;
        if ((i & 6) == 0) {
            flag = i | (composer.changed(intValue) ? 4 : 2);
        }
        if ((i & 48) == 0) {
            flag = flag | (composer.changed(intValue2) ? 32 : 16);
        }
        if ((i & 384) == 0) {
            flag |= composer.changed(modifier) ? 256 : 128;
        }

        // The first argument is false only when caller bit 1024 is set, bit 0 is clear and all
        // three slots read unchanged (2, 16 and 128), which together give 1170 under mask 1171.
        if (composer.shouldExecute((flag & 1171) != 1170, (flag & 1))) {
            StringResource template = StringResources.lineTemplate;
            if (modifier != null) {
                NotificationIconsKt.applyTag(modifier, this.modifier);
            }
            String stringExtras = formatter.marker(template, intValue, intValue2);

            a_2.a(stringExtras, textStyle, null, 0, 0, 0, 0, 0, false, 0, 0, composer, 0, 131068);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
