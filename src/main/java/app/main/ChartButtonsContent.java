/*
 * Supplies two-callback content lambdas that render one of several screens' button areas. Invoke
 * dispatches on variant, and most branches forward the callback pair, plus a flags value from
 * m2.k_2.G, to a composable defined elsewhere. The fallback branch, which the two-argument
 * constructor selects, builds its layout directly through the composer. It opens a row node, adds
 * two clickable boxes that each hold one tinted icon, and then closes the nodes innermost first.
 * The callbacks are fixed at construction and only read during invoke.
 */
package app.main;

import app.odds.ui.ComposablesKt;
import app.poker.ui2.HandDetailsKt;
import app.poker.ui2.PokerAiScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.settings.InfoScreensKt;
import androidx.compose.foundation.layout.b;
import app.media.PostSessionIconProvider;
import app.poker.ui2.IndexedThunk;
import app.theme.AppColors;
import app.ui.ImageVectorSource;
import d0.w1_2;
import i1.e2;
import app.poker.ui.b4;
import androidx.compose.runtime.CompositionLocalMap;

public final class ChartButtonsContent implements Function2 {
    /**
     * Wired to the second icon box in the fallback branch and passed second to each forwarded
     * composable.
     */
    public final Function0 onCenter;
    /**
     * Wired to the first icon box in the fallback branch and passed first to each forwarded
     * composable.
     */
    public final Function0 onEdit;
    // Selects which composable this lambda renders.
    public final int variant;

