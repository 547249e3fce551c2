/*
 * Builds an information screen for a session-tracking feature out of Jetpack Compose composables
 * that call the Composer API directly. SessionTrackerInfoContent is the entry point. It remembers
 * a screen-view object and a relay around its onClick callback, then draws TopBar. Below that it
 * draws a scrolling column that calls IntroSection, FeaturesSection, ProductHighlights,
 * WhyMattersSection and CallToActionSection, with a Divider between each adjacent pair. The
 * sections are built from smaller pieces: SectionTitle, RecapSection, FeatureItem, FactorPair
 * (which calls LabeledDescription twice) and PreviewImage. Every function follows one protocol:
 * open a restart group, fold per-parameter change bits into a dirty mask, emit nodes or skip to
 * the group end, then register a restart lambda with the original arguments.
 */
package app.sessiontracker2;

import com.zalnemex.pokerx.R;

import app.auth.NavigationLambda;
import app.tournament.ui.DialogLambda;
import app.welrobex.ui.ScopeLambda;
import app.welrobex.ui.ScreenViewLogger;
import app.main.ComposableLambdaCall;
import app.poker.ui2.ComposeWrapper;
import app.poker.ui2.ComposableLambda3;
import app.theme.AppColors;
import app.ui.profile.IntContentLambda;
import composables.TopBarLambda;

import app.poker.ui.r8_2;

import io.sentry.j6_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.media.ec_2;
import app.media.fe_2;
import app.media.gf_2;
import app.media.lg_2;
import app.media.nd_2;
import app.media.oe;
import app.media.qf_2;

import app.ui.h6_2;
import app.ui.i6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Static-only holder. Each composable takes the Composer plus a `changed` int. Bit 0 of `changed`
 * is the force flag. From bit 1 upward, each parameter has a 3-bit slot whose low two bits read 2
 * for "same" and 4 for "different" in slot 0, scaled by 8 for each later slot.
 */
public abstract class SessionTrackerInfoKt {
    /**
     * Gap value read by both TopBar's modifier chain and the content column's modifier chain in
     * SessionTrackerInfoContent, so editing it shifts both together.
     */
    public static final float sectionGap;

    static {
        sectionGap = 15;
    }

    /**
     * Draws a card holding a row (logo drawable plus `title`) above `description`. Slots are title
     * 2/4 and description 16/32. The incoming `changed` is ORed in without masking, and both
     * strings are always compared through composer.changed. Every caller in this file passes 0.
     */
    public static final void RecapSection(String title, String description, Composer composer, int changed) {
        // The integer passed to startRestartGroup identifies this group in the composer's slot
        // table, so it must stay stable and distinct from the keys of the other groups.
        composer.startRestartGroup(663333655);
        // Example: title unchanged and description changed, with changed = 0, gives 2 | 32 = 34.
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(description) ? 32 : 16);
        // 0x13 keeps the force bit and the low bit of both slots, and 18 = 2 + 16 means both
        // strings compared equal. With dirty = 34, 34 & 0x13 = 2, which is not 18, so the body
        // runs. With dirty = 18 and no force bit, the composer may skip.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion empty = a3.q_2.b;
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.b.e(empty, 1.0F);
            // One radius value feeds both q1.f_2.b calls in the card chain, so the two shapes
            // built from it change together.
            float cornerRadius = 14;
            androidx.compose.ui.Modifier cardModifier = i1.d_2.B(c1.s_2.i(c1.s_2.g(e3.f_2.b(fillWidth, q1.f_2.b(cornerRadius)),
                    AppColors.panelBackground, h3.y_2.b_2), 1, h3.s_2.b(0.35F, AppColors.highlight),
                    q1.f_2.b(cornerRadius)), 16);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = i1.x_2.a(i1.j_2.h(10), a3.d_2.m0, composer, 6);
            // The key hash and composition-local map are read before startReusableNode, while the
            // composer is still at the parent position. They are then written into the node after
            // it opens.
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = a3.a_2.c(cardModifier, composer);
            z3.f_2 constructor = z3.g_2.b;
            // On first composition the composer is inserting, so a node is created from the
            // constructor; on later passes the existing node is reused. Each startReusableNode
            // must be closed by endNode after all of its children, in reverse order of opening.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The settings are applied in a fixed sequence: measure policy, local map, key hash,
            // the call with no value, then the materialized modifier. Every node in this file
            // repeats that sequence.
            z3.e_2 setMeasurePolicy = z3.g_2.f;
            m2.k_2.D(columnPolicy, setMeasurePolicy, composer);
            z3.e_2 setLocalMap = z3.g_2.e;
            m2.k_2.D(localMap, setLocalMap, composer);
            z3.e_2 setKeyHash = z3.g_2.g;
            m2.k_2.u(composer, hashCode, setKeyHash);
            z3.d_2 applyDefaults = z3.g_2.h;
            m2.k_2.z(composer, applyDefaults);
            z3.e_2 setModifier = z3.g_2.d;
            m2.k_2.D(materialized, setModifier, composer);

