/*
 * Builds the account password settings page as a composable. It first resolves a SettingsViewModel
 * from the current ViewModelStoreOwner, unless the caller's defaults are kept, then turns five of
 * its flows into state and remembers two boolean flags. A full-screen column holds a header row,
 * whose title depends on the push-enabled state, and a padded inner column with one PasswordField.
 * The marketing opt-in and push-enabled states decide which field appears, along with the flow,
 * handler, placeholder and flag it uses. PasswordField draws a box holding a text field and an
 * icon slot, and both composables register restart lambdas that repeat the call with the same
 * arguments.
 */
package app.settings;

import androidx.compose.ui.Modifier;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.coroutine.ScreenLambda;

import app.main.ChartActionLambda;
import app.main.MainViewModel;
import app.main.RouteEffectCollector;

import app.media.HiltViewModels;
import app.media.ff_2;
import app.media.TextUnitKt;

import app.theme.AppColors;

import app.ui.MessageRow;
import app.ui.StringResources;

import app.ui.profile.StateSetterAction;

import com.zalnemex.pokerx.R;

import d0.w1_2;

import app.poker.ui.q6_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

public abstract class AccountPasswordScreenKt {
    // Padding of the scrollable column that holds the password field.
    public static final float ContentPaddingHorizontal = 15;
    /**
     * Vertical padding of that same column; both constants are passed to the padding modifier in
     * horizontal, vertical order.
     */
    public static final float ContentPaddingVertical = 40;

