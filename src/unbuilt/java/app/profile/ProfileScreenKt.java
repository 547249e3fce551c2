/*
 * Compose UI for the profile follow screen. showProfileContent resolves a ProfileFollowViewModel,
 * turns its per-tab flows and the current user into State values, and registers two remembered
 * objects through m2.k_2.g. It then emits one node holding a header, the tab row and a list whose
 * content is built by TabContentCallback. showFollowTabRow walks every ProfileFollowTab and draws
 * each one with showFollowTab, and a click passes that tab to the remembered switchTab reference.
 * Every function uses the same restart-group pattern: build a dirty mask from the changed
 * parameters, skip the body when nothing changed, then give the returned scope an object holding
 * the original arguments.
 */
package app.profile;

import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelStoreOwner;

import app.chat.DelegatingAction;
import app.chat.DialogContentLambda;
import app.chat.FollowTabLambda;
import app.chat.MultiBodyCoroutine;
import app.chat.PostScreenLambda;
import app.chat.ViewActionHandler;

import app.main.MainViewModel;

import app.theme.AppColors;

import app.tournament.ui.ScreenContentLambda2;

import app.ui.profile.IntContentLambda;

import com.zalnemex.pokerx.data.model.UserResult;

import i1.e2;

import app.poker.ui.b4;
import app.poker.ui.r8_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import app.media.ff_2;
import app.media.lg_2;
import app.media.zd_2;

import app.ui.i6_2;
import app.ui.u8_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

public abstract class ProfileScreenKt {
    public static final int TAB_DEFAULT_O = 0;
    public static final int TAB_DEFAULT_P = 0;
    public static final int TAB_DEFAULT_Q = 0;
    public static final int TAB_DEFAULT_R = 0;
    public static final int TAB_DEFAULT_S = 0;
    public static final int TAB_DEFAULT_T = 0;

    // Composable lambda cache objects
    public static final u2.c_2 statusTextLambda =
        new u2.c_2(new DialogContentLambda(4), false, -845529196);
    /**
     * Each entry wraps a content lambda variant in u2.c_2 with a fixed int key. statusTextLambda
     * is used by TabContentCallback as the list's leading content.
     */
    public static final u2.c_2 headerLambda =
        new u2.c_2(new DialogContentLambda(5), false, 2028630456);
    public static final u2.c_2 tabLabelLambda =
        new u2.c_2(new DialogContentLambda(12), false, -2014770496);
    public static final u2.c_2 tabIconLambda =
        new u2.c_2(new DialogContentLambda(13), false, -773953737);
    public static final u2.c_2 followersLambda =
        new u2.c_2(new DialogContentLambda(14), false, -913100912);
    public static final u2.c_2 followingLambda =
        new u2.c_2(new DialogContentLambda(15), false, 67853902);
    /**
     * These two are backed by PostScreenLambda variants 21 and 22, and the rest by
     * DialogContentLambda variants 4 to 15.
     */
    public static final u2.c_2 emptyStateLambda =
        new u2.c_2(new PostScreenLambda(21), false, -1175422785);
    public static final u2.c_2 errorLambda =
        new u2.c_2(new PostScreenLambda(22), false, 886762844);
    public static final u2.c_2 titleLambda =
        new u2.c_2(new DialogContentLambda(6), false, -357964709);
    public static final u2.c_2 subtitleLambda =
        new u2.c_2(new DialogContentLambda(7), false, -1467080860);
    public static final u2.c_2 avatarLambda =
        new u2.c_2(new DialogContentLambda(8), false, 379813103);
    public static final u2.c_2 badgeLambda =
        new u2.c_2(new DialogContentLambda(9), false, -70365626);
    public static final u2.c_2 countLambda =
        new u2.c_2(new DialogContentLambda(10), false, 2103550011);
    public static final u2.c_2 footerLambda =
        new u2.c_2(new DialogContentLambda(11), false, -283067516);

