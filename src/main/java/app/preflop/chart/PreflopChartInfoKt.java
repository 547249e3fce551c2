/*
 * Builds, with Jetpack Compose, an information screen about the preflop chart. Content stacks a
 * header row with a back icon above a weighted, vertically scrolling column that shows six
 * sections in a fixed order, with a Divider between each pair. The sections read their text from
 * string resources and share small building blocks: SectionTitle for headings, FeatureItem for
 * icon-and-text cards and NavigateStep for numbered cards. Every function follows the same
 * composer protocol: open a restart group, decide from the changed flags whether to run or skip,
 * open and close layout nodes in strictly nested order, and register a restart block when the
 * group ends. Beyond the composer's remembered values for the back click and the screen-view
 * logger, the code writes three static icon fields on first use.
 */
package app.preflop.chart;

import app.auth.NavigationLambda;
import app.components.FunctionIntLambda;
import app.welrobex.ui.FunctionModifierLambda;
import app.welrobex.ui.ScreenViewLogger;
import app.poker.ui2.CallbackLambda;
import app.poker.ui2.ComposableLambda3;
import app.poker.ui2.ComposeDialogLambda;
import com.zalnemex.pokerx.R;
import d0.w1_2;
import i1.e2;
import i1.o1_2;
import app.poker.ui.b4;
import app.poker.ui.r8_2;
import io.sentry.j6_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ScopeUpdateScope;
import app.media.lf_2;
import app.media.lg_2;
import app.media.mf_2;
import app.media.oe;
import app.media.qb_2;
import app.media.ud_2;
import app.media.ye_2;
import app.ui.h6_2;
import app.ui.i6_2;
import app.theme.AppColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Holder for top-level composable functions; every member is static, and nothing here creates an
 * instance.
 */
public abstract class PreflopChartInfoKt {
    /**
     * Inset passed to both Header's outer box and Content's scrolling body, so changing it moves
     * the title row and the section column together.
     */
    public static final float sidePadding = 15;

    /**
     * Closing call-to-action block: a column holding an icon, a bold title and a description, each
     * read again on every run. Its only input is changed, so once composed it reruns only when the
     * composer asks; Content passes 0.
     */
    public static final void CtaSection(int changed, Composer composer) {
        composer.startRestartGroup(1805690790);
        // With no parameters there are no slot bits to test, so any nonzero changed forces the
        // body; with 0, as every caller here passes, bit 0 is clear and the composer may skip
        // through skipToGroupEnd.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            androidx.compose.ui.Modifier.Companion companion = a3.q_2.b;
            androidx.compose.ui.Modifier columnModifier = i1.d_2.D(androidx.compose.foundation.layout.b.e(companion, 1.0F), 0.0F, 10, 1);
            androidx.compose.ui.Alignment.Horizontal alignment = a3.d_2.n0;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = i1.x_2.a(i1.j_2.h(15), alignment, composer, 54);
            // The composite key hash for this position is read before the node is opened and is
            // passed to that node together with the other values below.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = a3.a_2.c(columnModifier, composer);
            z3.h_2.h0.getClass();
            z3.f_2 factory = z3.g_2.b;
            // Node protocol used throughout this file: startReusableNode, then createNode with the
            // factory on first insertion or useNode to take the existing node on recomposition.
            // Each opening is closed by exactly one endNode in reverse order, and a missing or
            // extra endNode would misalign the node tree.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The measure policy, local map, key hash and materialized modifier gathered above are
            // passed with their matching z3.g_2 fields before any child is emitted, so children
            // are composed only after this block.
            m2.k_2.D(columnPolicy, z3.g_2.f, composer);
            m2.k_2.D(localMap, z3.g_2.e, composer);
            m2.k_2.u(composer, keyHash, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(materialized, z3.g_2.d, composer);
            androidx.compose.ui.graphics.vector.ImageVector icon = mf_2.c();
            long iconColor = h3.y_2.d(4282150524L);
            // The icon is emitted first, then the title and the description, and they become
            // children of the node in that order.
            b4.b(icon, null, androidx.compose.foundation.layout.b.o(companion, 30), iconColor, composer, 3504, 0);
            String title = i6_2.a(R.string.PreflopChartInfo_CTATitle, composer);
            long titleSize = lg_2.e(18);
            androidx.compose.ui.text.font.FontWeight bold = o4.j_2.X;
            // The trailing flag words are constants and are not derived from dirty bits, because
            // title is a local value here, not a parameter.
            r8_2.b(title, null, AppColors.TextPrimary, titleSize, null, bold, 0L, null, v4.k_2.a(3), 0L, 0, false, 0, 0,
                    null, composer, 1597824, 0, 261034);
            String description = i6_2.a(R.string.PreflopChartInfo_CTADesc, composer);
            long descriptionSize = lg_2.e(14);
            long lineHeight = lg_2.e(20);
            long descriptionColor = AppColors.TextSecondary;
            r8_2.b(description, i1.d_2.D(companion, 20, 0.0F, 2), descriptionColor, descriptionSize, null, null, 0L,
                    null, v4.k_2.a(3), lineHeight, 0, false, 0, 0, null, composer, 25008, 48, 259048);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group needs no restart. Otherwise the block
        // registered here receives the original changed value, not a recomputed one.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeDialogLambda(changed, 19));
        }
    }