    /**
     * The low bit of i marks defaults as already resolved, and only then is vSettings used as
     * given; otherwise vSettings is ignored and the view model is fetched here.
     */
    public static final void AccountPasswordScreen(MainViewModel vMain, SettingsViewModel vSettings, Composer composer, int i) {
        composer.startRestartGroup(-677641854);
        // Bit 16 is always set for the view-model slot, so only vMain's check can flip the skip
        // test. With i = 0 and vMain unchanged, i2 = 2 | 16 = 18 and 18 & 19 = 18, so the body may
        // be skipped. If vMain changed, i2 = 4 | 16 = 20 and 20 & 19 = 16, so it runs.
        int i2 = i | (composer.changedInstance(vMain) ? 4 : 2) | 16;
        SettingsViewModel settingsViewModel;
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            composer.startDefaults();
            // Defaults are skipped only when the caller marked them done and the composer has not
            // invalidated them; skipToGroupEnd then jumps over the group that holds the lookup
            // below.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                settingsViewModel = vSettings;
            } else {
                composer.startReplaceableGroup(1890788296);
                // With no store owner in the composition, the method returns before any view model
                // or UI is built.
                ViewModelStoreOwner owner = x6.a_2.a(composer);
                if (owner == null) {
                    p6.a_2.o("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                androidx.lifecycle.ViewModelProvider.Factory scope = HiltViewModels.currentScope(owner, composer);
                composer.startReplaceableGroup(1729797275);
                // Owners that offer default creation extras have them passed to the view model
                // lookup; other owners get a fixed fallback.
                androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                        : w6.a_2.b;
                ViewModel viewModel = mk.e_2.c(SettingsViewModel.class, owner, null, scope, extras, composer);
                // Both replaceable groups opened above are closed in reverse order right after the
                // lookup, so later slots stay aligned.
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                settingsViewModel = (SettingsViewModel) viewModel;
            }
            composer.endDefaults();
            // Each flow is read through the same helper, so a new value in any of them recomposes
            // this screen. Only dataSharingState is kept as a MutableState, and it is handed on to
            // RouteEffectCollector.
            MutableState dataSharingState = ff_2.a(settingsViewModel.dataSharingFlow, composer);
            State marketingOptInState = ff_2.a(settingsViewModel.marketingOptInFlow, composer);
            State pushEnabledState = ff_2.a(settingsViewModel.pushEnabledFlow, composer);
            State timezoneState = ff_2.a(settingsViewModel.timezoneFlow, composer);
            State currencyState = ff_2.a(settingsViewModel.currencyFlow, composer);
            // Remembered values are read in call order, so these two flags must stay first and in
            // this order. The old-password flag starts at FALSE and the new-password flag at TRUE,
            // and each is created only while its slot still holds the value in empty.
            Object rememberedFalse = composer.rememberedValue();
            Object empty = m2.p_2.a;
            if (rememberedFalse == empty) {
                rememberedFalse = m2.k_2.w(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFalse);
            }
            MutableState oldPasswordFlag = (MutableState) rememberedFalse;
            Object rememberedTrue = composer.rememberedValue();
            if (rememberedTrue == empty) {
                rememberedTrue = m2.k_2.w(Boolean.TRUE);
                composer.updateRememberedValue(rememberedTrue);
            }
            MutableState newPasswordFlag = (MutableState) rememberedTrue;
            Unit unit = Unit.INSTANCE;
            // The two SettingsLauncher lambdas, built with selectors 4 and 5, are rebuilt only
            // when either view model instance changes. Both are passed with Unit as key, so their
            // key is the same on every recomposition.
            boolean changed = composer.changedInstance(settingsViewModel) | composer.changedInstance(vMain);
            Object firstEffect = composer.rememberedValue();
            if (changed || firstEffect == empty) {
                firstEffect = new SettingsLauncher(settingsViewModel, vMain, null, 4);
                composer.updateRememberedValue(firstEffect);
            }
            m2.k_2.g(unit, (Function2) firstEffect, composer);
            boolean changed2 = composer.changedInstance(settingsViewModel) | composer.changedInstance(vMain);
            Object secondEffect = composer.rememberedValue();
            if (changed2 || secondEffect == empty) {
                secondEffect = new SettingsLauncher(settingsViewModel, vMain, null, 5);
                composer.updateRememberedValue(secondEffect);
            }
            m2.k_2.g(unit, (Function2) secondEffect, composer);
            Boolean dataSharing = (Boolean) dataSharingState.getValue();
            // This third lambda is passed the current data-sharing value as key, so each change of
            // that value gives a new key; the lambda itself is rebuilt when the state object or
            // vMain changes.
            boolean changed3 = composer.changed(dataSharingState) | composer.changedInstance(vMain);
            Object routeEffect = composer.rememberedValue();
            if (changed3 || routeEffect == empty) {
                routeEffect = new RouteEffectCollector(vMain, dataSharingState, null, 10);
                composer.updateRememberedValue(routeEffect);
            }
            m2.k_2.g(dataSharing, (Function2) routeEffect, composer);
            // The outer column uses the fill modifier with the screen background, plus a vertical
            // arrangement and horizontal alignment that the inner column reuses.
            Modifier fillElement = androidx.compose.foundation.layout.b.c;
            androidx.compose.ui.Modifier backgroundModifier = c1.s_2.g(fillElement, AppColors.screenBackground, h3.y_2.b_2);
            androidx.compose.foundation.layout.Arrangement.Vertical vertical = i1.j_2.c;
            androidx.compose.ui.Alignment.Horizontal horizontal = a3.d_2.m0;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = i1.x_2.a(vertical, horizontal, composer, 0);
            int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = a3.a_2.c(backgroundModifier, composer);
            z3.f_2 nodeFactory = z3.g_2.b;
            // A node is created on first composition and reused afterwards. The setters then push
            // the measure policy, locals, key hash and modifier into it. It stays open until the
            // last endNode, so the header and inner column become its children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            z3.e_2 measurePolicySetter = z3.g_2.f;
            m2.k_2.D(measurePolicy, measurePolicySetter, composer);
            z3.e_2 localMapSetter = z3.g_2.e;
            m2.k_2.D(localMap, localMapSetter, composer);
            Integer keyHash = compoundKeyHash;
            z3.e_2 keyHashSetter = z3.g_2.g;
            m2.k_2.u(composer, keyHash, keyHashSetter);
            z3.d_2 nodeUpdater = z3.g_2.h;
            m2.k_2.z(composer, nodeUpdater);
            z3.e_2 modifierSetter = z3.g_2.d;
            m2.k_2.D(materializedModifier, modifierSetter, composer);

            // The header title is NavTitle when push is enabled and NavTitleSet otherwise. Its two
            // content slots get vMain, and the view model with the opt-in and push states.
            MessageRow.showMessageRow(StringResources.stringResource(((Boolean) pushEnabledState.getValue()).booleanValue()
                    ? R.string.SettingsAccountPassword_NavTitle
                    : R.string.SettingsAccountPassword_NavTitleSet, composer), 0L, 0L, null,
                    u2.h_2.d(-1581428882, new SettingsItemLambda(vMain, 1, (byte) 0), composer),
                    u2.h_2.d(1676528013, new ScreenLambda(settingsViewModel, marketingOptInState, pushEnabledState, 23), composer),
                    composer, 221184, 14);

            // The inner column modifier is built from the fill modifier and a value obtained from
            // this composition, then padded with the two constants. It reuses the outer node
            // factory and setters.
            androidx.compose.ui.Modifier scrollModifier = c1.s_2.t(i1.d_2.v(fillElement), c1.s_2.s(composer), true);
            float f = ContentPaddingVertical;
            androidx.compose.ui.Modifier paddedModifier = i1.d_2.C(scrollModifier, ContentPaddingHorizontal, f);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy2 = i1.x_2.a(vertical, horizontal, composer, 0);
            int compoundKeyHash2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier2 = a3.a_2.c(paddedModifier, composer);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(measurePolicy2, measurePolicySetter, composer);
            m2.k_2.D(localMap2, localMapSetter, composer);
            // This one helper call does the same key-hash and node-update steps as the two
            // separate calls used for the outer node.
            w1_2.t(compoundKeyHash2, composer, keyHashSetter, composer, nodeUpdater);
            m2.k_2.D(materializedModifier2, modifierSetter, composer);
            // The new-password field shows when marketing opt-in is true or push is off; for
            // example, opt-in false with push on selects the old-password branch. Each branch sits
            // in its own replace group with a distinct key, so one branch's remembered handler and
            // toggle never take the other's slots.
            if (((Boolean) marketingOptInState.getValue()).booleanValue() || !((Boolean) pushEnabledState.getValue()).booleanValue()) {
                composer.startReplaceGroup(361702584);
                String str = (String) currencyState.getValue();
                boolean viewModelChanged = composer.changedInstance(settingsViewModel);
                Object onValueChange = composer.rememberedValue();
                // The handler with selector 3 wraps the view model and is rebuilt only when that
                // instance changes. The toggle lambda wraps only the remembered flag and is
                // created once.
                if (viewModelChanged || onValueChange == empty) {
                    onValueChange = new SettingsActionHandler(settingsViewModel, 3);
                    composer.updateRememberedValue(onValueChange);
                }
                Function1 function1 = (Function1) onValueChange;
                String placeholder = StringResources.stringResource(R.string.SettingsAccountPassword_PlaceholderNewPassword, composer);
                boolean flag = ((Boolean) newPasswordFlag.getValue()).booleanValue();
                Object onToggle = composer.rememberedValue();
                if (onToggle == empty) {
                    onToggle = new StateSetterAction(newPasswordFlag, 21);
                    composer.updateRememberedValue(onToggle);
                }
                // The 24576 passed here sets both bits of the toggle's slot, which is why
                // PasswordField never checks function0 itself.
                PasswordField(str, function1, placeholder, flag, (Function0) onToggle, composer, 24576);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(362117240);
                String str2 = (String) timezoneState.getValue();
                boolean viewModelChanged2 = composer.changedInstance(settingsViewModel);
                Object onValueChange2 = composer.rememberedValue();
                if (viewModelChanged2 || onValueChange2 == empty) {
                    // Selector 4 gives this branch its own handler. The field text comes from
                    // timezoneState and the flag from oldPasswordFlag, which starts at FALSE.
                    onValueChange2 = new SettingsActionHandler(settingsViewModel, 4);
                    composer.updateRememberedValue(onValueChange2);
                }
                Function1 function12 = (Function1) onValueChange2;
                String placeholder2 = StringResources.stringResource(R.string.SettingsAccountPassword_PlaceholderOldPassword, composer);
                boolean flag2 = ((Boolean) oldPasswordFlag.getValue()).booleanValue();
                Object onToggle2 = composer.rememberedValue();
                if (onToggle2 == empty) {
                    onToggle2 = new StateSetterAction(oldPasswordFlag, 22);
                    composer.updateRememberedValue(onToggle2);
                }
                PasswordField(str2, function12, placeholder2, flag2, (Function0) onToggle2, composer, 24576);
                composer.endReplaceGroup();
            }
            // The first endNode closes the inner column and the second closes the outer one,
            // matching the two startReusableNode calls.
            composer.endNode();
            composer.endNode();
        } else {
            // When skipped, the incoming vSettings is kept, so the restart lambda below receives
            // it unchanged.
            composer.skipToGroupEnd();
            settingsViewModel = vSettings;
        }
        // Restart lambda used when this composable is recomposed on its own.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda captures vMain, the resolved settingsViewModel and the original
            // i.
            recomposeScope.updateScope(new SettingsScreenContent(vMain, settingsViewModel, i, 2));
        }
    }

    /**
     * Each of the four checked arguments adds 2, 16, 128 or 1024 when unchanged and twice that
     * when changed. The toggle's bits come only from i.
     */
    public static final void PasswordField(String str, Function1 function1, String str2, boolean z, Function0 function0, Composer composer, int i) {
        composer.startRestartGroup(-228320802);
        int i2 = i | (composer.changed(str) ? 4 : 2) | (composer.changedInstance(function1) ? 32 : 16) | (composer.changed(str2) ? 256 : 128)
                | (composer.changed(z) ? 2048 : 1024);
        // 9363 covers the unchanged bit of every argument slot plus bit 1. With the caller's 24576
        // and all four arguments unchanged, i2 & 9363 = 8192 + 1024 + 128 + 16 + 2 = 9362, so the
        // body may be skipped; any changed argument breaks the match.
        if (composer.shouldExecute((i2 & 9363) != 9362, i2 & 1)) {
            androidx.compose.ui.Modifier.Companion modifierCompanion = a3.q_2.b;
            androidx.compose.ui.Modifier baseModifier = androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0f);
            float fieldHeight = 50;
            // The box is full width and fieldHeight tall, and takes a shape built from 25 and the
            // field background colour.
            androidx.compose.ui.Modifier boxModifier = c1.s_2.g(e3.f_2.b(androidx.compose.foundation.layout.b.g(baseModifier, fieldHeight), q1.f_2.b(25)),
                    AppColors.fieldBackground, h3.y_2.b_2);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = i1.q_2.d(a3.d_2.d, false);
            int compoundKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materializedModifier = a3.a_2.c(boxModifier, composer);
            z3.f_2 nodeFactory = z3.g_2.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            m2.k_2.D(measurePolicy, z3.g_2.f, composer);
            m2.k_2.D(localMap, z3.g_2.e, composer);
            m2.k_2.u(composer, compoundKeyHash, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);
            m2.k_2.D(materializedModifier, z3.g_2.d, composer);
            // The bits of str and function1 keep their slots, and 384 fills the third slot for the
            // fixed 17 sp size. Shifting by 3 moves the placeholder's bits 128/256 to 1024/2048,
            // the fourth slot, matching textField's fourth argument. The bits of z land at
            // 8192/16384 and are masked off by 7168.
            int i6 = (((i2 & 14) | 384) | (i2 & 112)) | ((i2 << 3) & 7168);

            // The text field receives !z, so the flag is inverted here. It also gets a full-width
            // modifier, fieldHeight tall, with padding values 16 and 48.
            AccountTextField.textField(str, function1, TextUnitKt.sp(17), str2, 0L, 0L, 0, !z, null, null, null, 0, null,
                    i1.d_2.F(androidx.compose.foundation.layout.b.g(androidx.compose.foundation.layout.b.e(modifierCompanion, 1.0f),
                            fieldHeight), 16, 0.0f, 48, 0.0f, 10),
                    composer, i6, 3072, 8048);
            androidx.compose.ui.Alignment iconAlignment = a3.d_2.X;
            // The icon slot is placed with iconAlignment inside the box and receives function0.
            // EmailIcon(z) draws its content from the same flag that the text field gets inverted.
            q6_2.d(function0, i1.v_2.a.a(modifierCompanion, iconAlignment), false, null, null,
                    u2.h_2.d(383150722, new EmailIcon(z), composer), composer, 1572870, 60);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda repeats the call with all five arguments and the original i.
            recomposeScope.updateScope(new ChartActionLambda(str, function1, str2, z, function0, i));
        }
    }

    // The layout constant RouteEffectCollector reads for this page: the vertical padding of its content.
    public static final float contentPadding = ContentPaddingVertical;
}
