/*
 * Builds a Jetpack Compose posts screen. PostsScreen resolves a PostsViewModel, reads states from
 * it and from MainViewModel, and starts keyed effects. It then emits a full-size column holding
 * HeaderWithActions, TabRow and a paged body drawn by PostsPageContent. HeaderWithActions draws
 * four IconWithBadge buttons, TabRow emits one TabItem per CommentState, and PostsListContent
 * shows an empty-list notice plus SuggestedUsersSection. Every function brackets its work in a
 * restart group: it folds argument comparisons into a dirty mask, skips when nothing changed, and
 * re-registers itself through updateScope so it can be re-invoked with its original $changed.
 */
package app.posts;

import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.EmailKt;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import app.dispatch.StateUpdateLambda;

import app.delegates.SettingsDefaults;


import app.tasks.Task;

import com.zalnemex.pokerx.R;
import com.zalnemex.pokerx.data.model.TrendingUserResult;
import com.zalnemex.pokerx.data.model.UserResult;

import d0.w1_2;


import i1.e2;
import i1.o1_2;

import app.poker.ui.b4;
import app.poker.ui.r8_2;

import app.ui.composables.ScreenContentLambda;

import app.tournament.ui.ComposableFunction3;
import app.tournament.ui.DelegatingUpdateLambda;
import app.tournament.ui.MainViewModelAction;

import java.util.Iterator;
import java.util.List;

import app.main.MainViewModel;

import app.ui.profile.ComposeWidgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.provider.ValueProvider;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import app.media.ff_2;
import app.media.lg_2;
import app.media.og_2;
import app.media.xa_2;
import app.media.zd_2;

import app.ui.h6_2;
import app.ui.i6_2;

import app.chat.DelegatingAction;
import app.chat.TrendingUserCallback;
import app.chat.ViewModelFunctionReference;

import app.welvaro.TrendingUserCardSetting;

import app.theme.AppColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;


public abstract class PostsComposablesKt {
    /**
     * Horizontal inset used by PostsScreen, which subtracts it twice from the screen width; a
     * 360-wide screen gives pages 336 wide.
     */
    public static final float ContentPadding = 12;

