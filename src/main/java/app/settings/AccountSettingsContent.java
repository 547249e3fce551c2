/*
 * Builds the account settings screen with the Compose runtime. accountSettingsScreen resolves a
 * SettingsViewModel (from the ViewModelStoreOwner unless the caller's instance is reused), turns
 * its flows into state objects and starts keyed effects. It then lays out a root column holding a
 * top bar and a content column: a scroll column with three section cards and the influencer
 * button, followed by a spacer, the logout button and the delete button. Two remembered states
 * drive the dialogs: a Boolean for the logout confirmation and a nullable Stage for a FIRST/FINAL
 * dialog pair. Each helper opens a restart group, emits layout nodes by setting measure policy,
 * locals, key hash and modifier in that order, and registers a restart lambda; every start call
 * must be closed by its matching end call in the same nesting order.
 */
package app.settings;

import androidx.compose.ui.Modifier;
import app.ui.profile.StateSetterAction;
import app.common.ActionLambda;
import app.common.DialogButtons;
import app.delegates.SettingsDefaults;
import app.lambdas2.LambdaDispatcher;
import app.format.FormatUtil;
import app.main.MainViewModel;
import app.main.RouteEffectCollector;
import app.profile.ProfileNavAction;
import app.theme.AppColors;
import app.screens.ScreenLambdas;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.zalnemex.pokerx.R;

import d0.w1_2;

import i1.e2;
import i1.h2_2;
import i1.o1_2;

import app.poker.ui.b4;
import app.poker.ui.g4_2;
import app.poker.ui.q6_2;
import app.poker.ui.r8_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import app.media.ff_2;
import app.media.lg_2;
import app.media.ne_2;
import app.media.zd_2;

import app.ui.i6_2;
import app.ui.u8_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

/**
 * Holds only static members, so it serves as a container for the screen's composable functions and
 * layout constants and is never instantiated here.
 */
public abstract class AccountSettingsContent {

    public static final float HORIZONTAL_PADDING = 15;
    public static final float LARGE_SPACING = 20;
    public static final float SMALL_SPACING = 5;
    /**
     * MEDIUM_SPACING and contentPadding both alias HORIZONTAL_PADDING. Changing that one value
     * moves the content column's side padding and the padding passed to each section card
     * together.
     */
    public static final float MEDIUM_SPACING = HORIZONTAL_PADDING;

    // =========================================================================
    // Account settings screen
    // =========================================================================

