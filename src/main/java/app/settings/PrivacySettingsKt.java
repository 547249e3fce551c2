/*
 * Builds the privacy settings page with Compose. PrivacySettingsScreen gets a SettingsViewModel,
 * collects its done, allow-chat, show-likes and show-comments flows into state, and lays out a top
 * bar over a scrollable column holding AllowChatSection and two PrivacySwitchRows. Each row
 * reports edits through a remembered SettingsUpdateLambda bound to the view model, with kinds 14,
 * 15 and 16 telling the settings apart. Every composable here opens a restart group, folds its
 * arguments' change bits into a dirty mask, skips its body when the mask says nothing changed, and
 * registers a lambda that reruns it with the same arguments.
 */
package app.settings;

import androidx.compose.ui.Modifier;
import app.chat.RestartGroupLambda;
import app.chat.SubmitAction;
import app.delegates.SettingsDefaults;
import app.main.MainViewModel;
import app.main.RouteEffectCollector;
import app.menu.MenuContentLambda;
import app.theme.AppColors;

import app.ui.profile.IntContentLambda;
import app.viewmodel.ComposeLambdaWrapper;

import app.layout.SizeKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.zalnemex.pokerx.R;

import d0.w1_2;

import i1.e2;
import i1.o1_2;

import app.poker.ui.b4;
import app.poker.ui.k8_2;
import app.poker.ui.q6_2;
import app.poker.ui.r8_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import app.media.ff_2;
import app.media.lg_2;
import app.media.yd_2;
import app.media.zd_2;

import app.ui.i6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

public abstract class PrivacySettingsKt {
    /**
     * Vertical padding of the page's scrolling content, applied together with SmallSpacing.
     */
    public static final float LargeSpacing;
    public static final float SmallSpacing;

    static {
        // contentPadding is declared below this block, so by Java's textual initialization order
        // it copies LargeSpacing only after this block has set it to 20.
        LargeSpacing = 20;
        SmallSpacing = 15;
    }

