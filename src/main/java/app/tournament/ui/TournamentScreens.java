/*
 * Composes a top bar. TopBar lays out a back button, a weighted element and two badge buttons in
 * an inner row, then adds a logo image to the outer node, and BadgeIconButton draws each button
 * and overlays a count badge when the count is positive. Both composables follow the Compose
 * restart protocol: they fold per-parameter change bits into a mask, skip their body when nothing
 * changed, and register a lambda that replays the call on recomposition. TopBar shifts its own
 * mask bits into each BadgeIconButton call, so actions and counts already compared are not
 * compared again. The remaining members delegate: actionButtons passes its two callbacks to the
 * filter screen, and TournamentHeader and StatBadge forward to TopBar and BadgeIconButton.
 */
package app.tournament.ui;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.EmailKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import app.theme.AppColors;
import app.shared.DayValue;
import com.zalnemex.pokerx.R;
import app.poker.ui.b4;
import app.poker.ui.r8_2;
import app.media.lg_2;
import app.media.og_2;
import app.ui.h6_2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Built half of TournamentScreens: the paddings, the top bar and its badge button, and actionButtons, the tournament
 * list's filter sheet content (the filter screen with its back and apply actions), which no file holds; the games feed
 * screen (TournamentsScreen) waits in src/unbuilt.
 */
public abstract class TournamentScreens {
    /**
     * modifier and changed are not forwarded; the call passes a change mask of 0 and a defaults
     * mask of 4.
     */
    public static final void actionButtons(Function0 onBack, Function0 onApply, Modifier modifier, Composer composer, int changed) {
        // The filter screen's view model is left to its default (Hilt).
        TournamentFilterScreenKt.TournamentFilterScreen(onBack, onApply, null, composer, 0, 4);
    }
    public static final float innerPadding = 12;
    public static final float sectionPadding = 15;