    /**
     * Emits one node holding an icon tinted AppColors.textColor and, below it in code order, the
     * string resource messageRes resolved through i6_2.a and drawn in the same color.
     */
    public static final void showStatusText(int messageRes, Composer composer, int changed) {
        composer.startRestartGroup(1563567752);
        // Value 4 marks messageRes as changed and 2 as unchanged, ORed with the caller's bits. For
        // example, with messageRes unchanged and changed = 0, dirty is 2, so (dirty & 3) != 2 is
        // false and the body may be skipped.
        int dirty = changed | (composer.changed(messageRes) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion modifierCompanion = a3.q_2.b;
            androidx.compose.ui.Modifier modifierModifier2 = i1.d_2.F(androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0f), 0.0f, 60, 0.0f, 0.0f, 13);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = i1.x_2.a(i1.j_2.c, a3.d_2.n0, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionContextCompositionContext = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierComposed = a3.a_2.c(modifierModifier2, composer);
            z3.h_2.h0.getClass();
            z3.f_2 composeNodeFactory = z3.g_2.b;
            composer.startReusableNode();
            // On first insertion the node is created with the factory; on later passes the
            // existing node is reused. The calls that follow set its measure policy, local map,
            // key hash and modifier against the z3.g_2 keys.
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(measurePolicy2, z3.g_2.f, composer);
            m2.k_2.D(compositionContextCompositionContext, z3.g_2.e, composer);
            m2.k_2.u(composer, hashCode, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(modifierComposed, z3.g_2.d, composer);
            b4.b(ne.z.b(), null, androidx.compose.foundation.layout.b.o(modifierCompanion, 40), AppColors.textColor, composer, 3504, 0);
            r8_2.b(i6_2.a(messageRes, composer), i1.d_2.D(modifierCompanion, 0.0f, 20, 1), AppColors.textColor, lg_2.e(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 25008, 0, 262120);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        // A scope is returned only when recomposition can restart this group. It receives
        // messageRes and the original changed bits, in IntContentLambda variant 2.
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new IntContentLambda(messageRes, changed, 2));
        }
    }

    /**
     * The showProfileViewModel argument is kept only when defaults are skipped. Otherwise it is
     * replaced by a view model looked up from the current ViewModelStoreOwner.
     */
    public static final void showProfileContent(MainViewModel mainViewModel, ProfileFollowViewModel showProfileViewModel, Composer composer, int changed) {
        ProfileFollowViewModel followViewModel;
        composer.startRestartGroup(1456480293);
        followViewModel = showProfileViewModel;
        // Bits 4/2 track mainViewModel, and 16 is always set for the second parameter. For
        // example, with mainViewModel unchanged and changed = 0, dirty & 19 is 18 and the body may
        // be skipped.
        int dirty = (composer.changedInstance(mainViewModel) ? 4 : 2) | changed | 16;
        if (!composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // Bit 1 of changed set, with defaults still valid, means the caller's followViewModel
            // is used as it is, and no lookup happens.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner storeOwner = x6.a_2.a(composer);
                // When no owner is available, the message goes to p6.a_2.o and the function
                // returns before any content is emitted.
                if (storeOwner != null) {
                    dk.f_2 koinScope = zd_2.a(storeOwner, composer);

                    composer.startReplaceableGroup(1729797275);
                    // The lookup is by class against this owner. An owner of type
                    // androidx.lifecycle.j_2 supplies its own d() value, and any other owner falls
                    // back to w6.a_2.b.
                    followViewModel = (ProfileFollowViewModel) mk.e_2.c(
                            ProfileFollowViewModel.class,
                            storeOwner,
                            null,
                            koinScope,
                            storeOwner instanceof androidx.lifecycle.j_2
                                    ? ((androidx.lifecycle.j_2) storeOwner).d()
                                    : w6.a_2.b,
                            composer
                    );
                    composer.endReplaceGroup();

                    composer.endReplaceGroup();
                } else {
                    p6.a_2.o("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
            }
            composer.endDefaults();
            // ff_2.a turns the tab field and eight flag and list fields into State values.
            // Followers and followings variants are both read on every pass, so a tab switch only
            // changes which State the code below chooses.
            MutableState stateCollectFlowAsState = ff_2.a(followViewModel.selectedTabState, composer);
            State stateCollectFlowAsState2 = ff_2.a(followViewModel.followersState, composer);
            State stateCollectFlowAsState3 = ff_2.a(followViewModel.followingsState, composer);
            State stateCollectFlowAsState4 = ff_2.a(followViewModel.followersLoadedState, composer);
            State stateCollectFlowAsState5 = ff_2.a(followViewModel.followingsLoadedState, composer);
            State stateCollectFlowAsState6 = ff_2.a(followViewModel.followersHasMoreState, composer);
            State stateCollectFlowAsState7 = ff_2.a(followViewModel.followingsHasMoreState, composer);
            State stateCollectFlowAsState8 = ff_2.a(followViewModel.loadingFollowersState, composer);
            State stateCollectFlowAsState9 = ff_2.a(followViewModel.loadingFollowingsState, composer);
            // A missing current user or userId becomes the empty string, so str is never null when
            // it reaches TabContentCallback.
            UserResult userResult = (UserResult) ff_2.a(mainViewModel.currentUserFlow, composer).getValue();
            String str = userResult != null ? userResult.userId : null;
            if (str == null) {
                str = "";
            }
            Object objRememberedValue = composer.rememberedValue();
            Object composerCompanion = m2.p_2.a;
            // The slot equals the m2.p_2.a marker only before anything was stored. From then on,
            // the same a4.d1_2 object is reused on every pass.
            if (objRememberedValue == composerCompanion) {
                objRememberedValue = new a4.d1_2(2, null, 17);
                composer.updateRememberedValue(objRememberedValue);
            }
            m2.k_2.g(Unit.INSTANCE, (Function2) objRememberedValue, composer);
            boolean zChanged = composer.changedInstance(followViewModel) | composer.changedInstance(mainViewModel);
            Object objRememberedValue2 = composer.rememberedValue();
            // This object is rebuilt whenever either view model instance changes, so the one
            // handed to m2.k_2.g always holds the current pair.
            if (zChanged || objRememberedValue2 == composerCompanion) {
                objRememberedValue2 = new MultiBodyCoroutine(followViewModel, mainViewModel, null, 21);
                composer.updateRememberedValue(objRememberedValue2);
            }
            m2.k_2.g(Unit.INSTANCE, (Function2) objRememberedValue2, composer);
            Modifier fillElement = androidx.compose.foundation.layout.b.c;
            androidx.compose.ui.Modifier modifierBackground = c1.s_2.g(fillElement, AppColors.screenBackground, h3.y_2.b_2);
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = i1.x_2.a(i1.j_2.c, a3.d_2.m0, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionContextCompositionContext = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierComposed = a3.a_2.c(modifierBackground, composer);
            z3.h_2.h0.getClass();
            z3.f_2 composeNodeFactory = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(columnMeasurePolicy, z3.g_2.f, composer);
            m2.k_2.D(compositionContextCompositionContext, z3.g_2.e, composer);
            m2.k_2.u(composer, hashCode, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(modifierComposed, z3.g_2.d, composer);
            // The header content is u8_2.a with the view model's header and a lambda keyed
            // 1816315409 built from mainViewModel.
            u8_2.a(followViewModel.header, 0L, 0L, null, u2.h_2.d(1816315409, new ScreenContentLambda2(mainViewModel, 18), composer), null, composer, 24576, 46);
            ProfileFollowTab profileFollowTab = (ProfileFollowTab) stateCollectFlowAsState.getValue();

            boolean zChanged2 = composer.changedInstance(followViewModel);
            Object objRememberedValue3 = composer.rememberedValue();
            // The switchTab reference is remembered per followViewModel instance. It is cast
            // through cl.d_2 to Function1 before showFollowTabRow gets it.
            if (zChanged2 || objRememberedValue3 == composerCompanion) {
                objRememberedValue3 = new ViewActionHandler(1, followViewModel, ProfileFollowViewModel.class, "switchTab", "switchTab(Lcom/zalnemex/pokerx/ui/profile/ProfileFollowTab;)V", 0, 27);
                composer.updateRememberedValue(objRememberedValue3);
            }
            showFollowTabRow(profileFollowTab, (Function1) ((cl.d_2) objRememberedValue3), composer, 0);

            // Each of these four values takes the followers State when the Followers tab is
            // selected, and the followings State for any other tab. For example, with another tab
            // selected, list comes from followingsState, showEmpty from followingsLoadedState and
            // showFooter from loadingFollowingsState.
            List list = (ProfileFollowTab) stateCollectFlowAsState.getValue() == ProfileFollowTab.Followers
                    ? (List) stateCollectFlowAsState2.getValue() : (List) stateCollectFlowAsState3.getValue();
            boolean showEmpty = ((ProfileFollowTab) stateCollectFlowAsState.getValue() == ProfileFollowTab.Followers
                    ? (Boolean) stateCollectFlowAsState4.getValue() : (Boolean) stateCollectFlowAsState5.getValue()).booleanValue();
            boolean showHeader = ((ProfileFollowTab) stateCollectFlowAsState.getValue() == ProfileFollowTab.Followers
                    ? (Boolean) stateCollectFlowAsState6.getValue() : (Boolean) stateCollectFlowAsState7.getValue()).booleanValue();
            boolean showFooter = ((ProfileFollowTab) stateCollectFlowAsState.getValue() == ProfileFollowTab.Followers
                    ? (Boolean) stateCollectFlowAsState8.getValue() : (Boolean) stateCollectFlowAsState9.getValue()).booleanValue();
            androidx.compose.ui.Modifier listModifier = i1.d_2.v(fillElement);
            // Non-short-circuit | makes every changed check run on every pass, which keeps the
            // composer's reads in a fixed order. The builder is rebuilt if any captured input
            // differs, and the MutableState is compared as an object, not by its value.
            boolean zChanged3 = composer.changedInstance(list) | composer.changed(showEmpty) | composer.changed(stateCollectFlowAsState)
                    | composer.changedInstance(followViewModel) | composer.changed(str) | composer.changedInstance(mainViewModel)
                    | composer.changed(showHeader) | composer.changed(showFooter);
            Object objRememberedValue4 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue4 == composerCompanion) {
                objRememberedValue4 = new TabContentCallback(list, showEmpty, stateCollectFlowAsState, followViewModel, str, mainViewModel, showHeader, showFooter);
                composer.updateRememberedValue(objRememberedValue4);
            }

            // The list gets the modifier built from fillElement and the remembered
            // TabContentCallback, which fills in the rows.
            me.v0_2.b(
                    listModifier,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    (Function1) objRememberedValue4,
                    composer,
                    0,
                    510
            );

            composer.endNode();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart object holds changed, variant 15 and both view models, so a restarted
            // pass uses the same arguments.
            scopeUpdateScopeEndRestartGroup.updateScope(new n1.x_2(changed, 15, mainViewModel, followViewModel));
        }
    }

    /**
     * Emits one clickable tab: a label between two weights of 1.0, then an indicator bar whose
     * tint depends on selected.
     */
    public static final void showFollowTab(final ProfileFollowTab followTab, boolean selected, final Function0 onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1044269994);
        // followTab is compared by ordinal. Bits 4/2, 32/16 and 256/128 track the three
        // parameters, so dirty & 147 equals 146 only when all three are unchanged and the force
        // bit is clear.
        int iChangedInstance = (((composer.changed(followTab.ordinal()) ? 4 : 2) | changed) | (composer.changed(selected) ? 32 : 16)) | (composer.changedInstance(onClick) ? 256 : 128);
        if (!composer.shouldExecute((iChangedInstance & 147) != 146, iChangedInstance & 1)) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion companion = a3.q_2.b;
            androidx.compose.ui.Modifier modifierFillWidth = androidx.compose.foundation.layout.b.c(companion, 1.0f);
            androidx.compose.foundation.layout.IntrinsicSize intrinsicSize = androidx.compose.foundation.layout.IntrinsicSize.Min;
            androidx.compose.ui.Modifier modifier2WrapContent = i1.d_2.L(modifierFillWidth);
            // (dirty & 896) == 256 holds only when onClick was reported changed. Only then is the
            // DelegatingAction wrapper rebuilt; otherwise the stored one is reused.
            boolean zChanged = (iChangedInstance & 896) == 256;
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == m2.p_2.a) {
                objRememberedValue = new DelegatingAction(8, onClick);
                composer.updateRememberedValue(objRememberedValue);
            }
            androidx.compose.ui.Modifier modifier2ClickableNoIndication = c1.s_2.m(modifier2WrapContent, false, null, (Function0) objRememberedValue, 15);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = i1.x_2.a(i1.j_2.c, a3.d_2.n0, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionContextCompositionContext = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierComposed = a3.a_2.c(modifier2ClickableNoIndication, composer);
            z3.h_2.h0.getClass();
            z3.f_2 composeNodeFactory = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(measurePolicy2, z3.g_2.f, composer);
            m2.k_2.D(compositionContextCompositionContext, z3.g_2.e, composer);
            m2.k_2.u(composer, hashCode, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(modifierComposed, z3.g_2.d, composer);
            // The weight must be positive before i1.o1_2 is built. 1.0 passes, so the message only
            // fires if this constant changes.
            if (!(1.0f > 0.0d)) {
                j1.a_2.a("invalid weight; must be greater than zero");
            }
            i1.o1_2 rowWeight = new i1.o1_2(1.0f, true);
            i1.d_2.g(rowWeight, composer);
            String string = i6_2.a(followTab.labelRes, composer);
            // The label color is AppColors.secondaryText when selected and AppColors.textColor
            // otherwise.
            r8_2.b(string, null, selected ? AppColors.secondaryText : AppColors.textColor, lg_2.e(16), null, o4.j_2.v, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
            if (!(1.0f > 0.0d)) {
                j1.a_2.a("invalid weight; must be greater than zero");
            }
            i1.o1_2 rowWeight2 = new i1.o1_2(1.0f, true);
            i1.d_2.g(rowWeight2, composer);
            androidx.compose.ui.Modifier modifier2E = androidx.compose.foundation.layout.b.e(companion, 1.0f);
            // 3 is passed both to i1.d_2.D and as the bar's size argument. The bar is tinted
            // AppColors.accent when selected and h3.s_2.g otherwise.
            float indicatorSize = 3;
            androidx.compose.ui.Modifier modifier2G = androidx.compose.foundation.layout.b.g(i1.d_2.D(modifier2E, indicatorSize, 0.0f, 2), indicatorSize);
            i1.q_2.a(c1.s_2.g(modifier2G, selected ? AppColors.accent : h3.s_2.g, h3.y_2.b_2), composer, 0);
            composer.endNode();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            scopeUpdateScopeEndRestartGroup.updateScope(new FollowTabLambda(followTab, selected, onClick, changed, 1));
        }
    }

    /**
     * Emits one node with an AppColors.background modifier and a measure policy built with spacing
     * 30. Inside it, every ProfileFollowTab entry is drawn in declaration order.
     */
    public static final void showFollowTabRow(final ProfileFollowTab userTabRow, final Function1 onTabSelected, Composer composer, int changed) {
        composer.startRestartGroup(800031100);
        // Bits 4/2 track the tab ordinal and 32/16 the callback. dirty & 19 equals 18 only when
        // both are unchanged and the force bit is clear.
        int iChangedInstance = (composer.changed(userTabRow.ordinal()) ? 4 : 2) | changed | (composer.changedInstance(onTabSelected) ? 32 : 16);
        if (!composer.shouldExecute((iChangedInstance & 19) != 18, iChangedInstance & 1)) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier modifierE = androidx.compose.foundation.layout.b.e(a3.q_2.b, 1.0f);
            androidx.compose.ui.Modifier modifier2G = androidx.compose.foundation.layout.b.g(c1.s_2.g(modifierE, AppColors.background, h3.y_2.b_2), 50);
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangementStart = i1.j_2.a;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = e2.a(i1.j_2.i(30, a3.d_2.n0), a3.d_2.j0, composer, 6);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionContextCompositionContext = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierComposed = a3.a_2.c(modifier2G, composer);
            z3.h_2.h0.getClass();
            z3.f_2 composeNodeFactory = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(measurePolicy, z3.g_2.f, composer);
            m2.k_2.D(compositionContextCompositionContext, z3.g_2.e, composer);
            m2.k_2.u(composer, hashCode, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(modifierComposed, z3.g_2.d, composer);
            // The loop is wrapped in its own replace group, so the number of tabs it emits can
            // differ between passes without confusing the enclosing group.
            composer.startReplaceGroup(1515052718);
            pk.b entries = ProfileFollowTab.ENTRIES;
            jk.z iterator = nc.a_2.q(entries, entries);
            while (iterator.hasNext()) {
                ProfileFollowTab userTabRow2 = (ProfileFollowTab) iterator.next();
                // Only the entry identical to userTabRow is marked selected, so exactly one tab is
                // highlighted.
                boolean selected = userTabRow == userTabRow2;
                // The click object is rebuilt when onTabSelected changed or this position now
                // holds a tab with a different ordinal. It holds the callback and this tab, so a
                // click reports the tab it was built for.
                boolean zChanged = (iChangedInstance & 112) == 32 | composer.changed(userTabRow2.ordinal());
                Object objRememberedValue = composer.rememberedValue();
                if (zChanged || objRememberedValue == m2.p_2.a) {
                    objRememberedValue = new kotlin.text.h_2(15, onTabSelected, userTabRow2);
                    composer.updateRememberedValue(objRememberedValue);
                }
                showFollowTab(userTabRow2, selected, (Function0) objRememberedValue, composer, 0);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The restart object holds changed, variant 16, the tab and the callback.
            scopeUpdateScopeEndRestartGroup.updateScope(new n1.x_2(changed, 16, userTabRow, onTabSelected));
        }
    }
}