    public static final void accountSettingsScreen(MainViewModel mainVm, SettingsViewModel vm,
                                                   Composer composer, int changed) {
        // The restart group opened here closes at endRestartGroup near the end of the method.
        // Every branch in between must balance its own groups.
        composer.startRestartGroup(-513973598);
        // Only mainVm is compared: 4 means changed and 2 means unchanged, and 0x10 is always set
        // for the vm slot. Example: with changed 0 and an unchanged mainVm, dirty is 0x12, which
        // masks with 0x13 to 18, so the body may be skipped. With a changed mainVm, dirty is 0x14,
        // which masks to 0x10, not 18, so the body runs.
        int dirty = changed | (composer.changedInstance(mainVm) ? 4 : 2) | 0x10;
        SettingsViewModel restartVm;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startDefaults();
            SettingsViewModel viewModel;
            // When bit 0 of changed is set and the runtime reports defaults still valid, the
            // passed vm is reused and the default lookup is skipped. Otherwise a view model is
            // resolved below.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                viewModel = vm;
            } else {
                // Default view model resolved from the current ViewModelStoreOwner
                composer.startReplaceableGroup(1890788296);
                // x6.a_2.a reads the ViewModelStoreOwner from the composition. With no owner, the
                // message is handed to p6.a_2.o and the method returns before any state is
                // collected.
                ViewModelStoreOwner owner = x6.a_2.a(composer);
                if (owner == null) {
                    p6.a_2.o("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                androidx.lifecycle.ViewModelProvider.Factory scope = zd_2.a(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // Owners that implement HasDefaultViewModelProviderFactory supply their own
                // creation extras; any other owner gets w6.a_2.b.
                androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : w6.a_2.b;
                // mk.e_2.c receives the class, the owner, a null key, the factory from zd_2.a and
                // the extras. Both replaceable groups opened above are closed right after, in
                // reverse order.
                ViewModel resolved = mk.e_2.c(SettingsViewModel.class, owner, null, scope, extras, composer);
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                viewModel = (SettingsViewModel) resolved;
            }
            composer.endDefaults();

            // Collect state
            MutableState dataSharingAgreed = ff_2.a(viewModel.dataSharingFlow, composer);
            // phoneState actually holds usernameFlow and feeds username below. The phone text
            // comes from countryCodeState and phoneNumberState.
            State phoneState = ff_2.a(viewModel.usernameFlow, composer);
            State countryCodeState = ff_2.a(viewModel.countryCodeFlow, composer);
            State phoneNumberState = ff_2.a(viewModel.phoneNumberFlow, composer);
            MutableState nameInputState = ff_2.a(viewModel.nameFlow, composer);
            MutableState pushEnabledState = ff_2.a(viewModel.pushEnabledFlow, composer);

            // rememberedValue returns whatever the current slot holds, and m2.p_2.a marks an empty
            // slot. Only on an empty slot is a new m2.k_2.w(false) state stored, so the flag
            // starts false and keeps its value across recompositions.
            Object logoutSlot = composer.rememberedValue();
            Object emptySlot = m2.p_2.a;
            if (logoutSlot == emptySlot) {
                logoutSlot = m2.k_2.w(Boolean.FALSE);
                composer.updateRememberedValue(logoutSlot);
            }
            MutableState showLogoutConfirm = (MutableState) logoutSlot;
            Object stageSlot = composer.rememberedValue();
            if (stageSlot == emptySlot) {
                // null here means no stage dialog is shown. The switch near the end reads this
                // value.
                stageSlot = m2.k_2.w(null);
                composer.updateRememberedValue(stageSlot);
            }
            MutableState changePhoneStage = (MutableState) stageSlot;

            // "+" + country code + "-" + phone number, or "-" when either part is missing
            String phoneDisplay;
            // Both parts must be non-null. Example: code 44 with number "7700" gives "+44-7700".
            // If either part is null, the text is "-". An empty number string still passes this
            // check and gives "+44-".
            if ((Integer) countryCodeState.getValue() != null && (String) phoneNumberState.getValue() != null) {
                Integer countryCode = (Integer) countryCodeState.getValue();
                String phoneNumber = (String) phoneNumberState.getValue();
                phoneDisplay = "+" + countryCode + "-" + phoneNumber;
            } else {
                phoneDisplay = "-";
            }
            String usernameValue = (String) phoneState.getValue();
            // Only null becomes "-"; an empty username is shown as is.
            String username = usernameValue == null ? "-" : usernameValue;
            // Resolved once here and passed into the first three section cards.
            String notVisible = i6_2.a(R.string.SettingsAccount_LabelNotVisible, composer);

            Unit unit = Unit.INSTANCE;
            // This block captures nothing from scope, so it is created on first composition and
            // never replaced.
            Object initialEffect = composer.rememberedValue();
            if (initialEffect == emptySlot) {
                initialEffect = new SettingsDefaults(2, null, 24);
                composer.updateRememberedValue(initialEffect);
            }
            m2.k_2.g(unit, (Function2) initialEffect, composer);
            // The load effect block is rebuilt only when the resolved view model instance changes;
            // its key stays Unit.
            boolean vmChanged = composer.changedInstance(viewModel);
            Object loadEffect = composer.rememberedValue();
            if (vmChanged || loadEffect == emptySlot) {
                loadEffect = new SettingsLoadEffect(viewModel, null, 0);
                composer.updateRememberedValue(loadEffect);
            }
            m2.k_2.g(unit, (Function2) loadEffect, composer);
            // The two SettingsLauncher blocks differ only in the trailing 8 or 9. Remembered slots
            // are read in call order, so swapping these two calls would hand each the other's
            // stored block.
            boolean firstLauncherChanged = composer.changedInstance(viewModel) | composer.changedInstance(mainVm);
            Object firstLauncher = composer.rememberedValue();
            if (firstLauncherChanged || firstLauncher == emptySlot) {
                firstLauncher = new SettingsLauncher(viewModel, mainVm, null, 8);
                composer.updateRememberedValue(firstLauncher);
            }
            m2.k_2.g(unit, (Function2) firstLauncher, composer);
            boolean secondLauncherChanged = composer.changedInstance(viewModel) | composer.changedInstance(mainVm);
            Object secondLauncher = composer.rememberedValue();
            if (secondLauncherChanged || secondLauncher == emptySlot) {
                secondLauncher = new SettingsLauncher(viewModel, mainVm, null, 9);
                composer.updateRememberedValue(secondLauncher);
            }
            m2.k_2.g(unit, (Function2) secondLauncher, composer);

            // Re-run whenever the data sharing flag changes
            Boolean agreed = (Boolean) dataSharingAgreed.getValue();
            boolean consentChanged = composer.changed(dataSharingAgreed) | composer.changedInstance(mainVm);
            Object consentEffect = composer.rememberedValue();
            if (consentChanged || consentEffect == emptySlot) {
                consentEffect = new RouteEffectCollector(mainVm, dataSharingAgreed, null, 12);
                composer.updateRememberedValue(consentEffect);
            }
            m2.k_2.g(agreed, (Function2) consentEffect, composer);

            // Background
            Modifier fillMaxSize = androidx.compose.foundation.layout.b.c;
            // Root column: fills the screen with an AppColors.Surface background, and uses a
            // column policy from i1.x_2.a with the top arrangement and start alignment shared by
            // the nested columns.
            androidx.compose.ui.Modifier background = c1.s_2.g(fillMaxSize, AppColors.Surface, h3.y_2.b_2);
            androidx.compose.foundation.layout.Arrangement.Vertical top = i1.j_2.c;
            androidx.compose.ui.Alignment.Horizontal start = a3.d_2.m0;
            androidx.compose.ui.layout.MeasurePolicy screenPolicy = i1.x_2.a(top, start, composer, 0);
            // On first composition getInserting is true and a node is created; afterwards the
            // existing node is reused. The setters then write measure policy, composition locals,
            // key hash and modifier onto it. The same sequence repeats for every nested node
            // below.
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = a3.a_2.c(background, composer);
            z3.f_2 nodeFactory = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            z3.e_2 setMeasurePolicy = z3.g_2.f;
            m2.k_2.D(screenPolicy, setMeasurePolicy, composer);
            z3.e_2 setLocalMap = z3.g_2.e;
            m2.k_2.D(localMap, setLocalMap, composer);
            Integer boxedKeyHash = keyHash;
            z3.e_2 setKeyHash = z3.g_2.g;
            m2.k_2.u(composer, boxedKeyHash, setKeyHash);
            z3.d_2 nodeUpdate = z3.g_2.h;
            m2.k_2.z(composer, nodeUpdate);
            z3.e_2 setModifier = z3.g_2.d;
            m2.k_2.D(materialized, setModifier, composer);
            // The top bar is the first child of the root column, above the content column. Its
            // trailing composable is built from AccountTopBarAction with mainVm and a fixed key
            // from u2.h_2.d.
            u8_2.a(i6_2.a(R.string.SettingsAccount_NavTitle, composer), 0L, 0L, null,
                    u2.h_2.d(-154138482, new AccountTopBarAction(mainVm, 3, (byte) 0), composer), null, composer,
                    24576, 46);

            // Both the content column and the scroll column start from fillMaxSize. The content
            // column adds HORIZONTAL_PADDING through i1.d_2.D and LARGE_SPACING through i1.d_2.F.
            androidx.compose.ui.Modifier contentPadding = i1.d_2.D(i1.d_2.v(fillMaxSize), HORIZONTAL_PADDING, 0.0F, 2);
            float spacing = LARGE_SPACING;
            androidx.compose.ui.Modifier contentModifier = i1.d_2.F(contentPadding, 0.0F, 0.0F, 0.0F, spacing, 7);
            androidx.compose.ui.layout.MeasurePolicy contentPolicy = i1.x_2.a(top, start, composer, 0);
            int contentKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap contentLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier contentMaterialized = a3.a_2.c(contentModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(contentPolicy, setMeasurePolicy, composer);
            m2.k_2.D(contentLocalMap, setLocalMap, composer);
            // w1_2.t takes the key hash with its setter and nodeUpdate in place of the separate
            // m2.k_2.u and m2.k_2.z calls used for the root node.
            w1_2.t(contentKeyHash, composer, setKeyHash, composer, nodeUpdate);
            m2.k_2.D(contentMaterialized, setModifier, composer);
            if (!(1.0F > 0.0)) {
                j1.a_2.a("invalid weight; must be greater than zero");
            }
            // Scrollable area filling the remaining height
            androidx.compose.ui.Modifier scrollModifier = i1.d_2.F(c1.s_2.t(new o1_2(1.0F, true), c1.s_2.s(composer), true), 0.0F,
                    spacing, 0.0F, 0.0F, 13);
            androidx.compose.ui.layout.MeasurePolicy scrollPolicy = i1.x_2.a(top, start, composer, 0);
            int scrollKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap scrollLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier scrollMaterialized = a3.a_2.c(scrollModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(scrollPolicy, setMeasurePolicy, composer);
            m2.k_2.D(scrollLocalMap, setLocalMap, composer);
            w1_2.t(scrollKeyHash, composer, setKeyHash, composer, nodeUpdate);
            m2.k_2.D(scrollMaterialized, setModifier, composer);
            // Each sectionCard is passed 6, whose low two bits are 2, so the card itself may be
            // skipped. Its content is a keyed lambda: g4_2 gets phoneDisplay, the not-visible
            // label, mainVm and username, while AccountSectionContent gets the push state with 1
            // and the name state with 0.
            sectionCard(u2.h_2.d(-1924861890, new g4_2(phoneDisplay, notVisible, mainVm, username, 13), composer),
                    composer, 6);
            sectionCard(u2.h_2.d(1388376693, new AccountSectionContent(notVisible, mainVm, pushEnabledState, 1),
                    composer), composer, 6);
            sectionCard(u2.h_2.d(-1862802634, new AccountSectionContent(notVisible, mainVm, nameInputState, 0),
                    composer), composer, 6);
            boolean navChanged = composer.changedInstance(mainVm);
            Object influencerAction = composer.rememberedValue();
            if (navChanged || influencerAction == emptySlot) {
                influencerAction = new ProfileNavAction(mainVm, 27);
                composer.updateRememberedValue(influencerAction);
            }
            // The influencer button is the scroll column's last child. The endNode that follows
            // closes the scroll column, so the spacer and the two buttons sit below the scroll
            // area inside the content column.
            applyInfluencerButton((Function0) influencerAction, composer, 0);
            composer.endNode();
            // A 15-unit spacer built the same way as the 1-unit bar in loadingIndicator,
            // separating the scroll area from the buttons.
            i1.d_2.g(androidx.compose.foundation.layout.b.g(a3.q_2.b, 15), composer);
            Object logoutAction = composer.rememberedValue();
            if (logoutAction == emptySlot) {
                // Remembered with no key check because showLogoutConfirm is itself remembered and
                // never replaced, so the stored action keeps pointing at the live state.
                logoutAction = new StateSetterAction(showLogoutConfirm, 23);
                composer.updateRememberedValue(logoutAction);
            }
            logoutButton((Function0) logoutAction, composer, 6);
            Object deleteAction = composer.rememberedValue();
            if (deleteAction == emptySlot) {
                // The delete button's action writes to changePhoneStage through StateSetterAction
                // with 24. It therefore opens the stage dialog below and does nothing else
                // directly.
                deleteAction = new StateSetterAction(changePhoneStage, 24);
                composer.updateRememberedValue(deleteAction);
            }
            deleteAccountButton((Function0) deleteAction, composer, 6);
            // These two endNode calls close the content column and then the root column. The
            // dialogs that follow are emitted outside both.
            composer.endNode();
            composer.endNode();

            // Logout alert
            if ((Boolean) showLogoutConfirm.getValue()) {
                composer.startReplaceGroup(-224719246);
                Object dismissLogout = composer.rememberedValue();
                if (dismissLogout == emptySlot) {
                    dismissLogout = new StateSetterAction(showLogoutConfirm, 25);
                    composer.updateRememberedValue(dismissLogout);
                }
                q6_2.a((Function0) dismissLogout,
                        u2.h_2.d(-624170315, new LambdaDispatcher(18, mainVm, showLogoutConfirm), composer), null,
                        u2.h_2.d(-1235439373, new DialogButtons(showLogoutConfirm, 9), composer),
                        AccountSettingsDialogContent.logoutTitle, AccountSettingsDialogContent.logoutText, null, 0L,
                        0L, 0L, 0L, 0.0F, null, composer, 1772598, 16276);
            } else {
                composer.startReplaceGroup(-232011872);
            }
            composer.endReplaceGroup();

            // Dialog for the current stage, if any
            Stage stage = (Stage) changePhoneStage.getValue();
            if (stage == null) {
                restartVm = viewModel;
                composer.startReplaceGroup(-7169594);
                composer.endReplaceGroup();
            } else {
                switch (stage) {
                    case FIRST: {
                        restartVm = viewModel;
                        composer.startReplaceGroup(-7220692);
                        Object dismissStage = composer.rememberedValue();
                        if (dismissStage == emptySlot) {
                            dismissStage = new StateSetterAction(changePhoneStage, 26);
                            composer.updateRememberedValue(dismissStage);
                        }
                        q6_2.a((Function0) dismissStage,
                                u2.h_2.d(-2094706990, new DialogButtons(changePhoneStage, 10), composer), null,
                                u2.h_2.d(-1113752176, new DialogButtons(changePhoneStage, 11), composer),
                                AccountSettingsDialogContent.confirmStageTitle,
                                AccountSettingsDialogContent.confirmStageText, null, 0L, 0L, 0L, 0L, 0.0F, null,
                                composer, 1772598, 16276);
                        composer.endReplaceGroup();
                        break;
                    }
                    case FINAL: {
                        composer.startReplaceGroup(-7195438);
                        Object dismissStage = composer.rememberedValue();
                        if (dismissStage == emptySlot) {
                            dismissStage = new StageDismissAction(changePhoneStage, 1);
                            composer.updateRememberedValue(dismissStage);
                        }
                        // restartVm is assigned on every path that continues to endRestartGroup,
                        // so the restart lambda always sees a value.
                        restartVm = viewModel;
                        q6_2.a((Function0) dismissStage,
                                u2.h_2.d(1735637691, new LambdaDispatcher(19, restartVm, changePhoneStage), composer),
                                null, u2.h_2.d(-459591175, new DialogButtons(changePhoneStage, 12), composer),
                                AccountSettingsDialogContent.finalStageTitle,
                                AccountSettingsDialogContent.finalStageText, null, 0L, 0L, 0L, 0L, 0.0F, null,
                                composer, 1772598, 16276);
                        composer.endReplaceGroup();
                        break;
                    }
                    // Any other Stage value opens and closes an empty group, calls the static d()
                    // helper and returns from the method.
                    default:
                        composer.startReplaceGroup(-7221885);
                        composer.endReplaceGroup();
                        me.pushy.sdk.lib.jackson.databind.introspect.a_2.d();
                        return;
                }
            }
        } else {
            // When skipped, the runtime keeps the previous output, and the caller's vm is carried
            // into the restart lambda.
            composer.skipToGroupEnd();
            restartVm = vm;
        }
        // The lambda captures restartVm, the instance actually used this pass, so a restart
        // re-runs the screen with the resolved view model rather than with the default lookup.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new AccountScreenRestart(mainVm, restartVm, changed, 5));
        }
    }

    // =========================================================================
    // Section card: card background, radius 10, padding 15/5
    // =========================================================================

    public static final void sectionCard(u2.c_2 content, Composer composer, int changed) {
        // Only the caller's changed bits decide skipping; content is not compared. Example: the
        // screen passes 6, and 6 & 3 is 2, so the body may be skipped; low bits 0 or 1 force it to
        // run.
        composer.startRestartGroup(605957091);
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The F(…, 15, 7) step comes before the clip to the q1.f_2.b(10) shape, so that
            // spacing lies outside the rounded card. The background follows the clip and stays
            // within the rounded shape. The MEDIUM_SPACING and SMALL_SPACING padding is applied
            // last, inside the card.
            androidx.compose.ui.Modifier cardModifier = i1.d_2.C(c1.s_2.g(e3.f_2.b(i1.d_2.F(
                    androidx.compose.foundation.layout.b.e(a3.q_2.b, 1.0F), 0.0F, 0.0F, 0.0F, 15, 7),
                    q1.f_2.b(10)), AppColors.CardBackground, h3.y_2.b_2), MEDIUM_SPACING, SMALL_SPACING);
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = i1.x_2.a(i1.j_2.c, a3.d_2.m0, composer, 0);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = a3.a_2.c(cardModifier, composer);
            z3.f_2 nodeFactory = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(columnPolicy, z3.g_2.f, composer);
            m2.k_2.D(localMap, z3.g_2.e, composer);
            m2.k_2.u(composer, keyHash, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(materialized, z3.g_2.d, composer);
            // The content lambda is invoked inside the column node through h9.k0_2.u. The node is
            // set up exactly as in the screen's columns.
            h9.k0_2.u(6, content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new i1.m0_2(content, changed, 7));
        }
    }

    // =========================================================================
    // Labeled value row: label, value with optional note, trailing icon
    // =========================================================================

    public static final void labeledValueRow(String label, String value, String secondaryNote, Function0 onTap,
                                             Composer composer, int changed) {
        composer.startRestartGroup(732604590);
        // Each parameter gets two bits, where the higher value means changed: label 4/2, value
        // 32/16, note 256/128, onTap 2048/1024.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(value) ? 32 : 16)
                | (composer.changed(secondaryNote) ? 256 : 128) | (composer.changedInstance(onTap) ? 2048 : 1024);
        // 0x493 keeps bit 0 plus the unchanged bit of each parameter, and 1170 is 2 + 16 + 128 +
        // 1024, which means all four are unchanged. Example: if only value changed, dirty is 1186,
        // which masks to 1154, not 1170, so the body runs.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion modifierCompanion = a3.q_2.b;
            // Full width, made clickable with onTap through c1.s_2.m, then padded 15 through
            // i1.d_2.D. The whole row, padding included, responds to taps.
            androidx.compose.ui.Modifier rowModifier = i1.d_2.D(c1.s_2.m(androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F),
                    false, null, onTap, 15), 0.0F, 15, 1);
            androidx.compose.ui.Alignment.Vertical centerVertically = a3.d_2.k0;
            // Row policy from e2.a with i1.j_2.a and vertical centering. The three children below
            // split the width by the fractions 0.3, 0.6 and 0.1 passed to h2_2.a, which add up to
            // 1.
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = e2.a(i1.j_2.a, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = a3.a_2.c(rowModifier, composer);
            z3.f_2 nodeFactory = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            z3.e_2 setMeasurePolicy = z3.g_2.f;
            m2.k_2.D(rowPolicy, setMeasurePolicy, composer);
            z3.e_2 setLocalMap = z3.g_2.e;
            m2.k_2.D(localMap, setLocalMap, composer);
            Integer boxedKeyHash = keyHash;
            z3.e_2 setKeyHash = z3.g_2.g;
            m2.k_2.u(composer, boxedKeyHash, setKeyHash);
            z3.d_2 nodeUpdate = z3.g_2.h;
            m2.k_2.z(composer, nodeUpdate);
            z3.e_2 setModifier = z3.g_2.d;
            m2.k_2.D(materialized, setModifier, composer);

            // Left column: label
            long labelColor = AppColors.TextMuted;
            long labelSize = lg_2.e(16);
            // dirty & 0xe forwards the label's changed bits to the text call, so the label text
            // can skip when only other arguments changed.
            r8_2.b(label, h2_2.a(modifierCompanion, 0.3F), labelColor, labelSize, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, dirty & 0xe | 0x6180, 0, 262120);

            // Middle column: value and optional note
            androidx.compose.ui.Modifier valueColumnModifier = h2_2.a(modifierCompanion, 0.6F);
            androidx.compose.ui.layout.MeasurePolicy valuePolicy = i1.x_2.a(i1.j_2.h(2), a3.d_2.m0, composer, 6);
            int valueKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap valueLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier valueMaterialized = a3.a_2.c(valueColumnModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(valuePolicy, setMeasurePolicy, composer);
            m2.k_2.D(valueLocalMap, setLocalMap, composer);
            w1_2.t(valueKeyHash, composer, setKeyHash, composer, nodeUpdate);
            m2.k_2.D(valueMaterialized, setModifier, composer);
            // value must be non-null because length() is called on it. An empty string shows
            // SettingsAccount_LabelEmpty in TextSecondary instead. The two replace group keys keep
            // the empty and non-empty texts in separate slots.
            if (value.length() == 0) {
                composer.startReplaceGroup(-1675404204);
                r8_2.b(i6_2.a(R.string.SettingsAccount_LabelEmpty, composer), null, AppColors.TextSecondary,
                        lg_2.e(16), o4.h_2.a(1), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0,
                        262090);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1675140239);
                r8_2.b(value, null, AppColors.TextPrimary, lg_2.e(16), null, null, 0L, null, null, 0L, 0, false, 1, 0,
                        null, composer, dirty >> 3 & 0xe | 0x6180, 24576, 245738);
                composer.endReplaceGroup();
            }
            // A null note emits only an empty group under its own key. The endReplaceGroup after
            // the branch closes whichever group was opened.
            if (secondaryNote != null) {
                composer.startReplaceGroup(-1674908638);
                r8_2.b(secondaryNote, null, AppColors.TextSecondary, lg_2.e(12), o4.h_2.a(1), null, 0L, null, null,
                        0L, 0, false, 0, 0, null, composer, dirty >> 6 & 0xe | 0x6180, 0, 262090);
            } else {
                composer.startReplaceGroup(-1686211238);
            }
            composer.endReplaceGroup();
            // Closes the middle column. The next two endNode calls close the icon box and then the
            // row itself.
            composer.endNode();

            // Right column: trailing icon
            androidx.compose.ui.Modifier iconBoxModifier = h2_2.a(modifierCompanion, 0.1F);
            androidx.compose.ui.layout.MeasurePolicy iconPolicy = i1.q_2.d(a3.d_2.X, false);
            int iconKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap iconLocalMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier iconMaterialized = a3.a_2.c(iconBoxModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(iconPolicy, setMeasurePolicy, composer);
            m2.k_2.D(iconLocalMap, setLocalMap, composer);
            w1_2.t(iconKeyHash, composer, setKeyHash, composer, nodeUpdate);
            m2.k_2.D(iconMaterialized, setModifier, composer);
            // The icon comes from ne_2.a() on each composition and is drawn at size 16 in
            // TextPrimary inside a box aligned by a3.d_2.X.
            androidx.compose.ui.graphics.vector.ImageVector trailingIcon = ne_2.a();
            long iconTint = AppColors.TextPrimary;
            b4.b(trailingIcon, null, androidx.compose.foundation.layout.b.o(modifierCompanion, 16), iconTint, composer,
                    3504, 0);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures all four arguments and changed, so a restart re-runs
            // this row on its own.
            scope.updateScope(new g4_2(label, value, secondaryNote, onTap, changed, 12));
        }
    }

    // =========================================================================
    // Apply as influencer button
    // =========================================================================

    public static final void applyInfluencerButton(Function0 onTap, Composer composer, int changed) {
        composer.startRestartGroup(-2025427384);
        // Only onTap is compared: 4 means changed and 2 means unchanged, so the body may be
        // skipped only for an unchanged onTap with bit 0 clear.
        int dirty = changed | (composer.changedInstance(onTap) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            androidx.compose.ui.Modifier.Companion modifierCompanion = a3.q_2.b;
            androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0F);
            float cornerRadius = 10;
            // The clip and background come before the clickable step, so the tap area is the
            // rounded card. The 15-unit padding is then applied inside it.
            androidx.compose.ui.Modifier clickableCard = c1.s_2.m(c1.s_2.g(e3.f_2.b(fillWidth, q1.f_2.b(cornerRadius)),
                    AppColors.CardBackground, h3.y_2.b_2), false, null, onTap, 15);
            float padding = 15;
            androidx.compose.ui.Modifier rowModifier = i1.d_2.C(clickableCard, padding, padding);
            androidx.compose.ui.Alignment.Vertical centerVertically = a3.d_2.k0;
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = e2.a(i1.j_2.a, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = a3.a_2.c(rowModifier, composer);
            z3.f_2 nodeFactory = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(rowPolicy, z3.g_2.f, composer);
            m2.k_2.D(localMap, z3.g_2.e, composer);
            m2.k_2.u(composer, keyHash, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(materialized, z3.g_2.d, composer);

            // Badge icon, only when one exists for the account type
            androidx.compose.ui.graphics.vector.ImageVector influencerIcon = FormatUtil.getAccountTypeBadge("influencer");
            if (influencerIcon == null) {
                composer.startReplaceGroup(627916151);
            } else {
                composer.startReplaceGroup(627916152);
                long iconTint = FormatUtil.accountTypeColor("influencer");
                b4.b(influencerIcon, null, androidx.compose.foundation.layout.b.o(modifierCompanion, 16), iconTint,
                        composer, 432, 0);
            }
            composer.endReplaceGroup();
            String buttonText = i6_2.a(R.string.SettingsAccount_ButtonApplyInfluencer, composer);
            long textColor = AppColors.TextPrimary;
            long textSize = lg_2.e(17);
            if (!(1.0F > 0.0)) {
                j1.a_2.a("invalid weight; must be greater than zero");
            }
            // The o1_2(1.0F, true) element gives the text the row's remaining width. cornerRadius
            // is reused here as the text's padding, so changing the card's corner radius also
            // shifts the text.
            r8_2.b(buttonText, i1.d_2.F(new o1_2(1.0F, true), cornerRadius, 0.0F, 0.0F, 0.0F, 14), textColor,
                    textSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262120);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionLambda(onTap, changed, 19));
        }
    }

    // =========================================================================
    // Delete account button
    // =========================================================================

    public static final void deleteAccountButton(Function0 onTap, Composer composer, int changed) {
        composer.startRestartGroup(835047263);
        // Only the caller's bits decide skipping; onTap is not compared. The screen passes 6,
        // which allows a skip.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Unlike logoutButton, there is no clip or card background. The row is clickable
            // across the full width, padded 20 through i1.d_2.D, and holds a size-14 text with the
            // o4.j_2.i argument.
            androidx.compose.ui.Modifier buttonModifier = i1.d_2.D(c1.s_2.m(androidx.compose.foundation.layout.b.e(a3.q_2.b, 1.0F),
                    false, null, onTap, 15), 0.0F, 20, 1);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = i1.q_2.d(a3.d_2.w, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = a3.a_2.c(buttonModifier, composer);
            z3.f_2 nodeFactory = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(boxPolicy, z3.g_2.f, composer);
            m2.k_2.D(localMap, z3.g_2.e, composer);
            m2.k_2.u(composer, keyHash, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(materialized, z3.g_2.d, composer);
            r8_2.b(i6_2.a(R.string.SettingsAccount_ButtonDelete, composer), null, AppColors.TextPrimary,
                    lg_2.e(14), null, o4.j_2.i, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597824, 0,
                    262058);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionLambda(onTap, changed, 18));
        }
    }

    // =========================================================================
    // Logout button
    // =========================================================================

    public static final void logoutButton(Function0 onTap, Composer composer, int changed) {
        composer.startRestartGroup(1835205635);
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Same layout as deleteAccountButton, but clipped to the q1.f_2.b(10) shape with
            // AppColors.CardBackground before the clickable step, padded 15, with size-17 text.
            androidx.compose.ui.Modifier buttonModifier = i1.d_2.D(c1.s_2.m(c1.s_2.g(e3.f_2.b(
                    androidx.compose.foundation.layout.b.e(a3.q_2.b, 1.0F), q1.f_2.b(10)), AppColors.CardBackground,
                    h3.y_2.b_2), false, null, onTap, 15), 0.0F, 15, 1);
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = i1.q_2.d(a3.d_2.w, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = a3.a_2.c(buttonModifier, composer);
            z3.f_2 nodeFactory = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(boxPolicy, z3.g_2.f, composer);
            m2.k_2.D(localMap, z3.g_2.e, composer);
            m2.k_2.u(composer, keyHash, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(materialized, z3.g_2.d, composer);
            r8_2.b(i6_2.a(R.string.SettingsAccount_ButtonLogout, composer), null, AppColors.TextPrimary,
                    lg_2.e(17), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionLambda(onTap, changed, 17));
        }
    }

    // =========================================================================
    // Full-width 1-unit-high bar in the divider color
    // =========================================================================

    public static final void loadingIndicator(int changed, Composer composer) {
        composer.startRestartGroup(706698246);
        // changed comes first in this signature. A changed of 0 lets the runtime skip the body,
        // and any nonzero value makes it run.
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            i1.q_2.a(c1.s_2.g(androidx.compose.foundation.layout.b.g(
                    androidx.compose.foundation.layout.b.e(a3.q_2.b, 1.0F), 1), AppColors.Divider, h3.y_2.b_2),
                    composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda is built from ScreenLambdas with changed and 7, and cast to
            // Function2 for updateScope.
            scope.updateScope((Function2) new ScreenLambdas(changed, 7));
        }
    }

    // The layout constant RouteEffectCollector reads for this page: the padding of its content.
    public static final float contentPadding = HORIZONTAL_PADDING;
}
