/*
 * Content lambda that emits an outer row node holding an optional icon, a gap after it, and an
 * inner box that shows an optional text label followed by the caller's content. Each node is built
 * by hand through the composer: open a reusable node, create or reuse it, apply the measure
 * policy, composition locals, key hash and modifier, then emit children and end the node. When the
 * change flags report nothing changed, the whole body is skipped.
 */
package composables;

import androidx.compose.ui.Modifier;
import a3.q_2;

import d0.w1_2;

import i1.e2;
import i1.o1_2;

import app.poker.ui.b4;
import app.poker.ui.r8_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.actions.k_2;
import androidx.compose.runtime.Composer;

import o4.j_2;

import w4.o_2;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;


public final class LabeledRowContent implements Function3 {
    public final androidx.compose.ui.graphics.vector.ImageVector imageVector;
    public final w4.f_2 iconSize;
    /**
     * Passed in the slot where the other text calls here pass a font size, and converted by o_2.c
     * to size the icon when iconSize is null.
     */
    public final long color;
    /**
     * Given to b4.b for the icon and as the text color argument of r8_2.b.
     */
    public final long labelColor;
    public final String prefix;
    public final String text;
    public final androidx.compose.ui.text.font.FontWeight fontWeight;

    public LabeledRowContent(androidx.compose.ui.graphics.vector.ImageVector imageVector, w4.f_2 iconSize, long color, long labelColor, String prefix, String text, androidx.compose.ui.text.font.FontWeight fontWeight) {
        this.imageVector = imageVector;
        this.iconSize = iconSize;
        this.color = color;
        this.labelColor = labelColor;
        this.prefix = prefix;
        this.text = text;
        this.fontWeight = fontWeight;
    }

    @Override
    public final Object invoke(Object contentArg, Object composerArg, Object changedArg) {
        int i = 2;
        Function2 content = (Function2) contentArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        content.getClass();
        // Bits 1–3 describe the content parameter; when they are unset, changedInstance decides: 4
        // if content differs from last time, else 2. For example, intValue 0 with the same content
        // becomes 2.
        if ((intValue & 6) == 0) {
            if (composer.changedInstance(content)) {
                i = 4;
            }
            intValue |= i;
        }
        // Skips only when bits 16 and 2 are set and bit 1 is clear, so 18 skips while 20 (content
        // changed) runs; bit 0 is passed as the second argument.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            androidx.compose.ui.Modifier.Companion modifierCompanion = q_2.b;
            Modifier rowModifier = androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = a3.d_2.k0;
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = e2.a(i1.j_2.a, verticalAlignment, composer, 48);
            int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedRow = a3.a_2.c(rowModifier, composer);
            z3.h_2.h0.getClass();
            z3.f_2 factory = z3.g_2.b;
            // Opens the outer node: it is created from factory while inserting and reused
            // otherwise, and the setters below must run before any child is emitted.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            z3.e_2 setMeasurePolicy = z3.g_2.f;
            // These four setter objects are reused unchanged for the inner box further down.
            k_2.D(rowMeasurePolicy, setMeasurePolicy, composer);
            z3.e_2 setLocalMap = z3.g_2.e;
            k_2.D(localMap, setLocalMap, composer);
            Integer keyHash = compositeKeyHash;
            z3.e_2 setCompositeKeyHash = z3.g_2.g;
            k_2.u(composer, keyHash, setCompositeKeyHash);
            z3.d_2 applyKeyHash = z3.g_2.h;
            k_2.z(composer, applyKeyHash);
            z3.e_2 setModifier = z3.g_2.d;
            k_2.D(materializedRow, setModifier, composer);
            androidx.compose.ui.graphics.vector.ImageVector icon = this.imageVector;
            long color = this.color;
            long labelColor = this.labelColor;
            // A different group key for each branch keeps the icon's slots apart from the empty
            // branch, so switching icon between null and non-null replaces the group.
            if (icon != null) {
                composer.startReplaceGroup(-238395062);
                w4.f_2 size = this.iconSize;
                // Icon size is iconSize.d when iconSize is set, else o_2.c(color).
                b4.b(icon, null, androidx.compose.foundation.layout.b.o(modifierCompanion, size != null ? size.d : o_2.c(color)), labelColor, composer, 48, 0);
                i1.d_2.g(androidx.compose.foundation.layout.b.s(modifierCompanion, 6), composer);
            } else {
                composer.startReplaceGroup(-241395490);
            }
            composer.endReplaceGroup();
            if (!(1.0F > 0.0)) {
                j1.a_2.a("invalid weight; must be greater than zero");
            }
            o1_2 weightModifier = new o1_2(1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = i1.q_2.d(a3.d_2.d, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedBox = a3.a_2.c(weightModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            k_2.D(boxMeasurePolicy, setMeasurePolicy, composer);
            k_2.D(boxLocalMap, setLocalMap, composer);
            // One call does both the key-hash set and apply steps that were done above through
            // k_2.u and k_2.z.
            w1_2.t(boxKeyHash, composer, setCompositeKeyHash, composer, applyKeyHash);
            k_2.D(materializedBox, setModifier, composer);
            String str;
            // The label appears only when prefix is empty and text is not: prefix "" with text "A"
            // draws it, while prefix "x" or an empty text skips it.
            if (this.prefix.length() == 0 && (str = this.text).length() > 0) {
                composer.startReplaceGroup(-222509367);
                r8_2.b(str, null, labelColor, color, null, this.fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262058);
            } else {
                composer.startReplaceGroup(-226030812);
            }
            composer.endReplaceGroup();
            // Caller content follows the label inside the box; mask 14 forwards only bits 1–3, the
            // content parameter's state.
            content.invoke(composer, intValue & 14);
            // The first endNode closes the inner box and the second closes the outer row, matching
            // the two startReusableNode calls.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