            // Row with logo and title
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.b.e(empty, 1.0F);
            // The row nested inside the card reuses the card's constructor and setter objects.
            // Only its own policy, hash, local map and modifier differ.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = i1.e2.a(i1.j_2.i(8, a3.d_2.n0), a3.d_2.k0, composer, 54);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = a3.a_2.c(rowModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            m2.k_2.D(rowPolicy, setMeasurePolicy, composer);
            m2.k_2.D(rowLocalMap, setLocalMap, composer);
            // This helper takes the row's hash together with the same key-hash and no-value
            // setters that the card passed separately to m2.k_2.u and m2.k_2.z.
            d0.w1_2.t(rowHash, composer, setKeyHash, composer, applyDefaults);
            m2.k_2.D(rowMaterialized, setModifier, composer);
            // figure_mark logo
            c1.s_2.c(h6_2.a(R.drawable.figure_mark, composer, 0), null,
                    e3.f_2.b(androidx.compose.foundation.layout.b.o(empty, 32), q1.f_2.a), null, x3.h_2.a, 0.0F,
                    composer, 24632, 104);
            long titleSize = lg_2.e(16);
            androidx.compose.ui.text.font.FontWeight titleWeight = o4.j_2.X;
            // dirty & 0xe hands the title's own slot bits to the text call's first slot, so the
            // comparison already made above is reused there. The constant 0x186180 supplies the
            // remaining flag bits.
            r8_2.b(title, null, AppColors.primaryText, titleSize, null, titleWeight, 0L, null, null, 0L, 0, false, 0,
                    0, null, composer, dirty & 0xe | 0x186180, 0, 262058);
            // end of Row
            composer.endNode();
            // Description texts here pair lg_2.e(14) with lg_2.e(20), while section body texts use
            // 15 with 21. A style change must be repeated at every call that uses the pair.
            long descriptionSize = lg_2.e(14);
            long descriptionLineHeight = lg_2.e(20);
            // dirty >> 3 & 0xe moves description's slot (bits 4 to 6) down to bits 1 to 3.
            // Example: a changed description gives 32 >> 3 = 4, which the text call reads as
            // changed.
            r8_2.b(description, null, AppColors.secondaryText, descriptionSize, null, null, 0L, null, null,
                    descriptionLineHeight, 0, false, 0, 0, null, composer, dirty >> 3 & 0xe | 0x6180, 48, 260074);
            // end of Column
            composer.endNode();
        } else {
            // The skip path still reaches endRestartGroup below, so group bookkeeping stays
            // balanced whichever branch runs.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group can trigger a restart. Otherwise
        // the lambda captures the original arguments and `changed` rather than `dirty`, so a
        // restart redoes the comparisons.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DialogLambda(title, changed, 4, description));
        }
    }

    /**
     * Composes a column with SectionTitle, a description text, then two RecapSection cards, each
     * followed by a PreviewImage. Parameterless functions here take (changed, composer), the
     * reverse of the parameterised ones, and every caller passes 0.
     */
    public static final void ProductHighlights(int changed, Composer composer) {
        composer.startRestartGroup(-1158237816);
        // With no parameters, the only change signal is a nonzero `changed`. Callers pass 0, so
        // apart from a forced pass the composer may skip the body on recomposition.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = i1.x_2.a(i1.j_2.h(16), a3.d_2.m0, composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = a3.a_2.c(a3.q_2.b, composer);
            z3.f_2 constructor = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            m2.k_2.D(columnPolicy, z3.g_2.f, composer);
            m2.k_2.D(localMap, z3.g_2.e, composer);
            m2.k_2.u(composer, hashCode, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(materialized, z3.g_2.d, composer);
            // AI Coach section
            SectionTitle(i6_2.a(R.string.SessionTrackerInfo_AICoachTitle, composer), composer, 0);
            String description = i6_2.a(R.string.SessionTrackerInfo_AICoachDesc, composer);
            long textSize = lg_2.e(15);
            long lineHeight = lg_2.e(21);
            r8_2.b(description, null, AppColors.primaryText, textSize, null, null, 0L, null, null, lineHeight, 0,
                    false, 0, 0, null, composer, 24960, 48, 260074);
            // Recap session section
            RecapSection(i6_2.a(R.string.SessionTrackerInfo_RecapTitle, composer),
                    i6_2.a(R.string.SessionTrackerInfo_RecapDesc, composer), composer, 0);
            PreviewImage(R.drawable.session_tracker_preview_3, composer, 0);
            // Read the table section
            RecapSection(i6_2.a(R.string.SessionTrackerInfo_ReadTitle, composer),
                    i6_2.a(R.string.SessionTrackerInfo_ReadDesc, composer), composer, 0);
            PreviewImage(R.drawable.session_tracker_preview_4, composer, 0);
            // Closes the section column after all five children have been emitted.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Each parameterless function here hands HintLambda `changed` plus a different number:
            // 8 here, and 7, 6, 11, 9 and 10 in the others.
            scope.updateScope(new HintLambda(changed, 8));
        }
    }

    /**
     * Draws a centered column: an ec_2.a() icon tinted with AppColors.highlight, a title, and a
     * description. The same ec_2.a() icon is the fourth item in FeaturesSection.
     */
    public static final void CallToActionSection(int changed, Composer composer) {
        composer.startRestartGroup(-1569199990);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            androidx.compose.ui.Modifier.Companion empty = a3.q_2.b;
            androidx.compose.ui.Modifier columnModifier = i1.d_2.D(androidx.compose.foundation.layout.b.e(empty, 1.0F), 0.0F, 10, 1);
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = a3.d_2.n0;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = i1.x_2.a(i1.j_2.h(15), centerHorizontally, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = a3.a_2.c(columnModifier, composer);
            z3.f_2 constructor = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            m2.k_2.D(columnPolicy, z3.g_2.f, composer);
            m2.k_2.D(localMap, z3.g_2.e, composer);
            m2.k_2.u(composer, hashCode, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(materialized, z3.g_2.d, composer);
            androidx.compose.ui.graphics.vector.ImageVector icon = ec_2.a();
            long highlight = AppColors.highlight;
            i2.b4.b(icon, null, androidx.compose.foundation.layout.b.o(empty, 30), highlight, composer, 3504, 0);
            String title = i6_2.a(R.string.SessionTrackerInfo_CTATitle, composer);
            long titleSize = lg_2.e(18);
            androidx.compose.ui.text.font.FontWeight titleWeight = o4.j_2.X;
            // No slot bits are forwarded to this text because the title is read from a string
            // resource here, not received as a parameter. 1597824 is a fixed flag mask.
            r8_2.b(title, null, AppColors.primaryText, titleSize, null, titleWeight, 0L, null, v4.k_2.a(3), 0L, 0,
                    false, 0, 0, null, composer, 1597824, 0, 261034);
            String description = i6_2.a(R.string.SessionTrackerInfo_CTADesc, composer);
            long descriptionSize = lg_2.e(14);
            long descriptionLineHeight = lg_2.e(20);
            long secondaryText = AppColors.secondaryText;
            // Only the description receives an extra modifier, from i1.d_2.D(empty, 20, 0.0F, 2);
            // the title passes null. Both texts pass v4.k_2.a(3).
            r8_2.b(description, i1.d_2.D(empty, 20, 0.0F, 2), secondaryText, descriptionSize, null, null, 0L, null,
                    v4.k_2.a(3), descriptionLineHeight, 0, false, 0, 0, null, composer, 25008, 48, 259048);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HintLambda(changed, 7));
        }
    }

    /**
     * Draws a card from the caller's modifier, with a label (`title`) over a description. Slots
     * are title 2/4, description 16/32 and cardModifier 128/256. Unlike the functions that OR
     * composer.changed into every slot, it compares a parameter only when the caller left that
     * slot's bits at zero.
     */
    public static final void LabeledDescription(String title, String description, androidx.compose.ui.Modifier cardModifier,
            Composer composer, int changed) {
        composer.startRestartGroup(-1205275936);
        int dirty;
        // (changed & 6) == 0 means the caller left the title slot undecided. Example: FactorPair
        // forwarding 4 in this slot skips the comparison and keeps 4.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same rule for description, using the slot mask 0x30.
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(description) ? 32 : 16;
        }
        // Same rule for cardModifier, using mask 0x180. FactorPair never sets these bits, so the
        // modifier is always compared here.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(cardModifier) ? 256 : 128;
        }
        // 0x93 is the force bit plus the low bit of all three slots, and 146 = 2 + 16 + 128 means
        // all three compared equal.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            androidx.compose.ui.Modifier clipped = e3.f_2.b(cardModifier, q1.f_2.b(10));
            long panelBackground = AppColors.panelBackground;
            androidx.compose.ui.graphics.Shape rectangle = h3.y_2.b_2;
            androidx.compose.ui.Modifier withBackground = c1.s_2.g(clipped, panelBackground, rectangle);
            // Used by the card's padding call and again in the label's modifier chain, so the two
            // move together.
            float padding = 12;
            androidx.compose.ui.Modifier padded = i1.d_2.B(withBackground, padding);
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = a3.d_2.n0;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = i1.x_2.a(i1.j_2.h(8), centerHorizontally, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = a3.a_2.c(padded, composer);
            z3.f_2 constructor = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            m2.k_2.D(columnPolicy, z3.g_2.f, composer);
            m2.k_2.D(localMap, z3.g_2.e, composer);
            m2.k_2.u(composer, hashCode, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(materialized, z3.g_2.d, composer);
            long titleSize = lg_2.e(13);
            androidx.compose.ui.text.font.FontWeight titleWeight = o4.j_2.v;
            long primaryText = AppColors.primaryText;
            // The label's background chain starts from a3.q_2.b, not from cardModifier, so the
            // caller's modifier applies only to the outer card. The label text's slot is forwarded
            // with dirty & 0xe.
            r8_2.b(title, i1.d_2.C(c1.s_2.g(e3.f_2.b(a3.q_2.b, q1.f_2.a()), AppColors.labelBackground, rectangle),
                    padding, 6), primaryText, titleSize, null, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, dirty & 0xe | 0x186180, 0, 262056);
            long descriptionSize = lg_2.e(14);
            long descriptionLineHeight = lg_2.e(20);
            // dirty >> 3 & 0xe forwards description's slot as the text call's first slot.
            r8_2.b(description, null, AppColors.secondaryText, descriptionSize, null, null, 0L, null, v4.k_2.a(3),
                    descriptionLineHeight, 0, false, 0, 0, null, composer, dirty >> 3 & 0xe | 0x6180, 48, 259050);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ComposeWrapper receives all three arguments, the original `changed`, and 3.
            scope.updateScope(new ComposeWrapper(title, description, cardModifier, changed, 3));
        }
    }

    /**
     * Places two LabeledDescription cards in a row. Slots are title1 2/4, desc1 16/32, title2
     * 128/256 and desc2 1024/2048. Each half of the mask is forwarded to the matching card, so
     * neither card compares its strings again.
     */
    public static final void FactorPair(String title1, String desc1, String title2, String desc2, Composer composer,
            int changed) {
        composer.startRestartGroup(1496003534);
        // Example: only desc2 changed, with changed = 0, gives 2 | 16 | 128 | 2048 = 2194.
        int dirty = (composer.changed(title1) ? 4 : 2) | changed | (composer.changed(desc1) ? 32 : 16)
                | (composer.changed(title2) ? 256 : 128) | (composer.changed(desc2) ? 2048 : 1024);
        // 0x493 keeps the force bit plus each slot's low bit, and 1170 = 2 + 16 + 128 + 1024 means
        // all four are the same. 2194 & 0x493 = 146, which is not 1170, so the row is recomposed.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            androidx.compose.foundation.layout.IntrinsicSize minSize = androidx.compose.foundation.layout.IntrinsicSize.Min;
            androidx.compose.ui.Modifier.Companion empty = a3.q_2.b;
            androidx.compose.ui.Modifier rowModifier = i1.d_2.q(empty, minSize);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = i1.e2.a(i1.j_2.h(10), a3.d_2.j0, composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = a3.a_2.c(rowModifier, composer);
            z3.f_2 constructor = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            m2.k_2.D(rowPolicy, z3.g_2.f, composer);
            m2.k_2.D(localMap, z3.g_2.e, composer);
            m2.k_2.u(composer, hashCode, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(materialized, z3.g_2.d, composer);
            // dirty & 0x7e passes bits 1 to 6, the title1 and desc1 slots, which line up with
            // LabeledDescription's title and description slots. Its cardModifier bits stay zero.
            LabeledDescription(title1, desc1,
                    androidx.compose.foundation.layout.b.c(i1.h2_2.a(empty, 1.0F), 1.0F), composer, dirty & 0x7e);
            // dirty >> 6 & 0x7e shifts title2 and desc2 into the same positions. With dirty =
            // 2194, 2194 >> 6 = 34, and 34 & 0x7e = 34: title same (2), description changed (32).
            LabeledDescription(title2, desc2,
                    androidx.compose.foundation.layout.b.c(i1.h2_2.a(empty, 1.0F), 1.0F), composer,
                    dirty >> 6 & 0x7e);
            // end of Row
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ComposableLambdaCall receives `changed` and 2 ahead of the four strings.
            scope.updateScope(new ComposableLambdaCall(changed, 2, title1, desc1, title2, desc2));
        }
    }

    /**
     * Draws a card: a row with the icon inside a tinted box followed by `title`, above
     * `description`. Slots are imageVector 2/4, color 16/32, title 128/256 and description
     * 1024/2048. color is never passed to composer.changed, so its slot comes only from `changed`.
     */
    public static final void FeatureItem(androidx.compose.ui.graphics.vector.ImageVector imageVector, long color, String title, String description,
            Composer composer, int changed) {
        composer.startRestartGroup(1648032650);
        int dirty = changed | (composer.changed(imageVector) ? 4 : 2) | (composer.changed(title) ? 256 : 128)
                | (composer.changed(description) ? 2048 : 1024);
        // FeaturesSection passes 48, which sets both bits of the color slot, including 16. The
        // 1170 test therefore turns on the imageVector, title and description comparisons alone.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion empty = a3.q_2.b;
            androidx.compose.ui.Modifier clipped = e3.f_2.b(androidx.compose.foundation.layout.b.e(empty, 1.0F), q1.f_2.b(14));
            long panelBackground = AppColors.panelBackground;
            androidx.compose.ui.graphics.Shape rectangle = h3.y_2.b_2;
            androidx.compose.ui.Modifier cardModifier = i1.d_2.B(c1.s_2.g(clipped, panelBackground, rectangle), 16);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = i1.x_2.a(i1.j_2.h(8), a3.d_2.m0, composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = a3.a_2.c(cardModifier, composer);
            z3.f_2 constructor = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            z3.e_2 setMeasurePolicy = z3.g_2.f;
            m2.k_2.D(columnPolicy, setMeasurePolicy, composer);
            z3.e_2 setLocalMap = z3.g_2.e;
            m2.k_2.D(localMap, setLocalMap, composer);
            z3.e_2 setKeyHash = z3.g_2.g;
            m2.k_2.u(composer, hashCode, setKeyHash);
            z3.d_2 applyDefaults = z3.g_2.h;
            m2.k_2.z(composer, applyDefaults);
            z3.e_2 setModifier = z3.g_2.d;
            m2.k_2.D(materialized, setModifier, composer);

            // Row with icon and title
            androidx.compose.ui.Alignment.Vertical centerVertically = a3.d_2.k0;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = i1.e2.a(i1.j_2.h(7), centerVertically, composer, 54);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = a3.a_2.c(empty, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            m2.k_2.D(rowPolicy, setMeasurePolicy, composer);
            m2.k_2.D(rowLocalMap, setLocalMap, composer);
            d0.w1_2.t(rowHash, composer, setKeyHash, composer, applyDefaults);
            m2.k_2.D(rowMaterialized, setModifier, composer);

            // Circular tinted box behind the icon
            androidx.compose.ui.Modifier iconBackground = c1.s_2.g(e3.f_2.b(androidx.compose.foundation.layout.b.o(empty, 27), q1.f_2.a),
                    h3.s_2.b(0.15F, color), rectangle);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = i1.q_2.d(a3.d_2.w, false);
            int boxHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = a3.a_2.c(iconBackground, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            m2.k_2.D(boxPolicy, setMeasurePolicy, composer);
            m2.k_2.D(boxLocalMap, setLocalMap, composer);
            d0.w1_2.t(boxHash, composer, setKeyHash, composer, applyDefaults);
            m2.k_2.D(boxMaterialized, setModifier, composer);
            // dirty & 0xe forwards imageVector's slot as the icon call's first slot, and 0xdb0
            // supplies the remaining flags.
            i2.b4.b(imageVector, null, androidx.compose.foundation.layout.b.o(empty, 13), color, composer,
                    dirty & 0xe | 0xdb0, 0);
            // end of Box
            composer.endNode();
            long titleSize = lg_2.e(15);
            androidx.compose.ui.text.font.FontWeight titleWeight = o4.j_2.w;
            // dirty >> 6 & 0xe moves title's slot (bits 7 to 9) down. Example: a changed title
            // gives 256 >> 6 = 4.
            r8_2.b(title, null, AppColors.primaryText, titleSize, null, titleWeight, 0L, null, null, 0L, 0, false, 0,
                    0, null, composer, dirty >> 6 & 0xe | 0x186180, 0, 262058);
            // end of Row
            composer.endNode();
            long descriptionSize = lg_2.e(14);
            long descriptionLineHeight = lg_2.e(20);
            // dirty >> 9 & 0xe moves description's slot (bits 10 to 12) down. Example: 2048 >> 9 =
            // 4.
            r8_2.b(description, null, AppColors.secondaryText, descriptionSize, null, null, 0L, null, null,
                    descriptionLineHeight, 0, false, 0, 0, null, composer, dirty >> 9 & 0xe | 0x6180, 48, 260074);
            // end of Column
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ComposableLambda3 captures color along with the other three arguments, so a restart
            // redraws with the same tint.
            scope.updateScope(new ComposableLambda3(imageVector, color, title, description, changed, 2));
        }
    }

    /**
     * Composes SectionTitle, an inner column of five FeatureItem cards, then a PreviewImage. Two
     * icons come from calls (ne.j_2.a() and ec_2.a()). Three are built from path data on first use
     * and stored in the static fields fe_2.a, gf_2.a and qf_2.a, so later compositions reuse those
     * ImageVector instances.
     */
    public static final void FeaturesSection(int changed, Composer composer) {
        composer.startRestartGroup(-315172639);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = i1.j_2.h(16);
            androidx.compose.ui.Alignment.Horizontal start = a3.d_2.m0;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = i1.x_2.a(spacing, start, composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion empty = a3.q_2.b;
            androidx.compose.ui.Modifier materialized = a3.a_2.c(empty, composer);
            z3.f_2 constructor = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            z3.e_2 setMeasurePolicy = z3.g_2.f;
            m2.k_2.D(columnPolicy, setMeasurePolicy, composer);
            z3.e_2 setLocalMap = z3.g_2.e;
            m2.k_2.D(localMap, setLocalMap, composer);
            z3.e_2 setKeyHash = z3.g_2.g;
            m2.k_2.u(composer, hashCode, setKeyHash);
            z3.d_2 applyDefaults = z3.g_2.h;
            m2.k_2.z(composer, applyDefaults);
            z3.e_2 setModifier = z3.g_2.d;
            m2.k_2.D(materialized, setModifier, composer);
            SectionTitle(i6_2.a(R.string.SessionTrackerInfo_FeaturesTitle, composer), composer, 0);

            // Column of feature items
            androidx.compose.ui.layout.MeasurePolicy listPolicy = i1.x_2.a(i1.j_2.h(12), start, composer, 6);
            int listHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap listLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier listMaterialized = a3.a_2.c(empty, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            m2.k_2.D(listPolicy, setMeasurePolicy, composer);
            m2.k_2.D(listLocalMap, setLocalMap, composer);
            d0.w1_2.t(listHash, composer, setKeyHash, composer, applyDefaults);
            m2.k_2.D(listMaterialized, setModifier, composer);
            // Every FeatureItem call passes 48 for the color slot. The five calls pair an icon and
            // an h3.y_2.d colour with the Feature1 to Feature5 strings, in screen order.
            FeatureItem(ne.j_2.a(), h3.y_2.d(4283076825L), i6_2.a(R.string.SessionTrackerInfo_Feature1Title, composer),
                    i6_2.a(R.string.SessionTrackerInfo_Feature1Desc, composer), composer, 48);

            // Icons.Filled.BarChart, built once and cached
            androidx.compose.ui.graphics.vector.ImageVector barChartIcon = fe_2.a;
            if (barChartIcon == null) {
                n3.d_2 builder = new n3.d_2("Filled.BarChart", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                kotlin.collections.EmptyList defaultFill = n3.f0_2.a;
                long black = h3.s_2.b;
                h3.p0_2 fill = new h3.p0_2(black);
                // First path: MoveTo(4, 9), 4 right to (8, 9), 11 down to (8, 20), 4 left to (4,
                // 20), then Close. This traces a 4-wide shape spanning y 9 to 20.
                ArrayList path = new ArrayList<>(32);
                path.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(4.0F, 9.0F));
                path.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo(4.0F));
                path.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo(11.0F));
                path.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo(-4.0F));
                androidx.compose.ui.graphics.vector.PathNode.Close close = androidx.compose.ui.graphics.vector.PathNode.Close.INSTANCE;
                path.add(close);
                // Each list goes to n3.d_2.a with the same builder and a fresh h3.p0_2 made from
                // the same black value.
                n3.d_2.a(builder, path, 0, fill);
                h3.p0_2 fill1 = new h3.p0_2(black);
                ArrayList path1 = new ArrayList<>(32);
                // Second path: starts at (16, 13), 4 wide and 7 tall, ending at y 20 like the
                // first.
                path1.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(16.0F, 13.0F));
                path1.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo(4.0F));
                path1.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo(7.0F));
                path1.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo(-4.0F));
                path1.add(close);
                n3.d_2.a(builder, path1, 0, fill1);
                h3.p0_2 fill2 = new h3.p0_2(black);
                ArrayList path2 = new ArrayList<>(32);
                // Third path: starts at (10, 4), 4 wide and 16 tall, also ending at y 20. The
                // three shapes sit at x 4, 10 and 16 with 2 units between them.
                path2.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(10.0F, 4.0F));
                path2.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo(4.0F));
                path2.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo(16.0F));
                path2.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeHorizontalTo(-4.0F));
                path2.add(close);
                n3.d_2.a(builder, path2, 0, fill2);
                // builder.b() yields the ImageVector, which is stored in fe_2.a before FeatureItem
                // uses it.
                barChartIcon = builder.b();
                fe_2.a = barChartIcon;
            }
            FeatureItem(barChartIcon, h3.y_2.d(4288371126L),
                    i6_2.a(R.string.SessionTrackerInfo_Feature2Title, composer),
                    i6_2.a(R.string.SessionTrackerInfo_Feature2Desc, composer), composer, 48);

            // Icons.Filled.FilterAlt, built once and cached
            androidx.compose.ui.graphics.vector.ImageVector filterIcon = gf_2.a;
            // Same null-check pattern for the second built icon. Its outline is a single j6_2
            // object whose accumulated list, pathBuilder.a, is handed to the builder once.
            if (filterIcon == null) {
                n3.d_2 builder = new n3.d_2("Filled.FilterAlt", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                kotlin.collections.EmptyList defaultFill = n3.f0_2.a;
                h3.p0_2 fill = new h3.p0_2(h3.s_2.b);
                // The start pair (4.25, 5.61) is also the final pair of the last h call before
                // g(), so the outline ends where it began.
                j6_2 pathBuilder = d0.w1_2.e(4.25F, 5.61F);
                pathBuilder.h(6.27F, 8.2F, 10.0F, 13.0F, 10.0F, 13.0F);
                pathBuilder.s(6.0F);
                pathBuilder.i(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                pathBuilder.l(2.0F);
                pathBuilder.i(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                pathBuilder.s(-6.0F);
                pathBuilder.i(0.0F, 0.0F, 3.72F, -4.8F, 5.74F, -7.39F);
                pathBuilder.h(20.25F, 4.95F, 19.78F, 4.0F, 18.95F, 4.0F);
                pathBuilder.k(5.04F);
                pathBuilder.h(4.21F, 4.0F, 3.74F, 4.95F, 4.25F, 5.61F);
                pathBuilder.g();
                n3.d_2.a(builder, pathBuilder.a, 0, fill);
                filterIcon = builder.b();
                gf_2.a = filterIcon;
            }
            FeatureItem(filterIcon, h3.y_2.d(4280790624L),
                    i6_2.a(R.string.SessionTrackerInfo_Feature3Title, composer),
                    i6_2.a(R.string.SessionTrackerInfo_Feature3Desc, composer), composer, 48);
            // The fourth item reuses ec_2.a(), the same icon CallToActionSection draws.
            FeatureItem(ec_2.a(), h3.y_2.d(4294155282L), i6_2.a(R.string.SessionTrackerInfo_Feature4Title, composer),
                    i6_2.a(R.string.SessionTrackerInfo_Feature4Desc, composer), composer, 48);

            // Icons.Filled.ImportExport, built once and cached
            androidx.compose.ui.graphics.vector.ImageVector importExportIcon = qf_2.a;
            // Same caching pattern for qf_2.a. Here two subpaths, each ended by g(), accumulate in
            // one j6_2 list, which is passed to the builder once after both.
            if (importExportIcon == null) {
                n3.d_2 builder = new n3.d_2("Filled.ImportExport", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                kotlin.collections.EmptyList defaultFill = n3.f0_2.a;
                h3.p0_2 fill = new h3.p0_2(h3.s_2.b);
                j6_2 pathBuilder = new j6_2(2);
                // The first subpath starts at (9, 3), and its last m call returns to (9, 3) before
                // g(). The second subpath starts at (16, 17.01).
                pathBuilder.o(9.0F, 3.0F);
                pathBuilder.m(5.0F, 6.99F);
                pathBuilder.l(3.0F);
                pathBuilder.m(8.0F, 14.0F);
                pathBuilder.l(2.0F);
                pathBuilder.m(10.0F, 6.99F);
                pathBuilder.l(3.0F);
                pathBuilder.m(9.0F, 3.0F);
                pathBuilder.g();
                pathBuilder.o(16.0F, 17.01F);
                pathBuilder.m(16.0F, 10.0F);
                pathBuilder.l(-2.0F);
                pathBuilder.s(7.01F);
                pathBuilder.l(-3.0F);
                pathBuilder.m(15.0F, 21.0F);
                pathBuilder.n(4.0F, -3.99F);
                pathBuilder.l(-3.0F);
                pathBuilder.g();
                n3.d_2.a(builder, pathBuilder.a, 0, fill);
                importExportIcon = builder.b();
                qf_2.a = importExportIcon;
            }
            FeatureItem(importExportIcon, h3.y_2.d(4293348412L),
                    i6_2.a(R.string.SessionTrackerInfo_Feature5Title, composer),
                    i6_2.a(R.string.SessionTrackerInfo_Feature5Desc, composer), composer, 48);
            // end of feature Column
            composer.endNode();
            // Emitted after the inner column is closed, so the preview is a child of the section
            // column, not of the list.
            PreviewImage(R.drawable.session_tracker_preview_2, composer, 0);
            // Closes the section column opened at the top of the body.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HintLambda(changed, 6));
        }
    }

    /**
     * Draws a box with the screen title and an icon whose click goes through a remembered
     * CallbackRelay wrapping onIconClick. Slot 0 (onIconClick, 2/4) is the only slot. When the
     * caller has already set those bits, as SessionTrackerInfoContent does, changedInstance is not
     * called.
     */
    public static final void TopBar(Function0 onIconClick, Composer composer, int changed) {
        composer.startRestartGroup(-1182370844);
        int dirty;
        if ((changed & 6) == 0) {
            // changedInstance compares the lambda by instance, so a new lambda object on each
            // parent pass counts as changed.
            dirty = changed | (composer.changedInstance(onIconClick) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // dirty & 3 keeps the force bit and the slot's low bit, and 2 means unchanged and not
        // forced. Example: the caller passes 4, 4 & 3 = 0, so the body runs.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion empty = a3.q_2.b;
            androidx.compose.ui.Modifier boxModifier = i1.d_2.F(i1.d_2.D(i1.d_2.G(androidx.compose.foundation.layout.b.e(empty, 1.0F)),
                    sectionGap, 0.0F, 2), 0.0F, 15, 0.0F, 0.0F, 13);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = i1.q_2.d(a3.d_2.w, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = a3.a_2.c(boxModifier, composer);
            z3.f_2 constructor = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            m2.k_2.D(boxPolicy, z3.g_2.f, composer);
            m2.k_2.D(localMap, z3.g_2.e, composer);
            m2.k_2.u(composer, hashCode, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(materialized, z3.g_2.d, composer);
            String title = i6_2.a(R.string.SessionTrackerInfo_Title, composer);
            long titleSize = lg_2.e(18);
            androidx.compose.ui.text.font.FontWeight titleWeight = o4.j_2.w;
            long primaryText = AppColors.primaryText;
            // No slot bits are forwarded because the title comes from a resource read here.
            // 1597824 is a fixed flag mask.
            r8_2.b(title, null, primaryText, titleSize, null, titleWeight, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 1597824, 0, 262058);
            androidx.compose.ui.graphics.vector.ImageVector icon = oe.a();
            androidx.compose.ui.Alignment iconAlignment = a3.d_2.v;
            androidx.compose.ui.Modifier iconModifier = androidx.compose.foundation.layout.b.o(i1.v_2.a.a(empty, iconAlignment), 35);
            // True only when onIconClick is known to be different, meaning the slot bits equal 4.
            boolean onClickChanged = (dirty & 0xe) == 4;
            Object clickHandler = composer.rememberedValue();
            // The relay is rebuilt when onIconClick changed, or when the slot still holds the
            // marker that SessionTrackerInfoContent names emptyMarker. Otherwise the stored relay
            // is reused, so the click modifier keeps receiving the same instance.
            if (onClickChanged || clickHandler == m2.p_2.a) {
                clickHandler = new CallbackRelay(7, onIconClick);
                composer.updateRememberedValue(clickHandler);
            }
            i2.b4.b(icon, null, i1.d_2.F(c1.s_2.m(iconModifier, false, null, (Function0) clickHandler, 15), 0.0F,
                    0.0F, 11, 0.0F, 11), primaryText, composer, 3120, 0);
            // end of Box
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // TopBarLambda captures onIconClick, the original `changed`, and 5.
            scope.updateScope(new TopBarLambda(onIconClick, changed, 5));
        }
    }

    /**
     * Composes a column: an intro text in AppColors.accentText, a tinted row pairing an icon with
     * a free-use note, and a PreviewImage. In the row, only the note text gets a modifier built
     * from i1.o1_2(1.0F, true).
     */
    public static final void IntroSection(int changed, Composer composer) {
        composer.startRestartGroup(-1167360732);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = i1.x_2.a(i1.j_2.h(16), a3.d_2.m0, composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion empty = a3.q_2.b;
            androidx.compose.ui.Modifier materialized = a3.a_2.c(empty, composer);
            z3.f_2 constructor = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            z3.e_2 setMeasurePolicy = z3.g_2.f;
            m2.k_2.D(columnPolicy, setMeasurePolicy, composer);
            z3.e_2 setLocalMap = z3.g_2.e;
            m2.k_2.D(localMap, setLocalMap, composer);
            z3.e_2 setKeyHash = z3.g_2.g;
            m2.k_2.u(composer, hashCode, setKeyHash);
            z3.d_2 applyDefaults = z3.g_2.h;
            m2.k_2.z(composer, applyDefaults);
            z3.e_2 setModifier = z3.g_2.d;
            m2.k_2.D(materialized, setModifier, composer);
            String introText = i6_2.a(R.string.SessionTrackerInfo_IntroDesc, composer);
            long introSize = lg_2.e(15);
            long introLineHeight = lg_2.e(21);
            // 24960, 48 and 260074 are the same flag values used for the description texts of
            // ProductHighlights and WhyMattersSection.
            r8_2.b(introText, null, AppColors.accentText, introSize, null, null, 0L, null, null, introLineHeight, 0,
                    false, 0, 0, null, composer, 24960, 48, 260074);

            // Highlighted row with icon and free-use note
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.b.e(empty, 1.0F);
            // rowSpacing feeds three calls: the q1.f_2.b clip shape, the second argument of
            // i1.d_2.C, and the row's arrangement. Changing it changes all three.
            float rowSpacing = 8;
            androidx.compose.ui.Modifier clipped = e3.f_2.b(fillWidth, q1.f_2.b(rowSpacing));
            long highlight = AppColors.highlight;
            // The row background is highlight combined with 0.15 through h3.s_2.b, the same call
            // FeatureItem makes for its icon box.
            androidx.compose.ui.Modifier rowModifier = i1.d_2.C(c1.s_2.g(clipped, h3.s_2.b(0.15F, highlight), h3.y_2.b_2), 10,
                    rowSpacing);
            androidx.compose.ui.Alignment.Vertical centerVertically = a3.d_2.k0;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = i1.e2.a(i1.j_2.h(rowSpacing), centerVertically, composer, 54);
            int rowHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = a3.a_2.c(rowModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            m2.k_2.D(rowPolicy, setMeasurePolicy, composer);
            m2.k_2.D(rowLocalMap, setLocalMap, composer);
            d0.w1_2.t(rowHash, composer, setKeyHash, composer, applyDefaults);
            m2.k_2.D(rowMaterialized, setModifier, composer);
            // The icon is tinted with the same highlight local as the row background, so both
            // follow AppColors.highlight.
            i2.b4.b(ne.z5_2.b(), null, androidx.compose.foundation.layout.b.o(empty, 14), highlight, composer, 3504,
                    0);
            String freeText = i6_2.a(R.string.SessionTrackerInfo_FreeDesc, composer);
            long freeSize = lg_2.e(13);
            long secondaryText = AppColors.secondaryText;
            if (!(1.0F > 0.0)) {
                j1.a_2.a("invalid weight; must be greater than zero");
            }
            // The note is the only row child given i1.o1_2(1.0F, true) instead of a fixed size
            // argument.
            r8_2.b(freeText, new i1.o1_2(1.0F, true), secondaryText, freeSize, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 24960, 0, 262120);
            // end of Row
            composer.endNode();
            // Emitted after the row is closed, so the preview belongs to the outer column.
            PreviewImage(R.drawable.session_tracker_preview_1, composer, 0);
            // end of Column
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HintLambda(changed, 11));
        }
    }

    /**
     * Draws the drawable drawableRes, clipped with shape argument 16, on the same b.e(..., 1.0F)
     * modifier the cards use. Its only slot is the int id (2/4).
     */
    public static final void PreviewImage(int drawableRes, Composer composer, int changed) {
        composer.startRestartGroup(-66367801);
        // Example: an unchanged id gives 2, and 2 & 3 == 2, so the body may be skipped; a new id
        // gives 4 and the image is redrawn.
        int dirty = (composer.changed(drawableRes) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // dirty & 0xe forwards the id's slot as h6_2.a's flag argument. x3.h_2.c is passed
            // here, whereas RecapSection's logo passes x3.h_2.a.
            c1.s_2.c(h6_2.a(drawableRes, composer, dirty & 0xe), null,
                    e3.f_2.b(androidx.compose.foundation.layout.b.e(a3.q_2.b, 1.0F), q1.f_2.b(16)), null, x3.h_2.c,
                    0.0F, composer, 24632, 104);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // IntContentLambda captures the resource id, the original `changed`, and 6.
            scope.updateScope(new IntContentLambda(drawableRes, changed, 6));
        }
    }

    /**
     * Used four times by SessionTrackerInfoContent, once between each adjacent pair of sections.
     * It draws with AppColors.dividerColor, emits no children, and has no input besides `changed`.
     */
    public static final void Divider(int changed, Composer composer) {
        composer.startRestartGroup(-15700471);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            // Full-width line, 1 unit high
            i1.q_2.a(c1.s_2.g(androidx.compose.foundation.layout.b.g(
                    androidx.compose.foundation.layout.b.e(a3.q_2.b, 1.0F), 1), AppColors.dividerColor, h3.y_2.b_2),
                    composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HintLambda(changed, 9));
        }
    }

    /**
     * Draws `text` on a chain of panel background, shape argument 10 and padding argument 12.
     * ProductHighlights, FeaturesSection and WhyMattersSection each use it as their heading. Its
     * single slot is text (2/4).
     */
    public static final void SectionTitle(String text, Composer composer, int changed) {
        composer.startRestartGroup(-121290761);
        // Example: a changed text gives 4, and 4 & 3 = 0, which is not 2, so the text is redrawn.
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            long titleSize = lg_2.e(16);
            androidx.compose.ui.text.font.FontWeight titleWeight = o4.j_2.w;
            long primaryText = AppColors.primaryText;
            // dirty & 0xe forwards the text's slot so the text call reuses this comparison.
            r8_2.b(text,
                    i1.d_2.B(c1.s_2.g(e3.f_2.b(androidx.compose.foundation.layout.b.e(a3.q_2.b, 1.0F), q1.f_2.b(10)),
                    AppColors.panelBackground, h3.y_2.b_2), 12), primaryText, titleSize, null, titleWeight, 0L, null,
                    v4.k_2.a(3), 0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0x186180, 0, 261032);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // NavigationLambda captures text, the original `changed`, and 25.
            scope.updateScope(new NavigationLambda(text, changed, 25));
        }
    }

    /**
     * Screen entry point. onClick is the only argument compared; 0x30 fills modifier's slot in
     * dirty, so modifier never drives the skip test. The root chain is built from
     * androidx.compose.foundation.layout.b.c and AppColors.screenBackground, and the body does not
     * read `modifier`.
     */
    public static final void SessionTrackerInfoContent(Function0 onClick, androidx.compose.ui.Modifier modifier, Composer composer,
            int changed) {
        composer.startRestartGroup(-936426401);
        // Example: the same onClick instance gives 2 | 48 = 50, and 50 & 0x13 = 18, so without the
        // force bit the body may be skipped. A new instance gives 4 | 48 = 52, 52 & 0x13 = 16, and
        // the body runs.
        int dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed | 0x30;
        androidx.compose.ui.Modifier resolvedModifier;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Unit unit = Unit.INSTANCE;
            // The screen-view object is created only while the slot holds emptyMarker, so later
            // passes hand the same instance to m2.k_2.g. Its key, Unit.INSTANCE, never changes
            // between passes.
            Object screenViewEffect = composer.rememberedValue();
            Object emptyMarker = m2.p_2.a;
            if (screenViewEffect == emptyMarker) {
                screenViewEffect = new ScreenViewLogger(2, null, 11);
                composer.updateRememberedValue(screenViewEffect);
            }
            m2.k_2.g(unit, (Function2) screenViewEffect, composer);
            // onClick's slot bits are reused twice: to decide whether to rebuild the relay, and as
            // TopBar's `changed`.
            int onClickFlags = dirty & 0xe;
            boolean onClickChanged = onClickFlags == 4;
            Object backHandler = composer.rememberedValue();
            // Rebuilt when onClick changed or on first composition. Otherwise the remembered relay
            // is reused, so nd_2.a keeps receiving the same object.
            if (onClickChanged || backHandler == emptyMarker) {
                backHandler = new CallbackRelay(8, onClick);
                composer.updateRememberedValue(backHandler);
            }
            nd_2.a(false, (Function0) backHandler, composer, 0, 1);
            androidx.compose.ui.Modifier background = c1.s_2.g(androidx.compose.foundation.layout.b.c, AppColors.screenBackground,
                    h3.y_2.b_2);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = i1.j_2.h(10);
            androidx.compose.ui.Alignment.Horizontal start = a3.d_2.m0;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = i1.x_2.a(spacing, start, composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = a3.a_2.c(background, composer);
            z3.f_2 constructor = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            z3.e_2 setMeasurePolicy = z3.g_2.f;
            m2.k_2.D(columnPolicy, setMeasurePolicy, composer);
            z3.e_2 setLocalMap = z3.g_2.e;
            m2.k_2.D(localMap, setLocalMap, composer);
            z3.e_2 setKeyHash = z3.g_2.g;
            m2.k_2.u(composer, hashCode, setKeyHash);
            z3.d_2 applyDefaults = z3.g_2.h;
            m2.k_2.z(composer, applyDefaults);
            z3.e_2 setModifier = z3.g_2.d;
            m2.k_2.D(materialized, setModifier, composer);
            // Passing onClickFlags lets TopBar skip its own changedInstance call. Example: flags
            // of 4 make TopBar rebuild its relay as well.
            TopBar(onClick, composer, onClickFlags);
            if (!(1.0F > 0.0)) {
                j1.a_2.a("invalid weight; must be greater than zero");
            }

            // Scrollable content column
            androidx.compose.ui.Modifier scrollModifier = i1.d_2.F(i1.d_2.D(c1.s_2.t(i1.d_2.v(new i1.o1_2(1.0F, true)),
                    c1.s_2.s(composer), true), sectionGap, 0.0F, 2), 0.0F, 0.0F, 0.0F, 20, 7);
            // Spacing argument 25 separates the sections. The chain above combines i1.o1_2(1.0F,
            // true), the c1.s_2.s(composer) result, sectionGap and 20.
            androidx.compose.ui.layout.MeasurePolicy contentPolicy = i1.x_2.a(i1.j_2.h(25), start, composer, 6);
            int contentHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier contentMaterialized = a3.a_2.c(scrollModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            m2.k_2.D(contentPolicy, setMeasurePolicy, composer);
            m2.k_2.D(contentLocalMap, setLocalMap, composer);
            d0.w1_2.t(contentHash, composer, setKeyHash, composer, applyDefaults);
            m2.k_2.D(contentMaterialized, setModifier, composer);
            // Sections are called in a fixed order with a Divider between each pair, so reordering
            // these calls reorders the screen. Each call passes 0, leaving skipping to the child.
            IntroSection(0, composer);
            Divider(0, composer);
            FeaturesSection(0, composer);
            Divider(0, composer);
            ProductHighlights(0, composer);
            Divider(0, composer);
            WhyMattersSection(0, composer);
            Divider(0, composer);
            CallToActionSection(0, composer);
            // end of content Column
            composer.endNode();
            // end of screen Column
            composer.endNode();
            // On the executing path the restart lambda receives a3.q_2.b, the value stored in the
            // locals named empty elsewhere. On the skip path it receives the `modifier` argument
            // as given.
            resolvedModifier = a3.q_2.b;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ScopeLambda receives onClick, the resolved modifier, the original `changed`, and 4.
            scope.updateScope(new ScopeLambda(onClick, resolvedModifier, changed, 4));
        }
    }

    /**
     * Composes SectionTitle, a description text, then an inner column of three FactorPair rows.
     * Together the rows show the six Factor term and description string pairs, two per row.
     */
    public static final void WhyMattersSection(int changed, Composer composer) {
        composer.startRestartGroup(-51138860);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = i1.j_2.h(16);
            androidx.compose.ui.Alignment.Horizontal start = a3.d_2.m0;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = i1.x_2.a(spacing, start, composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion empty = a3.q_2.b;
            androidx.compose.ui.Modifier materialized = a3.a_2.c(empty, composer);
            z3.f_2 constructor = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            z3.e_2 setMeasurePolicy = z3.g_2.f;
            m2.k_2.D(columnPolicy, setMeasurePolicy, composer);
            z3.e_2 setLocalMap = z3.g_2.e;
            m2.k_2.D(localMap, setLocalMap, composer);
            z3.e_2 setKeyHash = z3.g_2.g;
            m2.k_2.u(composer, hashCode, setKeyHash);
            z3.d_2 applyDefaults = z3.g_2.h;
            m2.k_2.z(composer, applyDefaults);
            z3.e_2 setModifier = z3.g_2.d;
            m2.k_2.D(materialized, setModifier, composer);
            SectionTitle(i6_2.a(R.string.SessionTrackerInfo_WhyMattersTitle, composer), composer, 0);
            String description = i6_2.a(R.string.SessionTrackerInfo_WhyMattersDesc, composer);
            long textSize = lg_2.e(15);
            long lineHeight = lg_2.e(21);
            r8_2.b(description, null, AppColors.primaryText, textSize, null, null, 0L, null, null, lineHeight, 0,
                    false, 0, 0, null, composer, 24960, 48, 260074);

            // Column of factor pairs
            androidx.compose.ui.layout.MeasurePolicy listPolicy = i1.x_2.a(i1.j_2.h(12), start, composer, 6);
            int listHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap listLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier listMaterialized = a3.a_2.c(empty, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            m2.k_2.D(listPolicy, setMeasurePolicy, composer);
            m2.k_2.D(listLocalMap, setLocalMap, composer);
            d0.w1_2.t(listHash, composer, setKeyHash, composer, applyDefaults);
            m2.k_2.D(listMaterialized, setModifier, composer);
            // Each FactorPair call passes 0, so all four strings are compared inside FactorPair
            // and the results are forwarded to its two cards.
            FactorPair(i6_2.a(R.string.SessionTrackerInfo_Factor1Term, composer),
                    i6_2.a(R.string.SessionTrackerInfo_Factor1Desc, composer),
                    i6_2.a(R.string.SessionTrackerInfo_Factor2Term, composer),
                    i6_2.a(R.string.SessionTrackerInfo_Factor2Desc, composer), composer, 0);
            FactorPair(i6_2.a(R.string.SessionTrackerInfo_Factor3Term, composer),
                    i6_2.a(R.string.SessionTrackerInfo_Factor3Desc, composer),
                    i6_2.a(R.string.SessionTrackerInfo_Factor4Term, composer),
                    i6_2.a(R.string.SessionTrackerInfo_Factor4Desc, composer), composer, 0);
            FactorPair(i6_2.a(R.string.SessionTrackerInfo_Factor5Term, composer),
                    i6_2.a(R.string.SessionTrackerInfo_Factor5Desc, composer),
                    i6_2.a(R.string.SessionTrackerInfo_Factor6Term, composer),
                    i6_2.a(R.string.SessionTrackerInfo_Factor6Desc, composer), composer, 0);
            // end of factor Column
            composer.endNode();
            // Closes the section column; the factor column was closed just before it.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HintLambda(changed, 10));
        }
    }
}
