/*
 * Content lambda that emits a single box node, shows an optional label inside it, then invokes the
 * caller's content in the same box. It uses the same change-flag handling and the same manual node
 * steps as LabeledRowContent, without the icon or the outer row.
 */
package composables;


import androidx.compose.ui.Modifier;

import i1.q_2;

import app.poker.ui.r8_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.actions.k_2;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;


public final class TextLabelContent implements Function3 {
    public final String prefix;
    public final String text;
    public final long textColor;
    public final long fontSize;

    /**
     * Arguments arrive as textColor, fontSize, prefix, text, which differs from the field order;
     * swapping the two longs still compiles but mixes up colour and size.
     */
    public TextLabelContent(long textColor, long fontSize, String prefix, String text) {
        this.prefix = prefix;
        this.text = text;
        this.textColor = textColor;
        this.fontSize = fontSize;
    }

    @Override
    public final Object invoke(Object contentArg, Object composerArg, Object changedArg) {
        int i = 2;
        Function2 content = (Function2) contentArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        content.getClass();
        // Unset content bits (mask 6) are filled from changedInstance: 4 when content changed,
        // else 2.
        if ((intValue & 6) == 0) {
            if (composer.changedInstance(content)) {
                i = 4;
            }
            intValue |= i;
        }
        // The body is skipped only when the masked flags equal 18, so 18 skips and 20 runs.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            Modifier fillElement = androidx.compose.foundation.layout.b.c;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = q_2.d(a3.d_2.d, false);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifier = a3.a_2.c(fillElement, composer);
            z3.h_2.h0.getClass();
            z3.f_2 factory = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            k_2.D(measurePolicy, z3.g_2.f, composer);
            k_2.D(localMap, z3.g_2.e, composer);
            k_2.u(composer, compositeKeyHash, z3.g_2.g);
            k_2.z(composer, z3.g_2.h);
            k_2.D(modifier, z3.g_2.d, composer);
            String str;
            // The label needs an empty prefix and non-empty text; it uses textColor and fontSize,
            // and the other styling is left at 0 or null.
            if (this.prefix.length() == 0 && (str = this.text).length() > 0) {
                composer.startReplaceGroup(-1901918194);
                r8_2.b(str, null, this.textColor, this.fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262122);
            } else {
                composer.startReplaceGroup(-1905062276);
            }
            composer.endReplaceGroup();
            // Content renders after the label and receives only bits 1–3 of the flags.
            content.invoke(composer, intValue & 14);
            // Closes the one box node opened above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