    /**
     * Variant 7 has no case of its own, so instances from this constructor always run the inline
     * row in the default branch.
     */
    public ChartButtonsContent(Function0 onEdit, Function0 onCenter) {
        this.variant = 7;
        this.onEdit = onEdit;
        this.onCenter = onCenter;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int flags = m2.k_2.G(1);
                PublishPostScreenKt.PublishTopBar(this.onEdit, this.onCenter, composer, flags);
                return Unit.INSTANCE;
            case 1:
            case 3:
                // The settings switch row and the hand recorder's buttons wait in src/unbuilt.
                throw new IllegalStateException("ChartButtonsContent variant " + variant + " is not built");
            case 2:
                Composer composer3 = (Composer) p1;
                ((Number) p2).intValue();
                int flags3 = m2.k_2.G(1);
                InfoScreensKt.showContactSection(this.onEdit, this.onCenter, composer3, flags3);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) p1;
                ((Number) p2).intValue();
                int flags5 = m2.k_2.G(1);
                ComposablesKt.renderButtons(this.onEdit, this.onCenter, composer5, flags5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) p1;
                ((Number) p2).intValue();
                int flags6 = m2.k_2.G(1);
                HandDetailsKt.showEmptyPokerAiState(this.onEdit, this.onCenter, composer6, flags6);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) p1;
                ((Number) p2).intValue();
                int flags7 = m2.k_2.G(1);
                PokerAiScreens.showConfirmDialog(this.onEdit, this.onCenter, composer7, flags7);
                return Unit.INSTANCE;
            default:
                Composer composer8 = (Composer) p1;
                // Only this branch uses p2: its low two bits go to shouldExecute. For example, p2
                // = 2 gives (2 & 3) != 2 as false and 2 & 1 = 0, whereas p2 = 3 gives true and 1.
                int intValue = ((Number) p2).intValue();
                // When shouldExecute returns false, nothing is emitted, and skipToGroupEnd moves
                // the composer past this group's stored content.
                if (composer8.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Row holding the edit and center icon buttons.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = e2.a(i1.j_2.a, a3.d_2.k0, composer8, 48);
                    // The row node receives its measure policy, composition locals, composite key
                    // hash and materialized modifier through the setters below, in that order.
                    // Each box repeats the same order with its own values.
                    int compositeKey = Long.hashCode(composer8.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext = composer8.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion modifierCompanion = a3.q_2.b;
                    androidx.compose.ui.Modifier materialize = a3.a_2.c(modifierCompanion, composer8);
                    z3.h_2.h0.getClass();
                    z3.f_2 composeNodeFactory = z3.g_2.b;
                    // Each startReusableNode must be matched by a later endNode. The row's match
                    // is the last endNode, so both boxes become its children. While inserting,
                    // createNode builds the node from the shared factory; otherwise useNode reuses
                    // the existing one.
                    composer8.startReusableNode();
                    if (composer8.getInserting()) {
                        composer8.createNode(composeNodeFactory);
                    } else {
                        composer8.useNode();
                    }
                    z3.e_2 composeNodeSetter = z3.g_2.f;
                    m2.k_2.D(rowPolicy, composeNodeSetter, composer8);
                    z3.e_2 composeNodeSetter2 = z3.g_2.e;
                    m2.k_2.D(compositionContext, composeNodeSetter2, composer8);
                    z3.e_2 composeNodeSetter3 = z3.g_2.g;
                    m2.k_2.u(composer8, Integer.valueOf(compositeKey), composeNodeSetter3);
                    z3.d_2 composeNodeDefaultSetter = z3.g_2.h;
                    m2.k_2.z(composer8, composeNodeDefaultSetter);
                    z3.e_2 composeNodeSetter4 = z3.g_2.d;
                    m2.k_2.D(materialize, composeNodeSetter4, composer8);
                    androidx.compose.ui.Modifier editModifier = b.o(modifierCompanion, 35);
                    Function0 function0 = this.onEdit;
                    // The click handler is rebuilt only when onEdit changed or nothing was
                    // remembered yet (the composer's empty marker). Otherwise the same
                    // IndexedThunk is reused across recompositions with the same callback.
                    boolean changed = composer8.changed(function0);
                    Object rememberedValue = composer8.rememberedValue();
                    Object composerEmptyMarker = m2.p_2.a;
                    if (changed || rememberedValue == composerEmptyMarker) {
                        // The two handlers are built with different first arguments, 18 here and
                        // 19 for the center box, and each stays paired with its own callback.
                        rememberedValue = new IndexedThunk(18, function0);
                        composer8.updateRememberedValue(rememberedValue);
                    }
                    androidx.compose.ui.Modifier clickable$default = c1.s_2.m(editModifier, false, null, (Function0) rememberedValue, 15);
                    androidx.compose.ui.layout.MeasurePolicy editBoxPolicy = i1.q_2.d(a3.d_2.w, false);
                    int compositeKey2 = Long.hashCode(composer8.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext2 = composer8.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialize2 = a3.a_2.c(clickable$default, composer8);
                    composer8.startReusableNode();
                    if (composer8.getInserting()) {
                        composer8.createNode(composeNodeFactory);
                    } else {
                        composer8.useNode();
                    }
                    m2.k_2.D(editBoxPolicy, composeNodeSetter, composer8);
                    m2.k_2.D(compositionContext2, composeNodeSetter2, composer8);
                    // w1_2.t takes the composite key and the same two setters that the row applies
                    // through separate m2.k_2.u and m2.k_2.z calls.
                    w1_2.t(compositeKey2, composer8, composeNodeSetter3, composer8, composeNodeDefaultSetter);
                    m2.k_2.D(materialize2, composeNodeSetter4, composer8);
                    androidx.compose.ui.graphics.vector.ImageVector create = ImageVectorSource.create();
                    // One tint value from AppColors is shared by both icons.
                    long tint = AppColors.primaryColor;
                    b4.b(create, null, b.o(modifierCompanion, 22), tint, composer8, 3504, 0);
                    // Closes the edit box, so the center box opens next as a sibling inside the
                    // still-open row.
                    composer8.endNode();
                    androidx.compose.ui.Modifier centerModifier = b.o(modifierCompanion, 35);
                    Function0 function02 = this.onCenter;
                    boolean changed2 = composer8.changed(function02);
                    Object rememberedValue2 = composer8.rememberedValue();
                    if (changed2 || rememberedValue2 == composerEmptyMarker) {
                        rememberedValue2 = new IndexedThunk(19, function02);
                        composer8.updateRememberedValue(rememberedValue2);
                    }
                    androidx.compose.ui.Modifier clickable$default2 = c1.s_2.m(centerModifier, false, null, (Function0) rememberedValue2, 15);
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy = i1.q_2.d(a3.d_2.X, false);
                    int compositeKey3 = Long.hashCode(composer8.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContext3 = composer8.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialize3 = a3.a_2.c(clickable$default2, composer8);
                    composer8.startReusableNode();
                    if (composer8.getInserting()) {
                        composer8.createNode(composeNodeFactory);
                    } else {
                        composer8.useNode();
                    }
                    m2.k_2.D(boxPolicy, composeNodeSetter, composer8);
                    m2.k_2.D(compositionContext3, composeNodeSetter2, composer8);
                    w1_2.t(compositeKey3, composer8, composeNodeSetter3, composer8, composeNodeDefaultSetter);
                    m2.k_2.D(materialize3, composeNodeSetter4, composer8);
                    b4.b(PostSessionIconProvider.create(), null, b.o(modifierCompanion, 22), tint, composer8, 3504, 0);
                    composer8.endNode();
                    // Two endNode calls are needed here: the first closes the center box and the
                    // second closes the row opened at the top of this branch. Dropping either one
                    // leaves the open nodes unbalanced.
                    composer8.endNode();
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Used for any variant, including those without a dedicated constructor. The branch chosen in
     * invoke depends only on the variant stored here.
     */
    public ChartButtonsContent(Function0 onEdit, Function0 onCenter, int changed, int variant) {
        this.variant = variant;
        this.onEdit = onEdit;
        this.onCenter = onCenter;
    }
}
