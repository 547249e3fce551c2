/*
 * Renders a query string in one of three ways chosen by type, each expecting a different receiver.
 * Type 0 lays out a row of six fixed-size cells, each showing one character of query or nothing.
 * Type 1 shows query as plain text. Any other type shows a localized results label that embeds
 * query, with vertical padding. Every branch skips its body when the change flags report nothing
 * changed.
 */
package composables;

import androidx.compose.ui.Modifier;
import a3.q_2;

import c1.s_2;

import com.zalnemex.pokerx.R;

import i1.e2;
import i1.h2_2;
import i1.j_2;

import app.poker.ui.r8_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.actions.k_2;
import androidx.compose.runtime.Composer;

import app.media.lg_2;

import app.ui.i6_2;

import app.theme.AppColors;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;


public final class SearchResultContent implements Function3 {
    /**
     * Fixed at construction; it selects the branch and thus the receiver type invoke casts to, so
     * a mismatched receiver throws ClassCastException.
     */
    public final int type;
    public final String query;

    public SearchResultContent(String query, int type) {
        this.type = type;
        this.query = query;
    }

    @Override
    public final Object invoke(Object receiverArg, Object composerArg, Object changedArg) {
        int type = this.type;
        String str = this.query;
        switch (type) {
            case 0:
                {
                    Function2 content = (Function2) receiverArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    content.getClass();
                    // Mask 17 looks at bits 0 and 16: the body is skipped only when bit 16 is set
                    // and bit 0 is clear, so 16 skips and 17 runs.
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        // Row policy built from j_2.h(10) and alignment d_2.j0.
                        androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = e2.a(j_2.h(10), a3.d_2.j0, composer, 6);
                        int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier.Companion modifierCompanion = q_2.b;
                        Modifier modifier = a3.a_2.c(modifierCompanion, composer);
                        z3.h_2.h0.getClass();
                        z3.f_2 factory = z3.g_2.b;
                        // The outer node is opened here and closed by the endNode after the loop;
                        // each cell below is a child node of it.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        k_2.D(rowMeasurePolicy, z3.g_2.f, composer);
                        k_2.D(localMap, z3.g_2.e, composer);
                        k_2.u(composer, compositeKeyHash, z3.g_2.g);
                        k_2.z(composer, z3.g_2.h);
                        k_2.D(modifier, z3.g_2.d, composer);
                        // The replace group wraps all six cells so the nodes emitted by the loop
                        // form one group.
                        composer.startReplaceGroup(894225577);
                        // One box per character of the query, six in total
                        for (int i = 0; i < 6; i++) {
                            str.getClass();
                            Character character;
                            // Indexes past the end give null and then an empty string: query "ab"
                            // fills cells 0 and 1 and leaves cells 2–5 blank, and characters after
                            // index 5 are never shown.
                            if (i >= 0 && i < str.length()) {
                                character = str.charAt(i);
                            } else {
                                character = null;
                            }
                            String digit;
                            // The empty-string fallback is reached only for a null character;
                            // otherwise digit is assigned inside the condition.
                            if (character == null || (digit = character.toString()) == null) {
                                digit = "";
                            }
                            // Each cell gets b.p(…, 40, 50) and a background of
                            // AppColors.boxBackground shaped by q1.f_2.b(8).
                            Modifier cellModifier = s_2.g(androidx.compose.foundation.layout.b.p(modifierCompanion, 40, 50), AppColors.boxBackground, q1.f_2.b(8));
                            androidx.compose.ui.layout.MeasurePolicy cellMeasurePolicy = i1.q_2.d(a3.d_2.w, false);
                            int cellKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                            CompositionLocalMap cellLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier materializedCell = a3.a_2.c(cellModifier, composer);
                            z3.h_2.h0.getClass();
                            z3.f_2 cellFactory = z3.g_2.b;
                            // Each iteration opens and closes its own cell node, so node nesting
                            // stays balanced even for blank cells.
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(cellFactory);
                            } else {
                                composer.useNode();
                            }
                            k_2.D(cellMeasurePolicy, z3.g_2.f, composer);
                            k_2.D(cellLocalMap, z3.g_2.e, composer);
                            k_2.u(composer, cellKeyHash, z3.g_2.g);
                            k_2.z(composer, z3.g_2.h);
                            k_2.D(materializedCell, z3.g_2.d, composer);
                            // Cell text uses size lg_2.e(24), weight j_2.X and colour
                            // AppColors.textColor.
                            long fontSize = lg_2.e(24);
                            androidx.compose.ui.text.font.FontWeight fontWeight = o4.j_2.X;
                            r8_2.b(digit, null, AppColors.textColor, fontSize, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                    1597824, 0, 262058);
                            composer.endNode();
                        }
                        // Closes the loop's group, then the outer node.
                        composer.endReplaceGroup();
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) receiverArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    rowScope.getClass();
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        // Only query is passed; the color, size and weight arguments are left as 0
                        // or null.
                        r8_2.b(this.query, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) receiverArg;
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    scope.getClass();
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        // query is the single format argument of Search_LabelSearchResults,
                        // resolved through i6_2.b with the composer.
                        String label = i6_2.b(R.string.Search_LabelSearchResults, new Object[]{str}, composer);
                        long textColor = AppColors.textColor;
                        long fontSize = lg_2.e(17);
                        androidx.compose.ui.text.font.FontWeight fontWeight = o4.j_2.v;
                        float verticalPadding = 10;
                        // verticalPadding fills the second and fourth positions of i1.d_2.F and
                        // the others get 0; the label uses size lg_2.e(17) and weight j_2.v.
                        r8_2.b(label, i1.d_2.F(q_2.b, 0.0F, verticalPadding, 0.0F, verticalPadding, 5), textColor, fontSize, null, fontWeight, 0L, null, null, 0L, 0, false,
                                0, 0, null, composer, 1597872, 0, 262056);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