    /**
     * Shows one choice in a menu; selecting it calls onSelect with option through a remembered
     * SubmitAction.
     */
    public static final void PrivacyOptionRow(String option, int labelRes, Function1 onSelect, Composer composer, int changed) {
        composer.startRestartGroup(-177081009);
        // Only labelRes and onSelect are compared here; option's change bits come solely from the
        // caller's changed. Each argument takes three bits, and the low value (16, 128) means the
        // same as last time.
        int dirty = changed | (composer.changed(labelRes) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128);
        // 0x93 keeps bit 0 and the "same" bit of each of the three slots, and 146 is all three
        // "same" bits without bit 0. For example, changed = 2 with labelRes and onSelect unchanged
        // gives dirty = 146 and the body is skipped, while changed = 0 gives 144 and the body
        // runs.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            u2.c_2 textLambda = u2.h_2.d(1678620543, new IntContentLambda(labelRes), composer);
            // True only when onSelect's slot holds the "different" value 256. A change of option
            // alone does not rebuild the remembered action.
            boolean onSelectChanged = (dirty & 0x380) == 256;
            Object rememberedValue = composer.rememberedValue();
            if (onSelectChanged || rememberedValue == m2.p_2.a) {
                rememberedValue = new SubmitAction(option, 4, onSelect);
                composer.updateRememberedValue(rememberedValue);
            }
            i2.r_2.b(textLambda, (Function0) rememberedValue, null, null, null, false, null, null, composer, 6, 508);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda receives the caller's changed, not dirty, so the rerun repeats
            // the comparisons.
            endRestartGroup.updateScope(new ComposeLambdaWrapper(option, labelRes, onSelect, changed, 20));
        }
    }

    /** PrivacyOptionRow under the name the allow-chat menu's content (app.tasks.ComposeLambda kind 10) calls it by. */
    public static final void PrivacyOption(String option, int labelRes, Function1 onSelect, Composer composer, int changed) {
        PrivacyOptionRow(option, labelRes, onSelect, composer, changed);
    }

    // Allow-chat row: title, the current choice and a dropdown listing the choices.
    public static final void AllowChatSection(String allowChat, Function1 onAllowChatChange, Composer composer, int changed) {
        composer.startRestartGroup(633464045);
        // allowChat uses the first slot (4 means different, 2 means same) and the callback the
        // second slot (32 or 16); 0x13 against 18 then skips only when both report "same" and bit
        // 0 is clear.
        int dirty = changed | (composer.changed(allowChat) ? 4 : 2) | (composer.changedInstance(onAllowChatChange) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object rememberedValue = composer.rememberedValue();
            Object empty = m2.p_2.a;
            // The expanded flag is created once, set to false, and kept across recompositions; a
            // new allowChat does not reset it.
            if (rememberedValue == empty) {
                rememberedValue = m2.k_2.w(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState expanded = (MutableState) rememberedValue;
            androidx.compose.ui.Modifier.Companion companion = a3.q_2.b;
            androidx.compose.ui.Modifier fillWidth = SizeKt.e(companion, 1.0F);
            // The same 8 is used as the row's bottom padding and is passed into the chip's
            // background modifier.
            float spacing = 8;
            androidx.compose.ui.Modifier padding = i1.d_2.F(fillWidth, 0.0F, 0.0F, 0.0F, spacing, 7);
            androidx.compose.ui.Alignment.Vertical centerVertically = a3.d_2.k0;
            androidx.compose.foundation.layout.Arrangement.Horizontal start = i1.j_2.a;
            // Outer row node: the title takes the free width, and the chip box sits at the end.
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = e2.a(start, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialize = a3.a_2.c(padding, composer);
            z3.f_2 constructor = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            z3.e_2 setMeasurePolicy = z3.g_2.f;
            m2.k_2.D(rowMeasurePolicy, setMeasurePolicy, composer);
            z3.e_2 setLocalMap = z3.g_2.e;
            m2.k_2.D(localMap, setLocalMap, composer);
            z3.e_2 setCompositeKeyHash = z3.g_2.g;
            m2.k_2.u(composer, Integer.valueOf(hashCode), setCompositeKeyHash);
            z3.d_2 initNode = z3.g_2.h;
            m2.k_2.z(composer, initNode);
            z3.e_2 setModifier = z3.g_2.d;
            m2.k_2.D(materialize, setModifier, composer);
            String title = i6_2.a(R.string.SettingsPrivacy_TitleAllowChat, composer);
            long textColor = AppColors.TextColor;
            long titleSize = lg_2.e(16);
            // The constant weight 1.0 passes this check, so no error is raised and the title fills
            // the space the chip leaves.
            if (!(1.0F > 0.0)) {
                j1.a_2.a("invalid weight; must be greater than zero");
            }
            r8_2.b(title, new o1_2(1.0F, true), textColor, titleSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, 24960, 0, 262120);
            // Box node wrapping the chip and the menu, so the menu is placed relative to the chip.
            // It reuses the setters taken from the outer node.
            androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = i1.q_2.d(a3.d_2.d, false);
            int boxHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxMaterialize = a3.a_2.c(companion, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            m2.k_2.D(boxMeasurePolicy, setMeasurePolicy, composer);
            m2.k_2.D(boxLocalMap, setLocalMap, composer);
            w1_2.t(boxHashCode, composer, setCompositeKeyHash, composer, initNode);
            m2.k_2.D(boxMaterialize, setModifier, composer);
            androidx.compose.ui.Modifier background = c1.s_2.g(e3.f_2.b(companion, q1.f_2.b(spacing)), AppColors.HighlightColor, h3.y_2.b_2);
            Object rememberedToggle = composer.rememberedValue();
            // The toggle is remembered once, which is enough because it captures the expanded
            // state object and that object is itself remembered once.
            if (rememberedToggle == empty) {
                rememberedToggle = new ComposeLambda(expanded, 2);
                composer.updateRememberedValue(rememberedToggle);
            }
            // The remembered toggle is the chip's click handler, and the chip content gets padding
            // of 12 and 6.
            androidx.compose.ui.Modifier chipModifier = i1.d_2.C(c1.s_2.m(background, false, null, (Function0) rememberedToggle, 15), 12, 6);
            androidx.compose.ui.layout.MeasurePolicy chipMeasurePolicy = e2.a(start, centerVertically, composer, 48);
            int chipHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap chipLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier chipMaterialize = a3.a_2.c(chipModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            m2.k_2.D(chipMeasurePolicy, setMeasurePolicy, composer);
            m2.k_2.D(chipLocalMap, setLocalMap, composer);
            w1_2.t(chipHashCode, composer, setCompositeKeyHash, composer, initNode);
            m2.k_2.D(chipMaterialize, setModifier, composer);
            // Maps the stored value to a label: "followers" and "followings" get their own
            // strings, and any other value falls back to Everyone. allowChat must be non-null,
            // because equals is called on it.
            int choiceRes = R.string.SettingsPrivacy_PickerAllowChatEveryone;
            if (allowChat.equals("followers")) {
                choiceRes = R.string.SettingsPrivacy_PickerAllowChatFollowers;
            } else if (allowChat.equals("followings")) {
                choiceRes = R.string.SettingsPrivacy_PickerAllowChatFollowings;
            }
            r8_2.b(i6_2.a(choiceRes, composer), null, textColor, lg_2.e(15), null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 24960, 0, 262122);
            androidx.compose.ui.graphics.vector.ImageVector imageVector = yd_2.a;
            // The icon is built once and cached in a static field, then reused by every later
            // composition.
            if (imageVector == null) {
                n3.d_2 builder = new n3.d_2("Filled.ArrowDropDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                kotlin.collections.EmptyList defaultPath = n3.f0_2.a;
                h3.p0_2 solidColor = new h3.p0_2(h3.s_2.b);
                ArrayList arrayList = new ArrayList<>(32);
                // The 24 by 24 path is a triangle from (7,10) through (12,15) to (17,10), closed
                // back to the start.
                arrayList.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(7.0F, 10.0F));
                arrayList.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(5.0F, 5.0F));
                arrayList.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(5.0F, -5.0F));
                arrayList.add(androidx.compose.ui.graphics.vector.PathNode.Close.INSTANCE);
                n3.d_2.a(builder, arrayList, 0, solidColor);
                imageVector = builder.b();
                yd_2.a = imageVector;
            }
            b4.b(imageVector, null, SizeKt.o(companion, 20), textColor, composer, 3504, 0);
            // Closes the chip node. The menu below still belongs to the box.
            composer.endNode();
            // Reading the state here makes the toggle and dismiss lambdas trigger recomposition of
            // this scope.
            boolean isExpanded = (Boolean) expanded.getValue();
            Object rememberedDismiss = composer.rememberedValue();
            if (rememberedDismiss == empty) {
                rememberedDismiss = new ComposeLambda(expanded, 3);
                composer.updateRememberedValue(rememberedDismiss);
            }
            // The menu is shown while isExpanded is true and dismissed through the remembered
            // kind-3 lambda. Its content lambda is built on each composition and receives the
            // change callback and the expanded state.
            i2.r_2.a(isExpanded, (Function0) rememberedDismiss, null, 0L, null, null, null, 0L, 0.0F, 0.0F,
                    u2.h_2.d(1445893948, new MenuContentLambda(10, onAllowChatChange, expanded, false), composer), composer,
                    48, 2044);
            // These two calls close the box node and then the outer row node, in that order.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RestartGroupLambda(allowChat, onAllowChatChange, changed, 1));
        }
    }

    public static final void PrivacySettingsScreen(MainViewModel mainViewModel, SettingsViewModel settingsViewModel, Composer composer, int changed) {
        composer.startRestartGroup(277019778);
        // 0x10 always marks the settingsViewModel slot as "same". Skipping therefore depends only
        // on mainViewModel reporting 2 and bit 0 being clear: dirty & 0x13 = 18.
        int dirty = changed | (composer.changedInstance(mainViewModel) ? 4 : 2) | 0x10;
        SettingsViewModel viewModel;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            // A rerun with bit 0 set and valid defaults reuses the settingsViewModel it was given.
            // Every other run resolves the view model from the owner and ignores the argument.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel = settingsViewModel;
            } else {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner owner = x6.a_2.a(composer);
                // Without an owner the call below throws (Kotlin's error()) before any
                // end-of-group or restart handling is reached.
                if (owner == null) {
                    p6.a_2.o("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                androidx.lifecycle.ViewModelProvider.Factory scope = zd_2.a(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // Owners that provide default creation extras have theirs used; any other owner
                // gets the fallback extras.
                androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : w6.a_2.b;
                ViewModel resolved = mk.e_2.c(SettingsViewModel.class, owner, null, scope, extras, composer);
                // The two end calls close the two replaceable groups opened above, innermost
                // first.
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                viewModel = (SettingsViewModel) resolved;
            }
            composer.endDefaults();
            // Each flow becomes state here, and the values read later subscribe this scope to it.
            MutableState doneState = ff_2.a(viewModel.doneFlow, composer);
            State allowChatState = ff_2.a(viewModel.allowChatFlow, composer);
            State showLikesState = ff_2.a(viewModel.showLikesFlow, composer);
            State showCommentsState = ff_2.a(viewModel.showCommentsFlow, composer);
            // Unit is the same object on every call, so the first argument of the next call never
            // differs between compositions.
            Unit unit = Unit.INSTANCE;
            Object rememberedValue = composer.rememberedValue();
            Object empty = m2.p_2.a;
            if (rememberedValue == empty) {
                rememberedValue = new SettingsDefaults(2, null, 26);
                composer.updateRememberedValue(rememberedValue);
            }
            m2.k_2.g(unit, (Function2) rememberedValue, composer);
            // The launcher is rebuilt only when the instance of either view model changes.
            boolean launcherChanged = composer.changedInstance(viewModel) | composer.changedInstance(mainViewModel);
            Object rememberedLauncher = composer.rememberedValue();
            if (launcherChanged || rememberedLauncher == empty) {
                rememberedLauncher = new SettingsLauncher(viewModel, mainViewModel, null, 13);
                composer.updateRememberedValue(rememberedLauncher);
            }
            m2.k_2.g(unit, (Function2) rememberedLauncher, composer);
            Boolean done = (Boolean) doneState.getValue();
            // changed(doneState) compares the state object, not its value. The current done value
            // is passed separately as the first argument below, so the collector call sees each
            // new value.
            boolean collectorChanged = composer.changed(doneState) | composer.changedInstance(mainViewModel);
            Object rememberedCollector = composer.rememberedValue();
            if (collectorChanged || rememberedCollector == empty) {
                rememberedCollector = new RouteEffectCollector(mainViewModel, doneState, null, 15);
                composer.updateRememberedValue(rememberedCollector);
            }
            m2.k_2.g(done, (Function2) rememberedCollector, composer);
            Modifier fillMaxSize = SizeKt.c;
            androidx.compose.ui.Modifier background = c1.s_2.g(fillMaxSize, AppColors.BackgroundColor, h3.y_2.b_2);
            androidx.compose.foundation.layout.Arrangement.Vertical top = i1.j_2.c;
            androidx.compose.ui.Alignment.Horizontal start = a3.d_2.m0;
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = i1.x_2.a(top, start, composer, 0);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialize = a3.a_2.c(background, composer);
            z3.f_2 constructor = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            z3.e_2 setMeasurePolicy = z3.g_2.f;
            m2.k_2.D(columnMeasurePolicy, setMeasurePolicy, composer);
            z3.e_2 setLocalMap = z3.g_2.e;
            m2.k_2.D(localMap, setLocalMap, composer);
            z3.e_2 setCompositeKeyHash = z3.g_2.g;
            m2.k_2.u(composer, Integer.valueOf(hashCode), setCompositeKeyHash);
            z3.d_2 initNode = z3.g_2.h;
            m2.k_2.z(composer, initNode);
            z3.e_2 setModifier = z3.g_2.d;
            m2.k_2.D(materialize, setModifier, composer);
            // Top bar with the page title and a back-button lambda bound to mainViewModel.
            app.ui.u8_2.a(i6_2.a(R.string.SettingsPrivacy_NavTitle, composer), 0L, 0L, null,
                    u2.h_2.d(636854894, new BackButtonLambda(mainViewModel, 6, (byte) 0), composer), null, composer, 24576, 46);
            // Inner column that fills the size and scrolls vertically, with padding of
            // SmallSpacing (15) and LargeSpacing (20).
            androidx.compose.ui.Modifier scrollable = c1.s_2.t(i1.d_2.v(fillMaxSize), c1.s_2.s(composer), true);
            androidx.compose.ui.Modifier contentPadding = i1.d_2.C(scrollable, SmallSpacing, LargeSpacing);
            androidx.compose.ui.layout.MeasurePolicy contentMeasurePolicy = i1.x_2.a(top, start, composer, 0);
            int contentHashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier contentMaterialize = a3.a_2.c(contentPadding, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            m2.k_2.D(contentMeasurePolicy, setMeasurePolicy, composer);
            m2.k_2.D(contentLocalMap, setLocalMap, composer);
            w1_2.t(contentHashCode, composer, setCompositeKeyHash, composer, initNode);
            m2.k_2.D(contentMaterialize, setModifier, composer);
            String allowChat = (String) allowChatState.getValue();
            // All three setting callbacks are rebuilt only when the view model instance changes.
            boolean allowChatChanged = composer.changedInstance(viewModel);
            Object rememberedAllowChat = composer.rememberedValue();
            if (allowChatChanged || rememberedAllowChat == empty) {
                rememberedAllowChat = new SettingsUpdateLambda(viewModel, 14);
                composer.updateRememberedValue(rememberedAllowChat);
            }
            // changed = 0 makes AllowChatSection compare both of its arguments itself.
            AllowChatSection(allowChat, (Function1) rememberedAllowChat, composer, 0);
            String showLikesTitle = i6_2.a(R.string.SettingsPrivacy_TitleShowLikes, composer);
            boolean showLikes = (Boolean) showLikesState.getValue();
            boolean showLikesChanged = composer.changedInstance(viewModel);
            Object rememberedShowLikes = composer.rememberedValue();
            if (showLikesChanged || rememberedShowLikes == empty) {
                rememberedShowLikes = new SettingsUpdateLambda(viewModel, 15);
                composer.updateRememberedValue(rememberedShowLikes);
            }
            // The defaults value 8 marks isLast as defaulted, so PrivacySwitchRow replaces the
            // false passed here with its own default false.
            PrivacySwitchRow(showLikesTitle, showLikes, (Function1) rememberedShowLikes, false, composer, 0, 8);
            String showCommentsTitle = i6_2.a(R.string.SettingsPrivacy_TitleShowComments, composer);
            boolean showComments = (Boolean) showCommentsState.getValue();
            boolean showCommentsChanged = composer.changedInstance(viewModel);
            Object rememberedShowComments = composer.rememberedValue();
            if (showCommentsChanged || rememberedShowComments == empty) {
                rememberedShowComments = new SettingsUpdateLambda(viewModel, 16);
                composer.updateRememberedValue(rememberedShowComments);
            }
            // 3072 (0xc00) tells the row that isLast is static, so it is not compared and counts
            // as "same". This row is last and gets no bottom padding.
            PrivacySwitchRow(showCommentsTitle, showComments, (Function1) rememberedShowComments, true, composer, 3072, 0);
            // Closes the scrolling content column and then the outer page column.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            viewModel = settingsViewModel;
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda captures the resolved viewModel, so a rerun receives it as
            // settingsViewModel.
            endRestartGroup.updateScope(new ScreenRestartLambda(mainViewModel, viewModel, changed, 8));
        }
    }

    // The last row in a list gets no bottom padding.
    public static final void PrivacySwitchRow(String title, boolean checked, Function1 onCheckedChange, boolean isLast, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-474449644);
        // The four slots are title (4 or 2), checked (32 or 16), callback (256 or 128) and isLast
        // (2048 or 1024).
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(checked) ? 32 : 16) | (composer.changedInstance(onCheckedChange) ? 256 : 128);
        int isLastDefault = defaults & 8;
        // A defaulted isLast is marked as both static and same (0xc00). Otherwise it is compared
        // only when the caller left its slot at 0.
        if (isLastDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(isLast) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and the "same" bit of all four slots. For example, unchanged title,
        // checked and callback with a static isLast give 2+16+128+1024 = 1170, and the body is
        // skipped.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (isLastDefault != 0) {
                isLast = false;
            }
            // Full-width row with a bottom padding of 8, or 0 when isLast is true.
            androidx.compose.ui.Modifier padding = i1.d_2.F(SizeKt.e(a3.q_2.b, 1.0F), 0.0F, 0.0F, 0.0F, isLast ? 0.0F : 8.0F, 7);
            androidx.compose.ui.Alignment.Vertical centerVertically = a3.d_2.k0;
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = e2.a(i1.j_2.a, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialize = a3.a_2.c(padding, composer);
            z3.f_2 constructor = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            m2.k_2.D(rowMeasurePolicy, z3.g_2.f, composer);
            m2.k_2.D(localMap, z3.g_2.e, composer);
            m2.k_2.u(composer, Integer.valueOf(hashCode), z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(materialize, z3.g_2.d, composer);
            long textColor = AppColors.TextColor;
            long titleSize = lg_2.e(16);
            if (!(1.0F > 0.0)) {
                j1.a_2.a("invalid weight; must be greater than zero");
            }
            r8_2.b(title, new o1_2(1.0F, true), textColor, titleSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    composer, (dirty & 14) | 24960, 0, 262120);
            k8_2.a(checked, onCheckedChange, null, false, q6_2.i(textColor, AppColors.SecondaryColor, 0L, 0L, composer, 65532),
                    composer, (dirty >> 3) & 126);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // defaults is passed back as well, so a rerun again treats isLast as defaulted.
            endRestartGroup.updateScope(new DialogRenderLambda(title, checked, onCheckedChange, isLast, changed, defaults, 1));
        }
    }

    // The layout constant RouteEffectCollector reads for this page: the vertical padding of its content.
    public static final float contentPadding = LargeSpacing;
}