    /**
     * Card for one feature. It holds a surface column whose first child is a row with a tinted
     * icon badge and the title, followed by the description. Each call opens three nested nodes
     * (card, row, badge box) and closes them in reverse order. The color parameter tints both the
     * badge and the icon, but it is never compared here, so the caller's changed bits decide for
     * it.
     */
    public static final void FeatureItem(androidx.compose.ui.graphics.vector.ImageVector imageVector, long color, String title, String description,
            Composer composer, int changed) {
        composer.startRestartGroup(-706397530);
        // Three bits per parameter in parameter order: imageVector in bits 0-2, color in 3-5,
        // title in 6-8 and description in 9-11. A shifted 4 marks a change and a shifted 2 marks
        // the same value. Color's slot is taken from changed as passed.
        int dirty = changed | (composer.changed(imageVector) ? 4 : 2) | (composer.changed(title) ? 256 : 128)
                | (composer.changed(description) ? 2048 : 1024);
        // The body runs unless every slot reports "same" and bit 0 is clear. For example, with
        // changed 48 and nothing changed, dirty = 48|2|128|1024 = 1202, and 1202 & 0x493 = 1170,
        // so a skip is allowed. With a new title, dirty = 48|2|256|1024 = 1330, and 1330 & 0x493 =
        // 1042, so the body runs.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion companion = a3.q_2.b;
            androidx.compose.ui.Modifier clipped = e3.f_2.b(androidx.compose.foundation.layout.b.e(companion, 1.0F), q1.f_2.b(14));
            long surface = AppColors.Surface;
            androidx.compose.ui.graphics.Shape rectangle = h3.y_2.b_2;
            androidx.compose.ui.Modifier cardModifier = i1.d_2.B(c1.s_2.g(clipped, surface, rectangle), 16);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = i1.x_2.a(i1.j_2.h(8), a3.d_2.m0, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = a3.a_2.c(cardModifier, composer);
            z3.h_2.h0.getClass();
            z3.f_2 factory = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            z3.e_2 setPolicy = z3.g_2.f;
            m2.k_2.D(columnPolicy, setPolicy, composer);
            z3.e_2 setLocalMap = z3.g_2.e;
            m2.k_2.D(localMap, setLocalMap, composer);
            z3.e_2 setKeyHash = z3.g_2.g;
            m2.k_2.u(composer, keyHash, setKeyHash);
            z3.d_2 init = z3.g_2.h;
            m2.k_2.z(composer, init);
            z3.e_2 setModifier = z3.g_2.d;
            m2.k_2.D(materialized, setModifier, composer);
            androidx.compose.ui.Alignment.Vertical centerVertically = a3.d_2.k0;
            // Opens the row inside the card. It is closed before the description, so the
            // description sits below the row, not beside the title.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = e2.a(i1.j_2.h(7), centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = a3.a_2.c(companion, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(rowPolicy, setPolicy, composer);
            m2.k_2.D(rowLocalMap, setLocalMap, composer);
            // w1_2.t takes the place of the separate m2.k_2.u and m2.k_2.z calls used for the
            // outer node, and receives the same key-hash holder and init value.
            w1_2.t(rowKeyHash, composer, setKeyHash, composer, init);
            m2.k_2.D(rowMaterialized, setModifier, composer);
            // The badge background is derived from color with the 0.15 factor, while the icon
            // inside uses color unchanged, so one argument drives both.
            androidx.compose.ui.Modifier iconBoxModifier = c1.s_2.g(e3.f_2.b(androidx.compose.foundation.layout.b.o(companion, 27), q1.f_2.a),
                    h3.s_2.b(0.15F, color), rectangle);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = i1.q_2.d(a3.d_2.w, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = a3.a_2.c(iconBoxModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(boxPolicy, setPolicy, composer);
            m2.k_2.D(boxLocalMap, setLocalMap, composer);
            w1_2.t(boxKeyHash, composer, setKeyHash, composer, init);
            m2.k_2.D(boxMaterialized, setModifier, composer);
            // dirty & 0xe forwards only imageVector's own slot bits, without bit 0, as the icon
            // call's first slot, ORed with the constant 0xdb0 for the remaining arguments.
            b4.b(imageVector, null, androidx.compose.foundation.layout.b.o(companion, 13), color, composer,
                    dirty & 0xe | 0xdb0, 0);
            // Closes the badge box, so the title text below becomes the row's second child.
            composer.endNode();
            long titleSize = lg_2.e(15);
            androidx.compose.ui.text.font.FontWeight medium = o4.j_2.w;
            r8_2.b(title, null, AppColors.TextPrimary, titleSize, null, medium, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, dirty >> 6 & 0xe | 0x186180, 0, 262058);
            // Closes the row, so the description that follows is the card column's next child.
            composer.endNode();
            long descriptionSize = lg_2.e(14);
            long lineHeight = lg_2.e(20);
            r8_2.b(description, null, AppColors.TextSecondary, descriptionSize, null, null, 0L, null, null, lineHeight,
                    0, false, 0, 0, null, composer, dirty >> 9 & 0xe | 0x6180, 48, 260074);
            // Closes the card column opened first, matching the last of the three
            // startReusableNode calls.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block gets the original four parameters and changed, so a restart
            // computes dirty again from scratch.
            scope.updateScope(new ComposableLambda3(imageVector, color, title, description, changed, 1));
        }
    }

    /**
     * Section listing five FeatureItem cards under a SectionTitle. The cards sit in an inner
     * column spaced 12, nested in an outer column spaced 16. Three icons are built from path data
     * on first use; the other two come from lf_2.b() and ye_2.b().
     */
    public static final void FeaturesSection(int changed, Composer composer) {
        composer.startRestartGroup(488332157);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = i1.j_2.h(16);
            androidx.compose.ui.Alignment.Horizontal alignment = a3.d_2.m0;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = i1.x_2.a(spacing, alignment, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion companion = a3.q_2.b;
            androidx.compose.ui.Modifier materialized = a3.a_2.c(companion, composer);
            z3.h_2.h0.getClass();
            z3.f_2 factory = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            z3.e_2 setPolicy = z3.g_2.f;
            m2.k_2.D(columnPolicy, setPolicy, composer);
            z3.e_2 setLocalMap = z3.g_2.e;
            m2.k_2.D(localMap, setLocalMap, composer);
            z3.e_2 setKeyHash = z3.g_2.g;
            m2.k_2.u(composer, keyHash, setKeyHash);
            z3.d_2 init = z3.g_2.h;
            m2.k_2.z(composer, init);
            z3.e_2 setModifier = z3.g_2.d;
            m2.k_2.D(materialized, setModifier, composer);
            // SectionTitle is given changed 0, so its own composer.changed check decides whether
            // the title text reruns.
            SectionTitle(i6_2.a(R.string.PreflopChartInfo_FeaturesTitle, composer), composer, 0);
            // This second column holds only the cards, so the gap between cards can differ from
            // the gap between the heading and the list.
            androidx.compose.ui.layout.MeasurePolicy listPolicy = i1.x_2.a(i1.j_2.h(12), alignment, composer, 6);
            int listKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap listLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier listMaterialized = a3.a_2.c(companion, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(listPolicy, setPolicy, composer);
            m2.k_2.D(listLocalMap, setLocalMap, composer);
            w1_2.t(listKeyHash, composer, setKeyHash, composer, init);
            m2.k_2.D(listMaterialized, setModifier, composer);
            // Icons are built on first use and cached in their holder fields.
            androidx.compose.ui.graphics.vector.ImageVector listIcon = qb_2.a;
            // The field is written only after builder.b() returns. If building fails, the field
            // stays null and the next composition tries again; once it is set, later compositions
            // skip the whole path block.
            if (listIcon == null) {
                // This builder passes true in the third-from-last argument, where the other two
                // icons pass false; the name, the 24 by 24 sizes and the other arguments follow
                // the same pattern in all three.
                n3.d_2 builder = new n3.d_2("AutoMirrored.Filled.FormatListBulleted", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                        true, 96);
                kotlin.collections.EmptyList emptyPath = n3.f0_2.a;
                h3.p0_2 fill = new h3.p0_2(h3.s_2.b);
                j6_2 path = w1_2.e(4.0F, 10.5F);
                path.i(-0.83F, 0.0F, -1.5F, 0.67F, -1.5F, 1.5F);
                path.q(0.67F, 1.5F, 1.5F, 1.5F);
                path.q(1.5F, -0.67F, 1.5F, -1.5F);
                path.q(-0.67F, -1.5F, -1.5F, -1.5F);
                path.g();
                path.o(4.0F, 4.5F);
                path.i(-0.83F, 0.0F, -1.5F, 0.67F, -1.5F, 1.5F);
                path.p(3.17F, 7.5F, 4.0F, 7.5F);
                path.p(5.5F, 6.83F, 5.5F, 6.0F);
                path.p(4.83F, 4.5F, 4.0F, 4.5F);
                path.g();
                path.o(4.0F, 16.5F);
                path.i(-0.83F, 0.0F, -1.5F, 0.68F, -1.5F, 1.5F);
                path.q(0.68F, 1.5F, 1.5F, 1.5F);
                path.q(1.5F, -0.68F, 1.5F, -1.5F);
                path.q(-0.67F, -1.5F, -1.5F, -1.5F);
                path.g();
                path.o(7.0F, 19.0F);
                path.l(14.0F);
                path.s(-2.0F);
                w1_2.u(path, 7.0F, 17.0F, 2.0F);
                w1_2.B(path, 7.0F, 13.0F, 14.0F, -2.0F);
                w1_2.u(path, 7.0F, 11.0F, 2.0F);
                path.o(7.0F, 5.0F);
                path.s(2.0F);
                path.l(14.0F);
                path.m(21.0F, 5.0F);
                path.m(7.0F, 5.0F);
                path.g();
                // The finished path is added to the builder once, with the fill created above,
                // after all segments have been recorded.
                n3.d_2.a(builder, path.a, 0, fill);
                listIcon = builder.b();
                qb_2.a = listIcon;
            }
            // Every card here passes 48, which sets bits 4 and 5 of the color slot. FeatureItem's
            // mask tests bit 4, so a constant color never forces a rerun on its own.
            FeatureItem(listIcon, h3.y_2.d(4283076825L), i6_2.a(R.string.PreflopChartInfo_Feature1Title, composer),
                    i6_2.a(R.string.PreflopChartInfo_Feature1Desc, composer), composer, 48);
            FeatureItem(lf_2.b(), h3.y_2.d(4288371126L), i6_2.a(R.string.PreflopChartInfo_Feature2Title, composer),
                    i6_2.a(R.string.PreflopChartInfo_Feature2Desc, composer), composer, 48);
            // Same build-once pattern for the third card's icon, cached in ne.h_2.a.
            androidx.compose.ui.graphics.vector.ImageVector pieChartIcon = ne.h_2.a;
            if (pieChartIcon == null) {
                n3.d_2 builder = new n3.d_2("Filled.PieChart", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                kotlin.collections.EmptyList emptyPath = n3.f0_2.a;
                h3.p0_2 fill = new h3.p0_2(h3.s_2.b);
                // Unlike the first icon, this path starts from new j6_2(2) and opens with an
                // explicit path.o call instead of w1_2.e.
                j6_2 path = new j6_2(2);
                path.o(11.0F, 2.0F);
                path.s(20.0F);
                path.i(-5.07F, -0.5F, -9.0F, -4.79F, -9.0F, -10.0F);
                path.q(3.93F, -9.5F, 9.0F, -10.0F);
                path.g();
                path.o(13.03F, 2.0F);
                path.s(8.99F);
                path.m(22.0F, 10.99F);
                path.i(-0.47F, -4.74F, -4.24F, -8.52F, -8.97F, -8.99F);
                w1_2.v(path, 13.03F, 13.01F, 13.03F, 22.0F);
                path.i(4.74F, -0.47F, 8.5F, -4.25F, 8.97F, -8.99F);
                path.l(-8.97F);
                path.g();
                n3.d_2.a(builder, path.a, 0, fill);
                pieChartIcon = builder.b();
                ne.h_2.a = pieChartIcon;
            }
            FeatureItem(pieChartIcon, h3.y_2.d(4280790624L), i6_2.a(R.string.PreflopChartInfo_Feature3Title, composer),
                    i6_2.a(R.string.PreflopChartInfo_Feature3Desc, composer), composer, 48);
            // Same build-once pattern for the fourth card's icon, cached in ud_2.a.
            androidx.compose.ui.graphics.vector.ImageVector accountTreeIcon = ud_2.a;
            if (accountTreeIcon == null) {
                n3.d_2 builder = new n3.d_2("Filled.AccountTree", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                kotlin.collections.EmptyList emptyPath = n3.f0_2.a;
                h3.p0_2 fill = new h3.p0_2(h3.s_2.b);
                j6_2 path = new j6_2(2);
                path.o(22.0F, 11.0F);
                path.r(3.0F);
                path.l(-7.0F);
                path.s(3.0F);
                path.k(9.0F);
                path.r(3.0F);
                path.k(2.0F);
                path.s(8.0F);
                path.l(7.0F);
                path.r(8.0F);
                path.l(2.0F);
                path.s(10.0F);
                path.l(4.0F);
                path.s(3.0F);
                path.l(7.0F);
                path.s(-8.0F);
                path.l(-7.0F);
                path.s(3.0F);
                path.l(-2.0F);
                path.r(8.0F);
                path.l(2.0F);
                path.s(3.0F);
                path.g();
                n3.d_2.a(builder, path.a, 0, fill);
                accountTreeIcon = builder.b();
                ud_2.a = accountTreeIcon;
            }
            FeatureItem(accountTreeIcon, h3.y_2.d(4294155282L),
                    i6_2.a(R.string.PreflopChartInfo_Feature4Title, composer),
                    i6_2.a(R.string.PreflopChartInfo_Feature4Desc, composer), composer, 48);
            FeatureItem(ye_2.b(), h3.y_2.d(4294034447L), i6_2.a(R.string.PreflopChartInfo_Feature5Title, composer),
                    i6_2.a(R.string.PreflopChartInfo_Feature5Desc, composer), composer, 48);
            // Closes the inner list column, then the outer column, in reverse of their opening
            // order.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Each parameterless function in this file passes its own distinct second number to
            // ComposeDialogLambda: 17 through 24 across Divider, PreviewImage and the six
            // sections.
            scope.updateScope(new ComposeDialogLambda(changed, 23));
        }
    }

    /**
     * Top bar: a box holding the screen title and a back icon. Clicking the icon reaches onBack
     * through a remembered CallbackLambda.
     */
    public static final void Header(Function0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(-165744640);
        int dirty;
        // Bits 1-2 of changed already describe onBack when the caller supplies them. Only when
        // both bits are clear does this function compare onBack itself, by identity, through
        // changedInstance. Content passes dirty & 0xe, so the comparison Content already made is
        // reused.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changedInstance(onBack) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Only onBack's slot and bit 0 matter. dirty 2 gives 2 & 3 = 2, which allows a skip; dirty
        // 4 gives 4 & 3 = 0, so a new onBack runs the body.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion companion = a3.q_2.b;
            androidx.compose.ui.Modifier boxModifier = i1.d_2.F(
                    i1.d_2.D(androidx.compose.foundation.layout.b.e(companion, 1.0F), sidePadding, 0.0F, 2), 0.0F, 15,
                    0.0F, 0.0F, 13);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = i1.q_2.d(a3.d_2.w, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = a3.a_2.c(boxModifier, composer);
            z3.h_2.h0.getClass();
            z3.f_2 factory = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(boxPolicy, z3.g_2.f, composer);
            m2.k_2.D(localMap, z3.g_2.e, composer);
            m2.k_2.u(composer, keyHash, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(materialized, z3.g_2.d, composer);
            String title = i6_2.a(R.string.PreflopChartInfo_Title, composer);
            long titleSize = lg_2.e(18);
            androidx.compose.ui.text.font.FontWeight medium = o4.j_2.w;
            long textPrimary = AppColors.TextPrimary;
            r8_2.b(title, null, textPrimary, titleSize, null, medium, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    1597824, 0, 262058);
            androidx.compose.ui.graphics.vector.ImageVector navigationIcon = oe.a();
            androidx.compose.ui.Alignment iconAlignment = a3.d_2.v;
            androidx.compose.ui.Modifier iconModifier = androidx.compose.foundation.layout.b.o(i1.v_2.a.a(companion, iconAlignment), 35);
            // This is true exactly when onBack's slot reads 4 (changed). Values 2 or 6 leave the
            // previously remembered callback in place.
            boolean onBackChanged = (dirty & 0xe) == 4;
            Object onClick = composer.rememberedValue();
            // A new CallbackLambda is built and stored only when onBack changed or the slot still
            // holds m2.p_2.a. Otherwise the stored instance is reused, so the click handler passed
            // to c1.s_2.m stays the same object across recompositions.
            if (onBackChanged || onClick == m2.p_2.a) {
                onClick = new CallbackLambda(16, onBack);
                composer.updateRememberedValue(onClick);
            }
            // The icon is drawn in textPrimary, the same color value used for the title.
            b4.b(navigationIcon, null,
                    i1.d_2.F(c1.s_2.m(iconModifier, false, null, (Function0) onClick, 15), 0.0F, 0.0F, 11, 0.0F, 11),
                    textPrimary, composer, 3120, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // FunctionIntLambda receives onBack and the original changed, so a restart starts
            // again from the caller's flags.
            scope.updateScope(new FunctionIntLambda(onBack, changed, 4));
        }
    }

    /**
     * Section with a SectionTitle and one paragraph in AppColors.TextPrimary, sized 15 with line
     * height 21. The layout matches WhyGtoSection, but with a single text.
     */
    public static final void HowToReadSection(int changed, Composer composer) {
        composer.startRestartGroup(-350342859);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = i1.x_2.a(i1.j_2.h(16), a3.d_2.m0, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = a3.a_2.c(a3.q_2.b, composer);
            z3.h_2.h0.getClass();
            z3.f_2 factory = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(columnPolicy, z3.g_2.f, composer);
            m2.k_2.D(localMap, z3.g_2.e, composer);
            m2.k_2.u(composer, keyHash, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(materialized, z3.g_2.d, composer);
            SectionTitle(i6_2.a(R.string.PreflopChartInfo_HowToReadTitle, composer), composer, 0);
            String description = i6_2.a(R.string.PreflopChartInfo_HowToReadDesc, composer);
            long textSize = lg_2.e(15);
            long lineHeight = lg_2.e(21);
            r8_2.b(description, null, AppColors.TextPrimary, textSize, null, null, 0L, null, null, lineHeight, 0, false,
                    0, 0, null, composer, 24960, 48, 260074);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeDialogLambda(changed, 22));
        }
    }

    /**
     * Opening section: a paragraph in AppColors.TextMuted followed by PreviewImage. Unlike the
     * later sections, it has no SectionTitle.
     */
    public static final void IntroSection(int changed, Composer composer) {
        composer.startRestartGroup(-881157824);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = i1.x_2.a(i1.j_2.h(16), a3.d_2.m0, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = a3.a_2.c(a3.q_2.b, composer);
            z3.h_2.h0.getClass();
            z3.f_2 factory = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(columnPolicy, z3.g_2.f, composer);
            m2.k_2.D(localMap, z3.g_2.e, composer);
            m2.k_2.u(composer, keyHash, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(materialized, z3.g_2.d, composer);
            String description = i6_2.a(R.string.PreflopChartInfo_IntroDesc, composer);
            long textSize = lg_2.e(15);
            long lineHeight = lg_2.e(21);
            r8_2.b(description, null, AppColors.TextMuted, textSize, null, null, 0L, null, null, lineHeight, 0, false,
                    0, 0, null, composer, 24960, 48, 260074);
            // PreviewImage is composed after the text, so it follows the paragraph as the column's
            // next child.
            PreviewImage(0, composer);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeDialogLambda(changed, 24));
        }
    }

    /**
     * Section with a heading and four NavigateStep cards. The literal numbers 1 to 4 are paired
     * with the matching step resource ids.
     */
    public static final void NavigateSection(int changed, Composer composer) {
        composer.startRestartGroup(-2051908407);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = i1.j_2.h(16);
            androidx.compose.ui.Alignment.Horizontal alignment = a3.d_2.m0;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = i1.x_2.a(spacing, alignment, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier.Companion companion = a3.q_2.b;
            androidx.compose.ui.Modifier materialized = a3.a_2.c(companion, composer);
            z3.h_2.h0.getClass();
            z3.f_2 factory = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            z3.e_2 setPolicy = z3.g_2.f;
            m2.k_2.D(columnPolicy, setPolicy, composer);
            z3.e_2 setLocalMap = z3.g_2.e;
            m2.k_2.D(localMap, setLocalMap, composer);
            z3.e_2 setKeyHash = z3.g_2.g;
            m2.k_2.u(composer, keyHash, setKeyHash);
            z3.d_2 init = z3.g_2.h;
            m2.k_2.z(composer, init);
            z3.e_2 setModifier = z3.g_2.d;
            m2.k_2.D(materialized, setModifier, composer);
            SectionTitle(i6_2.a(R.string.PreflopChartInfo_NavigateTitle, composer), composer, 0);
            androidx.compose.ui.layout.MeasurePolicy stepsPolicy = i1.x_2.a(i1.j_2.h(12), alignment, composer, 6);
            int stepsKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap stepsLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier stepsMaterialized = a3.a_2.c(companion, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(stepsPolicy, setPolicy, composer);
            m2.k_2.D(stepsLocalMap, setLocalMap, composer);
            w1_2.t(stepsKeyHash, composer, setKeyHash, composer, init);
            m2.k_2.D(stepsMaterialized, setModifier, composer);
            // changed 6 sets bits 1 and 2 of the index slot, which NavigateStep never compares
            // itself. Bit 1 matches its skip pattern, so the constant index never forces a rerun.
            NavigateStep(1, i6_2.a(R.string.PreflopChartInfo_NavigateStep1Title, composer),
                    i6_2.a(R.string.PreflopChartInfo_NavigateStep1Desc, composer), composer, 6);
            NavigateStep(2, i6_2.a(R.string.PreflopChartInfo_NavigateStep2Title, composer),
                    i6_2.a(R.string.PreflopChartInfo_NavigateStep2Desc, composer), composer, 6);
            NavigateStep(3, i6_2.a(R.string.PreflopChartInfo_NavigateStep3Title, composer),
                    i6_2.a(R.string.PreflopChartInfo_NavigateStep3Desc, composer), composer, 6);
            NavigateStep(4, i6_2.a(R.string.PreflopChartInfo_NavigateStep4Title, composer),
                    i6_2.a(R.string.PreflopChartInfo_NavigateStep4Desc, composer), composer, 6);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeDialogLambda(changed, 20));
        }
    }

    /**
     * Root of the screen. It registers a screen-view effect once, then builds an outer column with
     * the header above a weighted scrolling body that holds the six sections. onBack is handed
     * straight through to Header; no other input affects what is drawn.
     */
    public static final void Content(Function0 onBack, androidx.compose.ui.Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-837838227);
        // onBack's slot is filled from an identity comparison. The modifier slot is always ORed
        // with 0x30, whatever the caller passed, so only onBack and bit 0 can decide whether to
        // run.
        int dirty = (composer.changedInstance(onBack) ? 4 : 2) | changed | 0x30;
        androidx.compose.ui.Modifier usedModifier;
        // Mask 0x13 covers bit 0, onBack's same-bit and modifier's bit 4, and 0x30 always supplies
        // bit 4. With onBack unchanged and changed 0, dirty is 2|0x30 = 50 and 50 & 0x13 = 18, so
        // a skip is allowed. With a new onBack, dirty is 52 and 52 & 0x13 = 16, so the body runs.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Unit unit = Unit.INSTANCE;
            // ScreenViewLogger is created only while the slot still holds m2.p_2.a, so later
            // recompositions reuse the stored instance. It is passed with the constant
            // Unit.INSTANCE to m2.k_2.g.
            Object screenViewEffect = composer.rememberedValue();
            if (screenViewEffect == m2.p_2.a) {
                screenViewEffect = new ScreenViewLogger(2, null, 6);
                composer.updateRememberedValue(screenViewEffect);
            }
            m2.k_2.g(unit, (Function2) screenViewEffect, composer);
            androidx.compose.ui.Modifier background = c1.s_2.g(androidx.compose.foundation.layout.b.c, AppColors.Background, h3.y_2.b_2);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = i1.j_2.h(10);
            androidx.compose.ui.Alignment.Horizontal alignment = a3.d_2.m0;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = i1.x_2.a(spacing, alignment, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = a3.a_2.c(background, composer);
            z3.h_2.h0.getClass();
            z3.f_2 factory = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            z3.e_2 setPolicy = z3.g_2.f;
            m2.k_2.D(columnPolicy, setPolicy, composer);
            z3.e_2 setLocalMap = z3.g_2.e;
            m2.k_2.D(localMap, setLocalMap, composer);
            z3.e_2 setKeyHash = z3.g_2.g;
            m2.k_2.u(composer, keyHash, setKeyHash);
            z3.d_2 init = z3.g_2.h;
            m2.k_2.z(composer, init);
            z3.e_2 setModifier = z3.g_2.d;
            m2.k_2.D(materialized, setModifier, composer);
            // Header is emitted before the scrolling body, so it sits outside the scroll. dirty &
            // 0xe hands over onBack's slot, so Header does not compare onBack again.
            Header(onBack, composer, dirty & 0xe);
            // The weight of 1.0 given to o1_2 below must be greater than zero; this check states
            // that rule before the modifier is built.
            if (!(1.0F > 0.0)) {
                j1.a_2.a("invalid weight; must be greater than zero");
            }
            // Weighted, vertically scrolling body below the header.
            androidx.compose.ui.Modifier scrollModifier = i1.d_2.F(
                    i1.d_2.D(c1.s_2.t(i1.d_2.v(new o1_2(1.0F, true)), c1.s_2.s(composer), true), sidePadding, 0.0F, 2),
                    0.0F, 0.0F, 0.0F, 20, 7);
            // The body spaces whole sections 25 apart, while each section uses 16 between its own
            // children.
            androidx.compose.ui.layout.MeasurePolicy bodyPolicy = i1.x_2.a(i1.j_2.h(25), alignment, composer, 6);
            int bodyKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap bodyLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier bodyMaterialized = a3.a_2.c(scrollModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(bodyPolicy, setPolicy, composer);
            m2.k_2.D(bodyLocalMap, setLocalMap, composer);
            w1_2.t(bodyKeyHash, composer, setKeyHash, composer, init);
            m2.k_2.D(bodyMaterialized, setModifier, composer);
            // Six sections separated by five Divider calls, each given changed 0, so each one
            // decides on skipping by itself.
            IntroSection(0, composer);
            Divider(0, composer);
            WhyGtoSection(0, composer);
            Divider(0, composer);
            FeaturesSection(0, composer);
            Divider(0, composer);
            NavigateSection(0, composer);
            Divider(0, composer);
            HowToReadSection(0, composer);
            Divider(0, composer);
            CtaSection(0, composer);
            // Closes the body column first, then the outer column.
            composer.endNode();
            composer.endNode();
            // After a full run, the restart block receives a3.q_2.b in place of modifier; after a
            // skip, it receives the caller's modifier unchanged.
            usedModifier = a3.q_2.b;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FunctionModifierLambda(onBack, usedModifier, changed, 3));
        }
    }

    /**
     * Draws the preflop_chart_preview drawable through c1.s_2.c with a null second argument, at
     * the modifier built from a3.q_2.b with 1.0F and clipped by e3.f_2.b with q1.f_2.b(16). It
     * takes no parameters, and IntroSection calls it with 0.
     */
    public static final void PreviewImage(int changed, Composer composer) {
        composer.startRestartGroup(1312727140);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            c1.s_2.c(h6_2.a(R.drawable.preflop_chart_preview, composer, 0), null,
                    e3.f_2.b(androidx.compose.foundation.layout.b.e(a3.q_2.b, 1.0F), q1.f_2.b(16)), null, x3.h_2.c,
                    0.0F, composer, 24632, 104);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeDialogLambda(changed, 18));
        }
    }

    /**
     * Separator drawn by a single i1.q_2.a call with no children, in AppColors.Divider, with 1
     * passed to b.g after b.e with 1.0F.
     */
    public static final void Divider(int changed, Composer composer) {
        composer.startRestartGroup(-1239563099);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            i1.q_2.a(c1.s_2.g(androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(a3.q_2.b,
                    1.0F), 1), AppColors.Divider, h3.y_2.b_2), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeDialogLambda(changed, 17));
        }
    }

    /**
     * Heading text on an AppColors.Surface background with padding 12. title is the only
     * parameter; its slot sits in bits 0-2 and is forwarded to the text call as dirty & 0xe.
     */
    public static final void SectionTitle(String title, Composer composer, int changed) {
        composer.startRestartGroup(1458879891);
        int dirty = changed | (composer.changed(title) ? 4 : 2);
        // Every caller here passes changed 0, so dirty is 4 or 2 from the comparison alone: 2 & 3
        // = 2 permits a skip, and 4 & 3 = 0 forces a run.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            long textSize = lg_2.e(16);
            androidx.compose.ui.text.font.FontWeight medium = o4.j_2.w;
            long textPrimary = AppColors.TextPrimary;
            r8_2.b(title,
                    i1.d_2.B(c1.s_2.g(e3.f_2.b(androidx.compose.foundation.layout.b.e(a3.q_2.b, 1.0F), q1.f_2.b(10)),
                    AppColors.Surface, h3.y_2.b_2), 12), textPrimary, textSize, null, medium, 0L, null, v4.k_2.a(3),
                    0L, 0, false, 0, 0, null, composer, dirty & 0xe | 0x186180, 0, 261032);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new NavigationLambda(title, changed, 19));
        }
    }

