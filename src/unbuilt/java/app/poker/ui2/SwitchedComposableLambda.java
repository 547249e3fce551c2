/*
 * Wraps one Function0 and, when invoked with a Composer and an Integer of changed bits, draws the
 * UI piece chosen by index around that callback. Indexes 0, 2, 4, 5, 6, 9, 14 and 15 pass the
 * callback to ne.u8_2.b under a skip check. Indexes 3, 10, 11, 12, 13 and 16 forward it to a named
 * composable. Indexes 1, 7 and 8 build their own UI, and 1 and 7 cache a wrapper of the callback
 * in the composer. Index 1 also drives the composer's node calls directly. Any index without its
 * own case, including negative ones, renders learnMoreBanner.
 */
package app.poker.ui2;

import androidx.compose.foundation.layout.b;

import com.zalnemex.pokerx.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.preflop.chart.PreflopChartComposablesKt;
import app.sessiontracker2.ActionRunner;
import app.sessiontracker2.SessionTrackerComposables;
import app.sessiontracker2.SessionTrackerReportUi;
import app.sessiontracker2.SessionTrackerScreens;
import app.sessiontracker2.TournamentPickerScreenKt;
import app.theme.AppColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Multi-case composable content lambda.
 */
public final class SwitchedComposableLambda implements Function2 {
    /**
     * The callback each case passes on, either directly or wrapped in an IndexedThunk or
     * ActionRunner.
     */
    public final Function0 content;
    public final int index;