    /**
     * Draws a centered column with an icon and a no-items description whatever the list holds, and
     * adds the suggested-users block only when the list is non-empty. SuggestedUsersSection reads
     * each element as a TrendingUserResult, so callers must pass that element type.
     */
    public static final void PostsListContent(List posts, MainViewModel viewModel, Function2 loadMore, Composer composer, int $changed) {
        composer.startRestartGroup(1033465559);
        // Each argument gets a three-bit slot: posts uses 4/2, viewModel 32/16 and loadMore
        // 256/128, the higher value meaning the instance comparison reported a change. These bits
        // are ORed onto whatever the caller already put in $changed.
        int $dirty = $changed | (composer.changedInstance(posts) ? 4 : 2) | (composer.changedInstance(viewModel) ? 32 : 16) | (composer.changedInstance(loadMore) ? 256 : 128);
        // Mask 0x93 keeps bit 0 and the low bit of each slot. With all three arguments unchanged,
        // 2|16|128 = 146 survives the mask, the test is false and the body is skipped unless bit 0
        // forces it.
        if (composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            androidx.compose.ui.Modifier.Companion modifier = a3.q_2.b;
            androidx.compose.ui.Modifier columnModifier = i1.d_2.F(androidx.compose.foundation.layout.b.e(modifier, 1.0F), 0.0F, 60, 0.0F, 0.0F, 13);
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = a3.d_2.n0;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = i1.x_2.a(i1.j_2.c, centerHorizontally, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = a3.a_2.c(columnModifier, composer);
            z3.h_2.h0.getClass();
            z3.f_2 nodeFactory = z3.g_2.b;
            // Standard node block: a new node is created on first insertion, the existing one is
            // reused on later passes. The values computed above are then written into it through
            // the paired z3.g_2 fields, and the node stays open until endNode at the end of the
            // body.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(columnPolicy, z3.g_2.f, composer);
            m2.k_2.D(localMap, z3.g_2.e, composer);
            m2.k_2.u(composer, hashCode, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(materializedModifier, z3.g_2.d, composer);
            androidx.compose.ui.graphics.vector.ImageVector icon = ne.z.b();
            // One color is shared by the icon and the description text so both render alike.
            long contentColor = AppColors.k;
            b4.b(icon, null, androidx.compose.foundation.layout.b.o(modifier, 40), contentColor, composer, 3504, 0);
            String description = i6_2.a(R.string.Posts_DescriptionNoItems, composer);
            long fontSize = lg_2.e(16);
            r8_2.b(description, i1.d_2.D(modifier, 0.0F, 20, 1), contentColor, fontSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    25008, 0, 262120);
            // Both branches open a replace group with a different key and share the single
            // endReplaceGroup after them, so moving between empty and non-empty swaps whole groups
            // instead of misaligning remembered slots.
            if (!posts.isEmpty()) {
                composer.startReplaceGroup(1566391077);
                // The same 15 spacing is applied before and after the section so it sits evenly
                // between the description and the column edge.
                float spacing = 15;
                i1.d_2.g(androidx.compose.foundation.layout.b.g(modifier, spacing), composer);
                // 0x3fe keeps bits 1 to 9, the three argument slots, and drops the force bit.
                // SuggestedUsersSection takes the same three arguments in the same order, so the
                // slots line up unchanged.
                SuggestedUsersSection(posts, viewModel, loadMore, composer, $dirty & 0x3fe);
                i1.d_2.g(androidx.compose.foundation.layout.b.g(modifier, spacing), composer);
            } else {
                composer.startReplaceGroup(1550185889);
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart is possible. Otherwise the lambda keeps the
        // caller's original $changed, not $dirty, so a re-invocation recomputes its comparisons.
        // Tag 2 distinguishes this use of PostListLambda from tags 0 and 1 in
        // SuggestedUsersSection.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PostListLambda(posts, viewModel, loadMore, $changed, 2));
        }
    }

    /**
     * Draws a clickable 35-sized box holding an icon of the given size and, when badge is
     * positive, a small count bubble. The Alignment parameter named modifier only shapes the outer
     * box's measure policy. Bit 0x10 of $default marks badge as omitted.
     */
    public static final void IconWithBadge(androidx.compose.ui.graphics.vector.ImageVector icon, float size, androidx.compose.ui.Alignment modifier, Function0 onClick, int badge, Composer composer, int $changed, int $default) {
        composer.startRestartGroup(1065739929);
        int $dirty;
        // A caller that already set bits in a slot has supplied that argument's change state, so
        // the comparison runs only when the slot is zero. HeaderWithActions uses this to pass
        // precomputed states.
        if (($changed & 6) == 0) {
            $dirty = (composer.changed(icon) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.changed(size) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        // The badge count is optional and falls back to zero
        int badgeDefault = $default & 0x10;
        if (badgeDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= composer.changed(badge) ? 16384 : 8192;
        }
        // 0x2493 tests bit 0 and the low bit of each of the five slots; 9362 is the value when all
        // five say unchanged and no force is requested.
        if (composer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
            // The default is applied only here, inside the executed body, so the value handed to
            // the restart lambda below is 0 for omitted badges.
            if (badgeDefault != 0) {
                badge = 0;
            }
            float buttonSize = 35;
            androidx.compose.ui.Modifier.Companion baseModifier = a3.q_2.b;
            androidx.compose.ui.Modifier sizedModifier = androidx.compose.foundation.layout.b.o(baseModifier, buttonSize);
            // 2048 is exactly the value set when changedInstance(onClick) was true. In that case,
            // or on first composition when the remembered slot still holds the m2.p_2.a marker, a
            // fresh DelegatingAction wraps the new onClick.
            int onClickChanged = ($dirty & 0x1c00) == 2048 ? 1 : 0;
            Object clickAction = composer.rememberedValue();
            if (onClickChanged != 0 || clickAction == m2.p_2.a) {
                clickAction = new DelegatingAction(6, onClick);
                composer.updateRememberedValue(clickAction);
            }
            androidx.compose.ui.Modifier clickableModifier = c1.s_2.m(sizedModifier, false, null, (Function0) clickAction, 15);
            // Three nested nodes follow: the outer box built from the caller's alignment, an inner
            // box built from a3.d_2.d holding the icon, and an optional badge box inside it. The
            // two endNode calls after the badge close them innermost first.
            androidx.compose.ui.layout.MeasurePolicy outerPolicy = i1.q_2.d(modifier, false);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier outerModifier = a3.a_2.c(clickableModifier, composer);
            z3.h_2.h0.getClass();
            z3.f_2 nodeFactory = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            z3.e_2 setMeasurePolicy = z3.g_2.f;
            m2.k_2.D(outerPolicy, setMeasurePolicy, composer);
            z3.e_2 setLocalMap = z3.g_2.e;
            m2.k_2.D(localMap, setLocalMap, composer);
            z3.e_2 setCompositeKeyHash = z3.g_2.g;
            m2.k_2.u(composer, hashCode, setCompositeKeyHash);
            z3.d_2 applyOnInsert = z3.g_2.h;
            m2.k_2.z(composer, applyOnInsert);
            z3.e_2 setModifier = z3.g_2.d;
            m2.k_2.D(outerModifier, setModifier, composer);
            androidx.compose.ui.layout.MeasurePolicy innerPolicy = i1.q_2.d(a3.d_2.d, false);
            int innerHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier innerModifier = a3.a_2.c(baseModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(innerPolicy, setMeasurePolicy, composer);
            m2.k_2.D(innerLocalMap, setLocalMap, composer);
            // Receives the same hash code and setters that the outer node passes to m2.k_2.u and
            // m2.k_2.z.
            w1_2.t(innerHashCode, composer, setCompositeKeyHash, composer, applyOnInsert);
            m2.k_2.D(innerModifier, setModifier, composer);
            long tint = AppColors.d;
            // $dirty & 0xe forwards the icon's own slot so the callee can reuse this comparison;
            // 0xc30 fills the remaining slots with fixed bits.
            b4.b(icon, null, androidx.compose.foundation.layout.b.o(baseModifier, size), tint, composer, $dirty & 0xe | 0xc30, 0);
            // Zero and negative counts hide the bubble. Positive counts are shown in full through
            // String.valueOf, so 120 renders as "120" with no cap.
            if (badge > 0) {
                composer.startReplaceGroup(1581655940);
                androidx.compose.ui.Alignment badgeAlignment = a3.d_2.i;
                // The bubble uses a3.d_2.i alignment with the AppColors.a background and the
                // h3.y_2.b_2 shape; its text reuses the icon tint at size 11.
                androidx.compose.ui.Modifier badgeModifier = i1.d_2.C(c1.s_2.g(e3.f_2.b(androidx.compose.foundation.layout.b.b(i1.d_2.x(i1.v_2.a.a(baseModifier,
                        badgeAlignment), 8, -8), 17, 0.0F, 2), q1.f_2.b(5)), AppColors.a, h3.y_2.b_2), 4, 2);
                androidx.compose.ui.layout.MeasurePolicy badgePolicy = i1.q_2.d(a3.d_2.w, false);
                int badgeHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap badgeLocalMap = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier badgeMaterialized = a3.a_2.c(badgeModifier, composer);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                m2.k_2.D(badgePolicy, setMeasurePolicy, composer);
                m2.k_2.D(badgeLocalMap, setLocalMap, composer);
                w1_2.t(badgeHashCode, composer, setCompositeKeyHash, composer, applyOnInsert);
                m2.k_2.D(badgeMaterialized, setModifier, composer);
                r8_2.b(String.valueOf(badge), null, tint, lg_2.e(11), null, o4.j_2.v, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 1597824, 0, 262058);
                composer.endNode();
            } else {
                composer.startReplaceGroup(1559562581);
            }
            composer.endReplaceGroup();
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // $default travels with the arguments, so a restart applies the badge default again
            // rather than relying on the earlier reset.
            scope.updateScope(new ComposableFunction3(icon, size, modifier, onClick, badge, $changed, $default, 1));
        }
    }

    /**
     * Lays out a 50-high row: a back-arrow button, the logo, a weighted gap, then search, og_2 and
     * email buttons. Callback wiring follows argument order, not names: onBackClick drives the
     * arrow, onTabUpdate the search icon, selectedTab the og_2 icon badged with primaryBadgeCount,
     * and onCallbackReceived the email icon badged with secondaryBadgeCount.
     */
    public static final void HeaderWithActions(Function0 onBackClick, Function0 onTabUpdate, int primaryBadgeCount, int secondaryBadgeCount,
            Function0 selectedTab, Function0 onCallbackReceived, Composer composer, int $changed) {
        composer.startRestartGroup(-1435236247);
        int changedMask;
        if (($changed & 6) == 0) {
            changedMask = (composer.changedInstance(onBackClick) ? 4 : 2) | $changed;
        } else {
            changedMask = $changed;
        }
        if (($changed & 0x30) == 0) {
            changedMask |= composer.changedInstance(onTabUpdate) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            changedMask |= composer.changed(primaryBadgeCount) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            changedMask |= composer.changed(secondaryBadgeCount) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            changedMask |= composer.changedInstance(selectedTab) ? 16384 : 8192;
        }
        // The sixth argument's slot sits at 0x30000, with 131072 for changed and 65536 for
        // unchanged.
        int $dirty = (0x30000 & $changed) == 0 ? changedMask | (composer.changedInstance(onCallbackReceived) ? 131072 : 65536) : changedMask;
        // 74898 is 0x12492, the value when all six slots report unchanged and the force bit is
        // clear.
        if (composer.shouldExecute((0x12493 & $dirty) != 74898, $dirty & 1)) {
            androidx.compose.ui.Modifier.Companion modifier = a3.q_2.b;
            androidx.compose.ui.Modifier rowModifier = i1.d_2.D(androidx.compose.foundation.layout.b.g(i1.d_2.G(c1.s_2.g(androidx.compose.foundation.layout.b.e(modifier,
                    1.0F), AppColors.o, h3.y_2.b_2)), 50), 15, 0.0F, 2);
            androidx.compose.ui.Alignment.Vertical centerVertically = a3.d_2.k0;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = e2.a(i1.j_2.a, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = a3.a_2.c(rowModifier, composer);
            z3.h_2.h0.getClass();
            z3.f_2 nodeFactory = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(rowPolicy, z3.g_2.f, composer);
            m2.k_2.D(localMap, z3.g_2.e, composer);
            m2.k_2.u(composer, hashCode, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(materializedModifier, z3.g_2.d, composer);
            // Shifting left by 9 moves onBackClick's slot from bits 1 to 3 into IconWithBadge's
            // onClick slot at bits 10 to 12; a changed 4 becomes 2048. 0x1b0 fills the size and
            // alignment slots so those are not compared, and $default 16 makes the badge 0.
            IconWithBadge(ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE), 24, a3.d_2.v, onBackClick, 0, composer, $dirty << 9 & 0x1c00 | 0x1b0, 16);
            c1.s_2.c(h6_2.a(R.drawable.logo, composer, 0), null, androidx.compose.foundation.layout.b.g(modifier, 30), null, null,
                    0.0F, composer, 440, 120);
            if (!(1.0F > 0.0)) {
                j1.a_2.a("invalid weight; must be greater than zero");
            }
            // The weight 1.0 element sits between the logo and the trailing icons, placing the
            // three icons after it.
            i1.q_2.a(new o1_2(1.0F, true), composer, 0);
            androidx.compose.ui.graphics.vector.ImageVector secondIcon = SearchKt.getSearch(Icons.Filled.INSTANCE);
            float iconSize = 23;
            androidx.compose.ui.Alignment center = a3.d_2.w;
            // Shifted by 6, onTabUpdate's slot at bits 4 to 6 lands on the onClick slot at bits 10
            // to 12 of IconWithBadge.
            int shiftedDirty = $dirty << 6;
            IconWithBadge(secondIcon, iconSize, center, onTabUpdate, 0, composer, shiftedDirty & 0x1c00 | 0x1b0, 16);
            // selectedTab's slot at bits 13 to 15 is shifted right 3 onto onClick, and
            // primaryBadgeCount's slot at bits 7 to 9, already shifted by 6, lands on the badge
            // slot under 0xe000. $default 0 makes the count be used.
            IconWithBadge(og_2.b(), iconSize, center, selectedTab, primaryBadgeCount, composer, $dirty >> 3 & 0x1c00 | 0x1b0 | shiftedDirty & 0xe000, 0);
            // The same remapping for the last button: onCallbackReceived moves down 6 bits onto
            // onClick and secondaryBadgeCount moves up 3 onto the badge slot. This button alone
            // uses a3.d_2.X alignment.
            IconWithBadge(EmailKt.getEmail(Icons.Filled.INSTANCE), iconSize, a3.d_2.X, onCallbackReceived, secondaryBadgeCount, composer,
                    $dirty >> 6 & 0x1c00 | 0x1b0 | $dirty << 3 & 0xe000, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda(onBackClick, onTabUpdate, primaryBadgeCount, secondaryBadgeCount, selectedTab, onCallbackReceived, $changed));
        }
    }

    /**
     * Draws one clickable tab 50 high: a weighted box with the title, then a full-width bar 3
     * high. Selection switches the title between AppColors.d and AppColors.k, and the bar between
     * AppColors.a and h3.s_2.g.
     */
    public static final void TabItem(String title, boolean isSelected, Function0 onClick, Composer composer, int $changed) {
        composer.startRestartGroup(-203069638);
        int $dirty = $changed | (composer.changed(title) ? 4 : 2) | (composer.changed(isSelected) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            androidx.compose.ui.Modifier.Companion modifier = a3.q_2.b;
            androidx.compose.ui.Modifier heightModifier = androidx.compose.foundation.layout.b.g(modifier, 50);
            androidx.compose.foundation.layout.IntrinsicSize intrinsicSize = androidx.compose.foundation.layout.IntrinsicSize.Min;
            androidx.compose.ui.Modifier intrinsicWidthModifier = i1.d_2.L(heightModifier);
            // 0x380 is onClick's slot, and 256 is the value set when changedInstance(onClick) was
            // true; tag 7 separates this DelegatingAction from tag 6 in IconWithBadge.
            int onClickChanged = ($dirty & 0x380) == 256 ? 1 : 0;
            Object clickAction = composer.rememberedValue();
            if (onClickChanged != 0 || clickAction == m2.p_2.a) {
                clickAction = new DelegatingAction(7, onClick);
                composer.updateRememberedValue(clickAction);
            }
            androidx.compose.ui.Modifier clickableModifier = c1.s_2.m(intrinsicWidthModifier, false, null, (Function0) clickAction, 15);
            androidx.compose.ui.Alignment.Horizontal centerHorizontally = a3.d_2.n0;
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = i1.x_2.a(i1.j_2.d, centerHorizontally, composer, 54);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = a3.a_2.c(clickableModifier, composer);
            z3.h_2.h0.getClass();
            z3.f_2 nodeFactory = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            z3.e_2 setMeasurePolicy = z3.g_2.f;
            m2.k_2.D(columnPolicy, setMeasurePolicy, composer);
            z3.e_2 setLocalMap = z3.g_2.e;
            m2.k_2.D(localMap, setLocalMap, composer);
            z3.e_2 setCompositeKeyHash = z3.g_2.g;
            m2.k_2.u(composer, hashCode, setCompositeKeyHash);
            z3.d_2 applyOnInsert = z3.g_2.h;
            m2.k_2.z(composer, applyOnInsert);
            z3.e_2 setModifier = z3.g_2.d;
            m2.k_2.D(materializedModifier, setModifier, composer);
            if (!(1.0F > 0.0)) {
                j1.a_2.a("invalid weight; must be greater than zero");
            }
            o1_2 weight = new o1_2(1.0F, true);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = i1.q_2.d(a3.d_2.w, false);
            int boxHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = a3.a_2.c(weight, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(boxPolicy, setMeasurePolicy, composer);
            m2.k_2.D(boxLocalMap, setLocalMap, composer);
            w1_2.t(boxHashCode, composer, setCompositeKeyHash, composer, applyOnInsert);
            m2.k_2.D(boxModifier, setModifier, composer);
            // $dirty & 0xe forwards the title's comparison; the color is chosen here from
            // isSelected and the text size is 17.
            r8_2.b(title, null, isSelected ? AppColors.d : AppColors.k, lg_2.e(17), null, o4.j_2.v, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, $dirty & 0xe | 0x186000, 0, 262058);
            composer.endNode();
            androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
            float indicatorSize = 3;
            i1.q_2.a(c1.s_2.g(androidx.compose.foundation.layout.b.g(i1.d_2.D(fullWidth, indicatorSize, 0.0F, 2), indicatorSize),
                    isSelected ? AppColors.a : h3.s_2.g, h3.y_2.b_2), composer, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DelegatingUpdateLambda(title, isSelected, onClick, $changed, 2));
        }
    }

    /**
     * Draws a column with a 1-high AppColors.h line over a row of tabs spaced 30 apart, one
     * TabItem per CommentState in declaration order. Ordinal 0 is labeled Posts_TabLatest and
     * ordinal 1 Posts_TabFollowing.
     */
    public static final void TabRow(CommentState selectedTab, Function1 onTabSelected, Composer composer, int $changed) {
        composer.startRestartGroup(2097237535);
        // The tab is compared by ordinal, so passing the same constant again counts as unchanged.
        int $dirty = $changed | (composer.changed(selectedTab.ordinal()) ? 4 : 2) | (composer.changedInstance(onTabSelected) ? 32 : 16);
        // 0x13 tests the force bit and the low bit of both slots; 18 is 2|16, both arguments
        // unchanged.
        if (composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
            androidx.compose.ui.Modifier.Companion modifier = a3.q_2.b;
            androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
            long backgroundColor = AppColors.m;
            androidx.compose.ui.graphics.Shape rectangleShape = h3.y_2.b_2;
            androidx.compose.ui.Modifier columnModifier = c1.s_2.g(fullWidth, backgroundColor, rectangleShape);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = i1.x_2.a(i1.j_2.c, a3.d_2.m0, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = a3.a_2.c(columnModifier, composer);
            z3.h_2.h0.getClass();
            z3.f_2 nodeFactory = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            z3.e_2 setMeasurePolicy = z3.g_2.f;
            m2.k_2.D(columnPolicy, setMeasurePolicy, composer);
            z3.e_2 setLocalMap = z3.g_2.e;
            m2.k_2.D(localMap, setLocalMap, composer);
            z3.e_2 setCompositeKeyHash = z3.g_2.g;
            m2.k_2.u(composer, hashCode, setCompositeKeyHash);
            z3.d_2 applyOnInsert = z3.g_2.h;
            m2.k_2.z(composer, applyOnInsert);
            z3.e_2 setModifier = z3.g_2.d;
            m2.k_2.D(materializedModifier, setModifier, composer);
            i1.q_2.a(c1.s_2.g(androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(modifier, 1.0F),
                    1), AppColors.h, rectangleShape), composer, 6);
            androidx.compose.ui.Modifier rowModifier = i1.d_2.D(androidx.compose.foundation.layout.b.e(modifier, 1.0F), 15, 0.0F, 2);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = e2.a(i1.j_2.i(30, a3.d_2.n0), a3.d_2.j0, composer, 6);
            int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = a3.a_2.c(rowModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(rowPolicy, setMeasurePolicy, composer);
            m2.k_2.D(rowLocalMap, setLocalMap, composer);
            w1_2.t(rowHashCode, composer, setCompositeKeyHash, composer, applyOnInsert);
            m2.k_2.D(rowMaterialized, setModifier, composer);
            composer.startReplaceGroup(1097053696);
            CommentState[] entries = CommentState.values();
            Iterator tabs = java.util.Arrays.asList(entries).iterator();
            while (tabs.hasNext()) {
                CommentState tab = (CommentState) tabs.next();
                int ordinal = tab.ordinal();
                String label;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        composer.startReplaceGroup(1583685896);
                        composer.endReplaceGroup();
                        me.pushy.sdk.lib.jackson.databind.introspect.a_2.d();
                        return;
                    }
                    label = h9.k0_2.m(composer, 1583689118, R.string.Posts_TabFollowing, composer, false);
                } else {
                    label = h9.k0_2.m(composer, 1583686971, R.string.Posts_TabLatest, composer, false);
                }
                boolean isSelected = selectedTab == tab;
                // The click lambda is rebuilt when onTabSelected changed (32 in slot 0x70) or this
                // position now holds a tab with a different ordinal. Remembered values are matched
                // by position, so every tab has its own slot and the loop order must stay stable.
                boolean changed = ($dirty & 0x70) == 32 | composer.changed(tab.ordinal());
                Object selectAction = composer.rememberedValue();
                if (changed || selectAction == m2.p_2.a) {
                    // Each lambda captures its own tab constant, so clicking a tab passes exactly
                    // that CommentState to onTabSelected.
                    selectAction = (Function0) () -> onTabSelected.invoke(tab);
                    composer.updateRememberedValue(selectAction);
                }
                // Passing 0 as $changed makes TabItem compare the label, flag and lambda itself.
                TabItem(label, isSelected, (Function0) selectAction, composer, 0);
            }
            h9.k0_2.B(composer, false, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarts reuse the original $changed with bit 0 set, the bit the skip test treats as
            // a forced run.
            scope.updateScope((c, i) -> { TabRow(selectedTab, onTabSelected, c, m2.k_2.G($changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Resolves the PostsViewModel, reads states from both view models, starts effects keyed on the
     * tab, pager and list states, then lays out header, tab row and a paged body. onBack must be
     * non-null: getClass on null throws at once.
     */
    public static final void PostsScreen(MainViewModel mainViewModel, Function0 onBack, PostsViewModel mPostsViewModel, Composer composer, int $changed) {
        onBack.getClass();
        composer.startRestartGroup(475341588);
        // 0x80 fills the third slot with its unchanged bit, so skipping depends only on
        // mainViewModel, onBack and the force bit.
        int $dirty = $changed | (composer.changedInstance(mainViewModel) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16) | 0x80;
        PostsViewModel postsViewModel;
        if (composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            composer.startDefaults();
            int $dirtyDefaults;
            // A forced restart with valid defaults reuses the view model captured by the restart
            // lambda. Every other run ignores mPostsViewModel and fetches the view model from the
            // current ViewModelStoreOwner.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // The third slot is cleared once the default is settled, so it no longer holds the
                // bit set on entry.
                $dirtyDefaults = $dirty & ~0x380;
                postsViewModel = mPostsViewModel;
            } else {
                composer.startReplaceableGroup(1890788296);
                androidx.lifecycle.ViewModelStoreOwner storeOwner = x6.a_2.a(composer);
                if (storeOwner == null) {
                    p6.a_2.o("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                androidx.lifecycle.ViewModelProvider.Factory factory = zd_2.a(storeOwner, composer);
                composer.startReplaceableGroup(1729797275);
                // Owners that provide default creation extras pass them on; any other owner gets
                // w6.a_2.b.
                androidx.lifecycle.viewmodel.CreationExtras extras = storeOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras() : w6.a_2.b;
                androidx.lifecycle.ViewModel viewModel = mk.e_2.c(PostsViewModel.class, storeOwner, null, factory, extras, composer);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                postsViewModel = (PostsViewModel) viewModel;
                $dirtyDefaults = $dirty & ~0x380;
            }
            composer.endDefaults();
            State tabState = ff_2.a(mainViewModel.m, composer);
            State primaryBadgeState = ff_2.a(mainViewModel.u, composer);
            State secondaryBadgeState = ff_2.a(mainViewModel.s, composer);
            // The user value may be null; the id then falls back through the steps below.
            UserResult currentUser = (UserResult) ff_2.a(mainViewModel.q, composer).getValue();
            String userId;
            if (currentUser != null) {
                userId = currentUser.getId();
            } else {
                userId = null;
            }
            // A missing user or a null id both become an empty string, so PostsPageContent always
            // receives a non-null id.
            String currentUserId = userId == null ? "" : userId;
            // Twelve states from the posts view model split into two groups: seven handed to
            // PostsPageContent for the first page and five for the second.
            MutableState latestPostsState = ff_2.a(postsViewModel.f, composer);
            MutableState followingPostsState = ff_2.a(postsViewModel.h, composer);
            MutableState latestQueryState = ff_2.a(postsViewModel.j, composer);
            MutableState latestSuggestionsState = ff_2.a(postsViewModel.F, composer);
            MutableState latestLoadingState = ff_2.a(postsViewModel.p, composer);
            MutableState followingLoadingState = ff_2.a(postsViewModel.r, composer);
            MutableState latestRefreshingState = ff_2.a(postsViewModel.t, composer);
            MutableState followingRefreshingState = ff_2.a(postsViewModel.v, composer);
            MutableState latestLoadingMoreState = ff_2.a(postsViewModel.x, composer);
            MutableState followingLoadingMoreState = ff_2.a(postsViewModel.z, composer);
            MutableState latestEndState = ff_2.a(postsViewModel.B, composer);
            MutableState followingEndState = ff_2.a(postsViewModel.D, composer);
            composer.startReplaceGroup(1536783281);
            // The upper 32 bits of the packed constraint value are taken as an int and converted
            // to dp with the current density, giving the width that page sizing starts from.
            float screenWidth = platform.LayoutLocals.toDp(composer.consume(CompositionLocalsKt.getLocalDensity()), (int) (platform.LayoutLocals.packed(composer.consume(platform.LayoutLocals.constraints)) >> 32));
            composer.endReplaceGroup();
            float pageWidth = screenWidth - ContentPadding * 2;
            Unit unit = Unit.INSTANCE;
            // This block is stored once, when the slot holds the marker, and its key is Unit,
            // which never changes between recompositions.
            Object startEffect = composer.rememberedValue();
            Object empty = m2.p_2.a;
            if (startEffect == empty) {
                startEffect = new SettingsDefaults(2, null, 15);
                composer.updateRememberedValue(startEffect);
            }
            m2.k_2.g(unit, (Function2) startEffect, composer);
            boolean viewModelsChanged = composer.changedInstance(postsViewModel) | composer.changedInstance(mainViewModel);
            Object initEffect = composer.rememberedValue();
            // Rebuilt when either view model instance changes, so the effect never keeps a stale
            // view model.
            if (viewModelsChanged || initEffect == empty) {
                initEffect = new PostsScreenEffect(postsViewModel, mainViewModel, null, 10);
                composer.updateRememberedValue(initEffect);
            }
            m2.k_2.g(unit, (Function2) initEffect, composer);
            // The current tab is both the key of the next effect and one input of its block, so
            // each tab change supplies a new key.
            CommentState currentTabValue = (CommentState) tabState.getValue();
            boolean tabEffectChanged = composer.changedInstance(postsViewModel) | composer.changed(tabState);
            Object tabEffect = composer.rememberedValue();
            if (tabEffectChanged || tabEffect == empty) {
                tabEffect = new StateUpdateLambda(postsViewModel, tabState, null, 13);
                composer.updateRememberedValue(tabEffect);
            }
            m2.k_2.g(currentTabValue, (Function2) tabEffect, composer);
            androidx.lifecycle.LifecycleOwner lifecycleOwner = composer.consume(androidx.lifecycle.compose.LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            // Task receives this MutableState holder rather than a plain value, and the effect
            // below is keyed on the lifecycle owner.
            MutableState currentTab = m2.k_2.B((CommentState) tabState.getValue(), composer);
            boolean lifecycleChanged = composer.changedInstance(postsViewModel) | composer.changed(currentTab) | composer.changedInstance(lifecycleOwner);
            Object lifecycleEffect = composer.rememberedValue();
            if (lifecycleChanged || lifecycleEffect == empty) {
                lifecycleEffect = new Task(lifecycleOwner, postsViewModel, currentTab, 18);
                composer.updateRememberedValue(lifecycleEffect);
            }
            m2.k_2.d(lifecycleOwner, (Function1) lifecycleEffect, composer);
            // rememberPagerState applies initialPage only when the pager state is first created;
            // later tab changes reach the pager through the effect keyed on the tab below.
            int initialPage = ((CommentState) tabState.getValue()).ordinal();
            Object pageCount = composer.rememberedValue();
            if (pageCount == empty) {
                // The page-count provider is created once and never rebuilt, since its slot is
                // refilled only while it holds the marker.
                pageCount = new ValueProvider(10);
                composer.updateRememberedValue(pageCount);
            }
            androidx.compose.foundation.pager.PagerState pagerState = PagerStateKt.rememberPagerState(initialPage, 0.0F, (Function0) pageCount, composer, 384, 2);
            CommentState tabForPager = (CommentState) tabState.getValue();
            boolean pagerTabChanged = composer.changed(pagerState) | composer.changed(tabState);
            Object scrollToTabEffect = composer.rememberedValue();
            if (pagerTabChanged || scrollToTabEffect == empty) {
                // Tag 11 receives the pager and the tab state and is keyed on the current tab,
                // while tag 12 receives the pager and main view model and is keyed on the pager,
                // so each side has its own trigger.
                scrollToTabEffect = new PostsScreenEffect(pagerState, tabState, null, 11);
                composer.updateRememberedValue(scrollToTabEffect);
            }
            m2.k_2.g(tabForPager, (Function2) scrollToTabEffect, composer);
            boolean pagerViewModelChanged = composer.changed(pagerState) | composer.changedInstance(mainViewModel);
            Object pageChangeEffect = composer.rememberedValue();
            if (pagerViewModelChanged || pageChangeEffect == empty) {
                pageChangeEffect = new PostsScreenEffect(pagerState, mainViewModel, null, 12);
                composer.updateRememberedValue(pageChangeEffect);
            }
            m2.k_2.g(pagerState, (Function2) pageChangeEffect, composer);
            // Both list states are held by this function rather than by a page, so they stay with
            // the screen while pages come and go; each gets its own MultiBodyCoroutine, tag 0 for
            // the first list and 1 for the second.
            androidx.compose.foundation.lazy.LazyListState latestListState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            androidx.compose.foundation.lazy.LazyListState followingListState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            boolean latestListChanged = composer.changedInstance(postsViewModel) | composer.changed(latestListState);
            Object latestListEffect = composer.rememberedValue();
            if (latestListChanged || latestListEffect == empty) {
                latestListEffect = new MultiBodyCoroutine(postsViewModel, latestListState, null, 0);
                composer.updateRememberedValue(latestListEffect);
            }
            m2.k_2.g(unit, (Function2) latestListEffect, composer);
            boolean followingListChanged = composer.changedInstance(postsViewModel) | composer.changed(followingListState);
            Object followingListEffect = composer.rememberedValue();
            if (followingListChanged || followingListEffect == empty) {
                followingListEffect = new MultiBodyCoroutine(postsViewModel, followingListState, null, 1);
                composer.updateRememberedValue(followingListEffect);
            }
            m2.k_2.g(unit, (Function2) followingListEffect, composer);
            Modifier fillMaxSize = androidx.compose.foundation.layout.b.c;
            androidx.compose.ui.Modifier columnModifier = c1.s_2.g(fillMaxSize, AppColors.i, h3.y_2.b_2);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = i1.x_2.a(i1.j_2.c, a3.d_2.m0, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = a3.a_2.c(columnModifier, composer);
            z3.h_2.h0.getClass();
            z3.f_2 nodeFactory = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(columnPolicy, z3.g_2.f, composer);
            m2.k_2.D(localMap, z3.g_2.e, composer);
            m2.k_2.u(composer, hashCode, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(materializedModifier, z3.g_2.d, composer);
            // The three header callbacks are MainViewModelAction tags 24, 25 and 26, each rebuilt
            // only when the main view model instance changes.
            boolean headerActionChanged = composer.changedInstance(mainViewModel);
            Object headerAction = composer.rememberedValue();
            if (headerActionChanged || headerAction == empty) {
                headerAction = new MainViewModelAction(mainViewModel, 24);
                composer.updateRememberedValue(headerAction);
            }
            Function0 onHeaderActionClick = (Function0) headerAction;
            int primaryBadgeCount = ((Number) primaryBadgeState.getValue()).intValue();
            int secondaryBadgeCount = ((Number) secondaryBadgeState.getValue()).intValue();
            boolean primaryActionChanged = composer.changedInstance(mainViewModel);
            Object primaryAction = composer.rememberedValue();
            if (primaryActionChanged || primaryAction == empty) {
                primaryAction = new MainViewModelAction(mainViewModel, 25);
                composer.updateRememberedValue(primaryAction);
            }
            Function0 onPrimaryBadgeClick = (Function0) primaryAction;
            boolean secondaryActionChanged = composer.changedInstance(mainViewModel);
            Object secondaryAction = composer.rememberedValue();
            if (secondaryActionChanged || secondaryAction == empty) {
                secondaryAction = new MainViewModelAction(mainViewModel, 26);
                composer.updateRememberedValue(secondaryAction);
            }
            // Shifting right 3 moves onBack's slot at bits 4 to 6 onto the first header slot at
            // bits 1 to 3; the other slots stay 0, so HeaderWithActions compares those arguments
            // itself.
            HeaderWithActions(onBack, onHeaderActionClick, primaryBadgeCount, secondaryBadgeCount, onPrimaryBadgeClick, (Function0) secondaryAction,
                    composer, $dirtyDefaults >> 3 & 0xe);
            CommentState selectedTab = (CommentState) tabState.getValue();
            boolean tabSelectChanged = composer.changedInstance(mainViewModel);
            Object tabSelectAction = composer.rememberedValue();
            if (tabSelectChanged || tabSelectAction == empty) {
                // Selecting a tab writes the chosen CommentState into
                // mainViewModel.getFeedSortFlow().
                tabSelectAction = (Function1) tab -> { mainViewModel.getFeedSortFlow().setValue((CommentState) tab); return Unit.INSTANCE; };
                composer.updateRememberedValue(tabSelectAction);
            }
            TabRow(selectedTab, (Function1) tabSelectAction, composer, 0);
            // The pager state, full-size modifier and a PostsPageContent block wrapped by u2.h_2.d
            // with key 1321801483 go to xa_2.a. The block carries the page width, both list
            // states, the user id, both view models and the two state groups.
            xa_2.a(0.0F, 48, 16380, null, fillMaxSize, null, null, null, null, composer, null, pagerState, null,
                    u2.h_2.d(1321801483,
                    new PostsPageContent(pageWidth, latestListState, currentUserId, mainViewModel, postsViewModel, followingListState,
                    latestPostsState, latestQueryState, latestSuggestionsState, latestLoadingState, latestRefreshingState, latestLoadingMoreState,
                    latestEndState, followingPostsState, followingLoadingState, followingRefreshingState, followingLoadingMoreState,
                    followingEndState), composer), false);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // On a skip the argument is kept, so the restart lambda re-invokes with the same view
            // model.
            postsViewModel = mPostsViewModel;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // postsViewModel is assigned on several paths, so a final copy is needed before the lambda
        // can capture it.
        final PostsViewModel shownViewModel = postsViewModel;
        if (scope != null) {
            scope.updateScope((c, i) -> { PostsScreen(mainViewModel, onBack, shownViewModel, c, m2.k_2.G($changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Emits nothing for an empty list. Otherwise it shows a label over a horizontally scrolled
     * row, spaced 15 apart, with one card per TrendingUserResult. Each card gets the user, follow
     * flag, recommendation type and score, plus callbacks to loadMore and to MainViewModel's
     * follow, unfollow and profile-navigation methods.
     */
    public static final void SuggestedUsersSection(List suggestedUsers, MainViewModel viewModel, Function2 loadMore, Composer composer, int $changed) {
        composer.startRestartGroup(-1821849654);
        int $dirty = $changed | (composer.changedInstance(suggestedUsers) ? 4 : 2) | (composer.changedInstance(viewModel) ? 32 : 16) | (composer.changedInstance(loadMore) ? 256 : 128);
        ScopeUpdateScope scope;
        PostListLambda updateLambda;
        if (composer.shouldExecute(($dirty & 0x93) != 146, $dirty & 1)) {
            // The empty check runs only when the body executes; the early exit still closes the
            // restart group and registers tag 0 so a later non-empty list can re-run this
            // function.
            if (suggestedUsers.isEmpty()) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    updateLambda = new PostListLambda(suggestedUsers, viewModel, loadMore, $changed, 0);
                    scope.updateScope(updateLambda);
                    return;
                }
                return;
            }
            androidx.compose.ui.Modifier.Companion modifier = a3.q_2.b;
            androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = i1.x_2.a(i1.j_2.c, a3.d_2.m0, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = a3.a_2.c(fullWidth, composer);
            z3.h_2.h0.getClass();
            z3.f_2 nodeFactory = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            z3.e_2 setMeasurePolicy = z3.g_2.f;
            m2.k_2.D(columnPolicy, setMeasurePolicy, composer);
            z3.e_2 setLocalMap = z3.g_2.e;
            m2.k_2.D(localMap, setLocalMap, composer);
            z3.e_2 setCompositeKeyHash = z3.g_2.g;
            m2.k_2.u(composer, hashCode, setCompositeKeyHash);
            z3.d_2 applyOnInsert = z3.g_2.h;
            m2.k_2.z(composer, applyOnInsert);
            z3.e_2 setModifier = z3.g_2.d;
            m2.k_2.D(materializedModifier, setModifier, composer);
            String label = i6_2.a(R.string.Posts_LabelSuggestedUsers, composer);
            long labelColor = AppColors.d;
            long fontSize = lg_2.e(17);
            androidx.compose.ui.text.font.FontWeight fontWeight = o4.j_2.v;
            r8_2.b(label, i1.d_2.F(modifier, 0.0F, 0.0F, 0.0F, 10, 7), labelColor, fontSize, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 1597872, 0, 262056);
            androidx.compose.ui.Modifier scrollModifier = c1.s_2.t(androidx.compose.foundation.layout.b.e(modifier, 1.0F), c1.s_2.s(composer), false);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = e2.a(i1.j_2.h(15), a3.d_2.j0, composer, 6);
            int rowHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowMaterialized = a3.a_2.c(scrollModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(rowPolicy, setMeasurePolicy, composer);
            m2.k_2.D(rowLocalMap, setLocalMap, composer);
            w1_2.t(rowHashCode, composer, setCompositeKeyHash, composer, applyOnInsert);
            // The returned iterator walks suggestedUsers in list order, one card per element.
            Iterator iterator = h9.k0_2.q(composer, rowMaterialized, setModifier, -1630123696, suggestedUsers);
            while (iterator.hasNext()) {
                TrendingUserResult trendingUserResult = (TrendingUserResult) iterator.next();
                UserResult user = trendingUserResult.getUser();
                boolean isFollowing = user.isFollowing();
                // The click callback is rebuilt when loadMore changed (256 in slot 0x380) or this
                // position now holds a different element, so it never pairs a new element with an
                // old callback.
                boolean clickChanged = ($dirty & 0x380) == 256 | composer.changed(trendingUserResult);
                Object clickAction = composer.rememberedValue();
                Object empty = m2.p_2.a;
                if (clickChanged || clickAction == empty) {
                    clickAction = new TrendingUserCallback(loadMore, trendingUserResult, 2);
                    composer.updateRememberedValue(clickAction);
                }
                Function1 onUserClick = (Function1) clickAction;
                String str = trendingUserResult.getRecommendationType();
                long count = trendingUserResult.getScore();
                boolean followChanged = composer.changedInstance(viewModel);
                Object followReference = composer.rememberedValue();
                if (followChanged || followReference == empty) {
                    // Arity 2 matches followUser(String, Function1); the unfollow reference has
                    // the same shape, while the profile reference below has arity 1 and takes a
                    // UserResult.
                    ViewModelFunctionReference callback = new ViewModelFunctionReference(2, viewModel, MainViewModel.class, "followUser",
                            "followUser(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0, 9);
                    composer.updateRememberedValue(callback);
                    followReference = callback;
                }
                Function2 onFollow = (Function2) followReference;
                boolean unfollowChanged = composer.changedInstance(viewModel);
                Object unfollowReference = composer.rememberedValue();
                if (unfollowChanged || unfollowReference == empty) {
                    ViewModelFunctionReference callback = new ViewModelFunctionReference(2, viewModel, MainViewModel.class, "unfollowUser",
                            "unfollowUser(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0, 10);
                    composer.updateRememberedValue(callback);
                    unfollowReference = callback;
                }
                Function2 onUnfollow = (Function2) unfollowReference;
                boolean profileChanged = composer.changedInstance(viewModel);
                Object profileReference = composer.rememberedValue();
                if (profileChanged || profileReference == empty) {
                    ViewModelFunctionReference reference = new ViewModelFunctionReference(1, viewModel, MainViewModel.class, "navigateToUserProfileByUserResult",
                            "navigateToUserProfileByUserResult(Lcom/zalnemex/pokerx/data/model/UserResult;)V", 0, 22);
                    composer.updateRememberedValue(reference);
                    profileReference = reference;
                }
                // A new TrendingUserCardSetting is made on every pass, and $changed 0 leaves all
                // comparisons to ComposeWidgets.B.
                ComposeWidgets.B(user, isFollowing, onUserClick, str, count, onFollow, onUnfollow, (Function1) profileReference,
                        new TrendingUserCardSetting(), composer, 0);
            }
            h9.k0_2.B(composer, false, true, true);
        } else {
            composer.skipToGroupEnd();
        }
        // Tag 1 marks the normal exit; the empty-list exit registers tag 0.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        updateLambda = new PostListLambda(suggestedUsers, viewModel, loadMore, $changed, 1);
        scope.updateScope(updateLambda);
    }
}