    /**
     * Parameter i is the caller's change mask, three bits per parameter in declaration order
     * starting at bit 1 (backAction bits 1 to 3, gameCount 4 to 6, gameToggle 7 to 9, filterAction
     * 10 to 12, gameInfoAction 13 to 15); gameCount becomes the filter button's badge count and
     * gameToggle the info button's.
     */
    public static final void TopBar(final Function0 backAction, final int gameCount, final int gameToggle, final Function0 filterAction, final Function0 gameInfoAction, Composer composer, final int i) {
        int i2;
        composer.startRestartGroup(1223034311);
        // A slot the caller left at zero is filled here with 4 when the composer reports the value
        // changed and 2 when it is the same; a slot the caller already filled is kept as is.
        if ((i & 6) == 0) {
            i2 = (composer.changedInstance(backAction) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.changed(gameCount) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.changed(gameToggle) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composer.changedInstance(filterAction) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i2 |= composer.changedInstance(gameInfoAction) ? 16384 : 8192;
        }
        // 0x2493 selects the 'same' bit of each of the five slots (2, 16, 128, 1024, 8192) plus
        // bit 0, so the masked value equals 9362 only when every parameter is unchanged and bit 0
        // is clear; in that case the body may be skipped through skipToGroupEnd.
        if (composer.shouldExecute((i2 & 0x2493) != 9362, i2 & 1)) {
            androidx.compose.ui.Modifier.Companion modifierCompanion = a3.q_2.b;
            // Root modifier chain combining AppColors.topBarBackground with the literal values 50
            // and 15; it is resolved against the composer and set on the outer node below.
            androidx.compose.ui.Modifier rootMod = i1.d_2.D(androidx.compose.foundation.layout.b.g(i1.d_2.G(c1.s_2.g(androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0f), AppColors.topBarBackground, h3.y_2.b_2)), 50), 15, 0.0f, 2);
            androidx.compose.ui.layout.MeasurePolicy box = i1.q_2.d(a3.d_2.d, false);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap currentComposer = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier composedRootMod = a3.a_2.c(rootMod, composer);
            z3.h_2.h0.getClass();
            z3.f_2 factory = z3.g_2.b;
            // Opens the outer layout node: a node is created only while the composer is inserting,
            // otherwise the existing one is reused, and the setters that follow apply measure
            // policy, local map, composite key and modifier in that order. This node stays open
            // until the last endNode, after the logo.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(box, z3.g_2.f, composer);
            m2.k_2.D(currentComposer, z3.g_2.e, composer);
            Integer valueOf = Integer.valueOf(compositeKey);
            m2.k_2.u(composer, valueOf, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(composedRootMod, z3.g_2.d, composer);
            // The inner row node opens inside the outer one and closes before the logo is emitted,
            // so the logo is a sibling of the row rather than one of its children.
            Modifier balanceFiller = androidx.compose.foundation.layout.b.c;
            androidx.compose.ui.Alignment.Vertical verticalAlign = a3.d_2.k0;
            androidx.compose.ui.layout.MeasurePolicy spaceBetweenRow = i1.e2.a(i1.j_2.a, verticalAlign, composer, 48);
            int innerCompositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerContext = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier innerModifier = a3.a_2.c(balanceFiller, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(spaceBetweenRow, z3.g_2.f, composer);
            m2.k_2.D(innerContext, z3.g_2.e, composer);
            d0.w1_2.t(innerCompositeKey, composer, z3.g_2.g, composer, z3.g_2.h);
            m2.k_2.D(innerModifier, z3.g_2.d, composer);
            androidx.compose.ui.graphics.vector.ImageVector backIcon = ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE);
            androidx.compose.ui.Alignment centerAlign = a3.d_2.v;
            // Back button: backAction's slot (bits 1 to 3) shifted left by 9 lands in
            // BadgeIconButton's onClick slot (bits 10 to 12). 432 marks iconSize and alignment as
            // needing no comparison, and the defaults bit 16 makes its count 0, so it never shows
            // a badge.
            BadgeIconButton(backIcon, 24, centerAlign, backAction, 0, composer, (i2 << 9 & 7168) | 432, 16);
            float weight = 1.0f;
            // The check passes for the constant 1.0, so j1.a_2.a is not reached here.
            if (!(weight > 0.0d)) {
                j1.a_2.a("invalid weight; must be greater than zero");
            }
            // The weighted element is emitted between the back button and the two badge buttons in
            // the row's child order.
            i1.q_2.a(new i1.o1_2(weight, true), composer, 0);
            androidx.compose.ui.graphics.vector.ImageVector filterIcon = og_2.b();
            float iconSize = 23;
            androidx.compose.ui.Alignment topAlign = a3.d_2.w;
            // Filter button: filterAction's slot already sits at bits 10 to 12 and stays there,
            // while gameCount's slot (bits 4 to 6) shifted left by 9 becomes the count slot (bits
            // 13 to 15). A gameCount of 3 therefore shows a badge reading 3.
            BadgeIconButton(filterIcon, iconSize, topAlign, filterAction, gameCount, composer, (i2 & 7168) | 432 | (i2 << 9 & 57344), 0);
            androidx.compose.ui.graphics.vector.ImageVector infoIcon = EmailKt.getEmail(Icons.Filled.INSTANCE);
            androidx.compose.ui.Alignment alignment6 = a3.d_2.X;
            // Info button: gameInfoAction's slot (bits 13 to 15) shifted right by 3 becomes the
            // onClick slot, and gameToggle's slot (bits 7 to 9) shifted left by 6 becomes the
            // count slot.
            BadgeIconButton(infoIcon, iconSize, alignment6, gameInfoAction, gameToggle, composer, (i2 >> 3 & 7168) | 432 | (i2 << 6 & 57344), 0);
            // Closes the inner row; the logo image that follows goes into the still-open outer
            // node, which the second endNode closes.
            composer.endNode();
            // Logo from R.drawable.logo, placed with the same topAlign object given to the filter
            // button and the value 30.
            c1.s_2.c(h6_2.a(R.drawable.logo, composer, 0), null, androidx.compose.foundation.layout.b.g(i1.v_2.a.a(modifierCompanion, topAlign), 30), null, null, 0.0f, composer, 56, 120);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope is returned, it receives a lambda holding every argument and the
        // caller's original mask i, so a later recomposition can replay TopBar with the same
        // inputs.
        ScopeUpdateScope near = composer.endRestartGroup();
        if (near != null) {
            near.updateScope(new ParamDispatchLambda(backAction, gameCount, gameToggle, filterAction, gameInfoAction, i, 0));
        }
    }

    /**
     * i uses the same three-bit layout as TopBar for icon, iconSize, alignment, onClick and count.
     * In i2, bit 0x10 means count was omitted, which forces the count slot to 0x6000 and the badge
     * count to 0.
     */
    public static final void BadgeIconButton(final androidx.compose.ui.graphics.vector.ImageVector icon, final float iconSize, androidx.compose.ui.Alignment alignment, final Function0 onClick, final int count, Composer composer, final int i, final int i2) {
        int i3;
        composer.startRestartGroup(-1763033255);
        if ((i & 6) == 0) {
            i3 = (composer.changed(icon) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= composer.changed(iconSize) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i3 |= composer.changed(alignment) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i3 |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // With count defaulted, its slot is marked 0x6000 so the composer is not asked about it.
        if ((i2 & 0x10) != 0) {
            i3 |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            i3 |= composer.changed(count) ? 16384 : 8192;
        }
        // Same skip rule as in TopBar: 9362 is the 'same' bit of all five slots with bit 0 clear.
        if (composer.shouldExecute((i3 & 0x2493) != 9362, i3 & 1)) {
            int badgeCount = (i2 & 0x10) != 0 ? 0 : count;
            float buttonSize = 35;
            androidx.compose.ui.Modifier.Companion modifierCompanion = a3.q_2.b;
            androidx.compose.ui.Modifier buttonMod = androidx.compose.foundation.layout.b.o(modifierCompanion, buttonSize);
            // True only when the onClick slot reads 'changed' (4 shifted left by 9, which is
            // 2048); in that case the remembered click wrapper is rebuilt instead of reused.
            boolean isDownArrow = (i3 & 0x1c00) == 2048;
            Object nameParts = composer.rememberedValue();
            // The wrapper DayValue(8, onClick) is built when onClick changed or the remembered
            // slot equals m2.p_2.a, then stored, so later passes hand the same instance to
            // c1.s_2.m. The cast below requires DayValue to be a Function0.
            if (isDownArrow || nameParts == m2.p_2.a) {
                DayValue dayValue = new DayValue(8, onClick);
                composer.updateRememberedValue(dayValue);
                nameParts = dayValue;
            }
            androidx.compose.ui.Modifier buttonContainer = c1.s_2.m(buttonMod, false, null, (Function0) nameParts, 15);
            // Outer button node laid out with the caller's alignment. A second node inside it
            // holds the icon, and when a badge is shown a third node is nested within that one.
            androidx.compose.ui.layout.MeasurePolicy buttonPolicy = i1.q_2.d(alignment, false);
            int buttonCompositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap buttonContext = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier buttonComposedModifier = a3.a_2.c(buttonContainer, composer);
            z3.h_2.h0.getClass();
            z3.f_2 buttonFactory = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(buttonFactory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(buttonPolicy, z3.g_2.f, composer);
            m2.k_2.D(buttonContext, z3.g_2.e, composer);
            Integer valueOf = Integer.valueOf(buttonCompositeKey);
            m2.k_2.u(composer, valueOf, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(buttonComposedModifier, z3.g_2.d, composer);
            androidx.compose.ui.layout.MeasurePolicy iconPolicy = i1.q_2.d(a3.d_2.d, false);
            int iconCompositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap iconContext = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier buttonInnerModifier = a3.a_2.c(modifierCompanion, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(buttonFactory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(iconPolicy, z3.g_2.f, composer);
            m2.k_2.D(iconContext, z3.g_2.e, composer);
            d0.w1_2.t(iconCompositeKey, composer, z3.g_2.g, composer, z3.g_2.h);
            m2.k_2.D(buttonInnerModifier, z3.g_2.d, composer);
            // Icon drawn at iconSize with AppColors.iconTint. Only the icon's own slot (bits 1 to
            // 3) is passed on, and 3120 marks two other slots of this call as needing no
            // comparison.
            b4.b(icon, null, androidx.compose.foundation.layout.b.o(modifierCompanion, iconSize), AppColors.iconTint, composer, (i3 & 14) | 3120, 0);
            // Counter badge in the top corner, shown only for positive counts.
            if (badgeCount > 0) {
                // Badge and no-badge paths open replace groups with different keys, so moving
                // between a positive and a zero count swaps the content. The empty group in the
                // else branch keeps the single endReplaceGroup below balanced.
                composer.startReplaceGroup(1153047204);
                androidx.compose.ui.Alignment nameAlignment = a3.d_2.i;
                androidx.compose.ui.Modifier badgeModifier = i1.v_2.a.a(modifierCompanion, nameAlignment);
                androidx.compose.ui.Modifier nameWidgetOptions = androidx.compose.foundation.layout.b.b(i1.d_2.x(badgeModifier, 8, -8), 17, 0.0f, 2);
                androidx.compose.ui.Modifier badgeFiltersFactory = i1.d_2.C(c1.s_2.g(e3.f_2.b(nameWidgetOptions, q1.f_2.b(5)), AppColors.badgeBackground, h3.y_2.b_2), 4, 2);
                androidx.compose.ui.layout.MeasurePolicy badgeCompositeKey = i1.q_2.d(a3.d_2.w, false);
                int badgeCompositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap badgeCompositionContext = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier badgeModifierCopy = a3.a_2.c(badgeFiltersFactory, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(buttonFactory);
                } else {
                    composer.useNode();
                }
                m2.k_2.D(badgeCompositeKey, z3.g_2.f, composer);
                m2.k_2.D(badgeCompositionContext, z3.g_2.e, composer);
                d0.w1_2.t(badgeCompositeKeyHash, composer, z3.g_2.g, composer, z3.g_2.h);
                m2.k_2.D(badgeModifierCopy, z3.g_2.d, composer);
                // Badge text is the decimal count, so 7 shows as "7" and 12 as "12", tinted with
                // AppColors.iconTint.
                r8_2.b(String.valueOf(badgeCount), null,
                        AppColors.iconTint,
                        lg_2.e(11),
                        null,
                        o4.j_2.v,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        1597824,
                        0,
                        262058);
                composer.endNode();
            } else {
                composer.startReplaceGroup(1135156949);
            }
            composer.endReplaceGroup();
            // Closes the icon node and then the outer button node, in reverse of their opening
            // order.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda captures both masks, so a replay keeps the defaulted-count behaviour.
        ScopeUpdateScope near = composer.endRestartGroup();
        if (near != null) {
            near.updateScope(new ComposableDelegateLambda(icon, iconSize, alignment, onClick, count, i, i2, 0));
        }
    }

    /** The names the restarts call the top bar and its badge button by (ParamDispatchLambda 0, ComposableDelegateLambda 0). */
    public static final void TournamentHeader(Function0 backAction, int gameCount, int gameToggle, Function0 filterAction, Function0 gameInfoAction,
            Composer composer, int changed) {
        TopBar(backAction, gameCount, gameToggle, filterAction, gameInfoAction, composer, changed);
    }

    /**
     * Passes both masks through unchanged, so the defaults bit 0x10 still forces a zero count.
     */
    public static final void StatBadge(androidx.compose.ui.graphics.vector.ImageVector icon, float iconSize, androidx.compose.ui.Alignment alignment,
            Function0 onClick, int count, Composer composer, int changed, int defaults) {
        BadgeIconButton(icon, iconSize, alignment, onClick, count, composer, changed, defaults);
    }
}