    /**
     * Index first, callback second; the other constructor below takes them in the opposite order.
     */
    public SwitchedComposableLambda(int i, Function0 function0) {
        this.index = i;
        this.content = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Read once before the switch. Cases 1 and 7 compare the remembered slot against it to
        // detect first composition.
        Object composerEmptyMarker = m2.p_2.a;
        // Base modifier that cases 1 and 7 build their modifiers on.
        androidx.compose.ui.Modifier.Companion modifierCompanion = a3.q_2.b;
        // Unboxed before the switch, so every case, including those that only forward, throws on a
        // null or non-Integer second argument.
        int iIntValue = ((Integer) obj2).intValue();
        Function0 function0 = this.content;
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                // Changed bits 2 make the first argument false and allow a skip; 0, 1 or 3 make it
                // true and force the call.
                if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    // The same body appears under indexes 2, 4, 5, 6, 9, 14 and 15, so all of
                    // those indexes render identically.
                    ne.u8_2.b(function0, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if (composer2.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    androidx.compose.ui.Modifier modifierO = b.o(modifierCompanion, 35);
                    boolean zChanged = composer2.changed(function0);
                    Object rememberedValue = composer2.rememberedValue();
                    // The wrapper is rebuilt only when the callback changed or the slot is still
                    // empty; IndexedThunk with index 15 simply invokes the callback.
                    if (zChanged || rememberedValue == composerEmptyMarker) {
                        rememberedValue = new IndexedThunk(15, function0);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    // The cached wrapper goes into this modifier, which then becomes the node's
                    // modifier below.
                    androidx.compose.ui.Modifier modifierClickable = c1.s_2.m(modifierO, false, null, (Function0) rememberedValue, 15);
                    androidx.compose.ui.layout.MeasurePolicy alignmentInfoRememberBoxMeasurePolicy = i1.q_2.d(a3.d_2.X, false);
                    // The composite key is reduced to an int hash here, and that hash is later
                    // stored on the node.
                    int iHashCode = Long.hashCode(composer2.getCompositeKeyHashCode());
                    CompositionLocalMap compositionContextCurrentCompositionContext = composer2.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier2MaterializeModifier = a3.a_2.c(modifierClickable, composer2);
                    z3.h_2.h0.getClass();
                    z3.f_2 composeNodeFactory = z3.g_2.b;
                    // startReusableNode must be matched by the endNode call below. While
                    // inserting, createNode makes a fresh node from the factory; otherwise useNode
                    // reuses the existing node.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(composeNodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    // These calls pair each value computed above with a z3.g_2 slot. They must run
                    // after the node is created or reused and before the child is emitted into it.
                    m2.k_2.D(alignmentInfoRememberBoxMeasurePolicy, z3.g_2.f, composer2);
                    m2.k_2.D(compositionContextCurrentCompositionContext, z3.g_2.e, composer2);
                    m2.k_2.u(composer2, iHashCode, z3.g_2.g);
                    m2.k_2.z(composer2, z3.g_2.h);
                    m2.k_2.D(modifier2MaterializeModifier, z3.g_2.d, composer2);
                    // The node's single child, drawn in AppColors.accentColor and placed inside
                    // the node because it comes before endNode.
                    i2.b4.b(me.vf_2.a(), null, b.o(modifierCompanion, 22), AppColors.accentColor, composer2, 3504, 0);
                    // Closes the node opened by startReusableNode; leaving it out would leave the
                    // composer's groups unbalanced.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if (composer3.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    ne.u8_2.b(function0, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                ((Integer) obj2).intValue();
                // Forwards the callback, and the value of m2.k_2.G(1), to the locked-setup notice.
                PreflopChartComposablesKt.LockedSetupNotice(function0, (Composer) obj, m2.k_2.G(1));
                return Unit.INSTANCE;
            case 4:
                Composer composer4 = (Composer) obj;
                if (composer4.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    ne.u8_2.b(function0, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer5 = (Composer) obj;
                if (composer5.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    ne.u8_2.b(function0, composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                Composer composer6 = (Composer) obj;
                if (composer6.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    ne.u8_2.b(function0, composer6, 0);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                Composer composer7 = (Composer) obj;
                if (composer7.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    String strStringResource = ne.i6_2.a(R.string.SessionTrackerEventTagPicker_ButtonDone, composer7);
                    long j = AppColors.accentColor;
                    long sp5 = me.lg_2.e(16);
                    androidx.compose.ui.text.font.FontWeight fontWeight = o4.j_2.v;
                    boolean zChanged2 = composer7.changed(function0);
                    Object rememberedValue2 = composer7.rememberedValue();
                    // An ActionRunner around the callback is cached the same way as in case 1: it
                    // is rebuilt only when the callback changes or on first composition.
                    if (zChanged2 || rememberedValue2 == composerEmptyMarker) {
                        rememberedValue2 = new ActionRunner(0, function0);
                        composer7.updateRememberedValue(rememberedValue2);
                    }
                    // The Done label, the modifier holding the cached runner, the accent color,
                    // the size from me.lg_2.e(16) and the weight go to i2.r8_2.b; the trailing
                    // ints are passed through unchanged.
                    i2.r8_2.b(strStringResource, c1.s_2.m(modifierCompanion, false, null, (Function0) rememberedValue2, 15), j, sp5, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 1597824, 0, 262056);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                Composer composer8 = (Composer) obj;
                if (composer8.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    // The Cancel button receives the callback directly with no cached wrapper, so
                    // a new callback reaches the button on the next recomposition.
                    SessionTrackerScreens.TextActionButton(ne.i6_2.a(R.string.SessionTrackerFilters_ButtonCancel, composer8), function0, (Composer) obj, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer9 = (Composer) obj;
                if (composer9.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    ne.u8_2.b(function0, composer9, 0);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                ((Integer) obj2).intValue();
                // Indexes 10 to 13 and 16 only forward the callback with the value of m2.k_2.G(1)
                // to their named composable.
                SessionTrackerScreens.LocationEmptyState(function0, (Composer) obj, m2.k_2.G(1));
                return Unit.INSTANCE;
            case 11:
                ((Integer) obj2).intValue();
                SessionTrackerReportUi.showGenerateReadButton(function0, (Composer) obj, m2.k_2.G(1));
                return Unit.INSTANCE;
            case 12:
                ((Integer) obj2).intValue();
                SessionTrackerScreens.ConfirmButton(function0, (Composer) obj, m2.k_2.G(1));
                return Unit.INSTANCE;
            case 13:
                ((Integer) obj2).intValue();
                SessionTrackerScreens.StakeEmptyState(function0, (Composer) obj, m2.k_2.G(1));
                return Unit.INSTANCE;
            case 14:
                Composer composer10 = (Composer) obj;
                if (composer10.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    ne.u8_2.b(function0, composer10, 0);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer11 = (Composer) obj;
                if (composer11.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    ne.u8_2.b(function0, composer11, 0);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                ((Integer) obj2).intValue();
                TournamentPickerScreenKt.EmptyState(function0, (Composer) obj, m2.k_2.G(1));
                return Unit.INSTANCE;
            // Every index above 16, and any negative one, ends up here.
            default:
                ((Integer) obj2).intValue();
                SessionTrackerComposables.learnMoreBanner(function0, (Composer) obj, m2.k_2.G(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Alternative argument order: the callback first and the index taken from the last int.
     */
    public SwitchedComposableLambda(Function0 function0, int i, int i2) {
        this.index = i2;
        this.content = function0;
    }
}
