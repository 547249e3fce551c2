/*
 * Formats a score line as a composable slot. The two ints are run through the stored ListMarker
 * with StringResources.scoreTemplate, and the result, the stored style and a modifier padded by
 * textStyle are handed to a_2.a. When the incoming ContentModifier is non-null, it is first tagged
 * with the insets string.
 */
package app.ui.composables;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.graphics.ModifierCompanion;
import app.ui.lambdas.TextFieldState;
import app.ui.panels.ListMarker;

import content.ContentModifier;

import functions.ComposableSlot5;

import io.sentry.config.a_2;

import kotlin.Unit;

import app.layout.LayoutModifiers;

import app.media.NotificationIconsKt;

import resources.StringResource;

import strings.StringResources;

public final class FormattedScoreText implements ComposableSlot5 {
    public final ListMarker formatter;
    public final float textStyle;
    public final String insets;
    public final TextFieldState left;

    /**
     * textStyle is a float used only as the padding amount given to LayoutModifiers.padding, and
     * left holds the TextFieldState.
     */
    public FormattedScoreText(ListMarker formatter, String insets, int f, TextFieldState left, float textStyle) {
        this.formatter = formatter;
        this.insets = insets;
        this.left = left;
        this.textStyle = textStyle;
    }

    @Override // functions.ComposableSlot5
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        ContentModifier modifier = (ContentModifier) obj3;
        Composer composer = (Composer) obj4;
        int i = ((Number) obj5).intValue();


        // Each argument has a slot in the changed word (6, 48 and 384), and an empty slot is
        // filled from the composer. With caller flags 0, the first int changed and the others
        // unchanged, flag is 4|16|128 = 148. Under mask 1171 that is not 1170, so the first
        // argument to shouldExecute is true.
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

        if (composer.shouldExecute((flag & 1171) != 1170, (flag & 1))) {
            StringResource bell = StringResources.scoreTemplate;
            if (modifier != null) {
                NotificationIconsKt.applyTag(modifier, insets);
            }
            String stringExtras = formatter.marker(bell, intValue, intValue2);

            Modifier paddedModifier = LayoutModifiers.padding(ModifierCompanion.instance, 0, 0, 0, textStyle, 7);

            a_2.a(stringExtras, left, paddedModifier, 0, 0, 0, 0, 0, false, 0, 0, composer, 0, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