    /**
     * Numbered card: a surface column whose row holds a badge with the step number and the title,
     * followed by the description. It opens three nested nodes, like FeatureItem, and closes them
     * in reverse order.
     */
    public static final void NavigateStep(int index, String title, String description, Composer composer, int changed) {
        composer.startRestartGroup(1755430874);
        // index's slot (bits 0-2) is never compared here. title uses bits 3-5 (32 changed, 16
        // same) and description uses bits 6-8 (256 changed, 128 same).
        int dirty = changed | (composer.changed(title) ? 32 : 16) | (composer.changed(description) ? 256 : 128);
        // With changed 6 and both texts unchanged, dirty = 6|16|128 = 150, and 150 & 0x93 = 146,
        // so a skip is allowed. With a new description, dirty = 6|16|256 = 278, and 278 & 0x93 =
        // 18, so the body runs.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion companion = a3.q_2.b;
            androidx.compose.ui.Modifier clipped = e3.f_2.b(androidx.compose.foundation.layout.b.e(companion, 1.0F), q1.f_2.b(14));
            long surface = AppColors.Surface;
            androidx.compose.ui.graphics.Shape rectangle = h3.y_2.b_2;
            androidx.compose.ui.Modifier cardModifier = i1.d_2.B(c1.s_2.g(clipped, surface, rectangle), 16);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = i1.x_2.a(i1.j_2.h(8), a3.d_2.m0, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = a3.a_2.c(cardModifier, composer);
            z3.h_2.h0.getClass();
            z3.f_2 factory = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            z3.e_2 setPolicy = z3.g_2.f;
            m2.k_2.D(columnPolicy, setPolicy, composer);
            z3.e_2 setLocalMap = z3.g_2.e;
            m2.k_2.D(localMap, setLocalMap, composer);
            z3.e_2 setKeyHash = z3.g_2.g;
            m2.k_2.u(composer, keyHash, setKeyHash);
            z3.d_2 init = z3.g_2.h;
            m2.k_2.z(composer, init);
            z3.e_2 setModifier = z3.g_2.d;
            m2.k_2.D(materialized, setModifier, composer);
            androidx.compose.ui.Alignment.Vertical centerVertically = a3.d_2.k0;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = e2.a(i1.j_2.h(10), centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = a3.a_2.c(companion, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(rowPolicy, setPolicy, composer);
            m2.k_2.D(rowLocalMap, setLocalMap, composer);
            w1_2.t(rowKeyHash, composer, setKeyHash, composer, init);
            m2.k_2.D(rowMaterialized, setModifier, composer);
            androidx.compose.ui.Modifier badgeClip = e3.f_2.b(androidx.compose.foundation.layout.b.o(companion, 27), q1.f_2.a);
            long accent = AppColors.Accent;
            // The badge background is derived from AppColors.Accent with the 0.18 factor, while
            // the digit inside is drawn in the accent color itself.
            androidx.compose.ui.Modifier badgeModifier = c1.s_2.g(badgeClip, h3.s_2.b(0.18F, accent), rectangle);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = i1.q_2.d(a3.d_2.w, false);
            int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialized = a3.a_2.c(badgeModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(boxPolicy, setPolicy, composer);
            m2.k_2.D(boxLocalMap, setLocalMap, composer);
            w1_2.t(boxKeyHash, composer, setKeyHash, composer, init);
            m2.k_2.D(boxMaterialized, setModifier, composer);
            // String.valueOf(index) prints the step number, so 3 becomes "3". There is no range
            // check, so 0 or negative values would be printed as they are.
            r8_2.b(String.valueOf(index), null, accent, lg_2.e(14), null, o4.j_2.X, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 1597824, 0, 262058);
            composer.endNode();
            long titleSize = lg_2.e(15);
            androidx.compose.ui.text.font.FontWeight medium = o4.j_2.w;
            r8_2.b(title, null, AppColors.TextPrimary, titleSize, null, medium, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, dirty >> 3 & 0xe | 0x186180, 0, 262058);
            composer.endNode();
            long descriptionSize = lg_2.e(14);
            long lineHeight = lg_2.e(20);
            r8_2.b(description, null, AppColors.TextSecondary, descriptionSize, null, null, 0L, null, null, lineHeight,
                    0, false, 0, 0, null, composer, dirty >> 6 & 0xe | 0x6180, 48, 260074);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ScenarioContent receives title, index, changed and description for the restart, in a
            // different order from this function's parameters.
            scope.updateScope(new ScenarioContent(title, index, changed, description));
        }
    }

    /**
     * Section with a heading and two paragraphs, the first in AppColors.TextPrimary and the second
     * in AppColors.TextSecondary. Each paragraph reads its own string, size 15 and line height 21.
     */
    public static final void WhyGtoSection(int changed, Composer composer) {
        composer.startRestartGroup(381679264);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = i1.x_2.a(i1.j_2.h(16), a3.d_2.m0, composer, 6);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = a3.a_2.c(a3.q_2.b, composer);
            z3.h_2.h0.getClass();
            z3.f_2 factory = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(columnPolicy, z3.g_2.f, composer);
            m2.k_2.D(localMap, z3.g_2.e, composer);
            m2.k_2.u(composer, keyHash, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(materialized, z3.g_2.d, composer);
            SectionTitle(i6_2.a(R.string.PreflopChartInfo_WhyGTOTitle, composer), composer, 0);
            String description = i6_2.a(R.string.PreflopChartInfo_WhyGTODesc1, composer);
            long textSize = lg_2.e(15);
            long lineHeight = lg_2.e(21);
            r8_2.b(description, null, AppColors.TextPrimary, textSize, null, null, 0L, null, null, lineHeight, 0, false,
                    0, 0, null, composer, 24960, 48, 260074);
            String description2 = i6_2.a(R.string.PreflopChartInfo_WhyGTODesc2, composer);
            long textSize2 = lg_2.e(15);
            long lineHeight2 = lg_2.e(21);
            r8_2.b(description2, null, AppColors.TextSecondary, textSize2, null, null, 0L, null, null, lineHeight2, 0,
                    false, 0, 0, null, composer, 24960, 48, 260074);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeDialogLambda(changed, 21));
        }
    }
}
