/*
 * Builds the account email screen in Jetpack Compose. screenContent resolves a SettingsViewModel
 * when defaults must be computed, then reads its completed, otpSent, email and otpCode values into
 * state. It hands three remembered handlers that hold both view models to m2.k_2.g. It then emits
 * an outer node with a title row, whose actions slot is an EmailSubmitButton tied to otpSent, and
 * an inner node whose children depend on otpSent. Before an OTP is sent the inner node shows an
 * email text field and sendOtpButton; afterwards it shows the entered email and a code field. Each
 * handler is remembered and rebuilt only when an instance it captures changes.
 */
package app.settings;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.b;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.auth.ActionLambda;
import app.chat.DelegatingAction;
import app.main.MainViewModel;
import app.main.RouteEffectCollector;
import app.theme.AppColors;
import app.ui.MessageRow;
import app.ui.StringResources;

import com.zalnemex.pokerx.R;

import app.poker.ui.r8_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.State;

import app.media.ff_2;
import app.media.lg_2;
import app.media.zd_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Has only static members: two composables and the layout constants they use.
 */
public abstract class AccountEmailScreen {
    /**
     * 15 and 40 are passed to i1.d_2.C when screenContent builds the inner node's modifier.
     */
    public static final float horizontalPadding = 15;
    public static final float verticalSpacing = 40;

    /**
     * Emits one node holding the send-OTP label; onClick is the only parameter tracked in the
     * dirty bits.
     */
    public static final void sendOtpButton(Function0 onClick, Composer $composer, int $changed) {
        $composer.startRestartGroup(-1560742824);
        int $fallthrough$dirty;
        // In Compose's parameter bits, 4 in onClick's slot means a different instance and 2 means
        // the same one.
        if ($composer.changedInstance(onClick)) {
            $fallthrough$dirty = 4;
        } else {
            $fallthrough$dirty = 2;
        }
        int dirty = $changed | $fallthrough$dirty;
        // Example: $changed 0 with an unchanged onClick gives dirty 2, so the first argument is
        // false and the composer may skip the body; a new onClick gives dirty 4 and the body runs.
        if ($composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            androidx.compose.ui.Modifier modifierClickable = c1.s_2.g(e3.f_2.b(b.g(b.t(a3.q_2.b, 210, 0.0f, 2), 45), q1.f_2.b(22)), AppColors.textPrimary, h3.y_2.b_2);
            boolean xchanged = true;
            // xchanged stays true only when onClick's slot, dirty & 14, is exactly 4; with dirty 2
            // the cached DelegatingAction is reused.
            if ((dirty & 14) != 4) {
                xchanged = false;
            }
            Object it$iv = $composer.rememberedValue();
            // The DelegatingAction built from onClick is kept in the slot table, so the modifier
            // gets the same object until onClick changes or the slot still holds m2.p_2.a.
            if (xchanged || it$iv == m2.p_2.a) {
                it$iv = new DelegatingAction(17, onClick);
                $composer.updateRememberedValue(it$iv);
            }

            androidx.compose.ui.Modifier m = i1.d_2.D(c1.s_2.m(modifierClickable, false, null, (Function0) it$iv, 15), 30, 0.0f, 2);
            androidx.compose.ui.layout.MeasurePolicy it = i1.x_2.a(i1.j_2.e, a3.d_2.n0, $composer, 54);
            int hash$iv = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierMaterialize = a3.a_2.c(m, $composer);
            z3.f_2 factory = z3.g_2.b;
            // This pairs with the endNode below. A node is created only while the composer is
            // inserting; otherwise the existing node is reused.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            // The measure policy, composition local map, key hash and materialized modifier are
            // set on the node before the label child is emitted.
            m2.k_2.D(it, z3.g_2.f, $composer);
            m2.k_2.D(compositionContext, z3.g_2.e, $composer);
            m2.k_2.u($composer, hash$iv, z3.g_2.g);
            m2.k_2.z($composer, z3.g_2.h);
            m2.k_2.D(modifierMaterialize, z3.g_2.d, $composer);

            // The label uses AppColors.surface, the same colour screenContent uses for its page
            // background.
            r8_2.b(StringResources.stringResource(R.string.SettingsAccountEmail_ButtonSendEmailOTP, $composer), null, AppColors.surface, lg_2.e(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24960, 0, 262122);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }

        // endRestartGroup may return null. When it does not, recomposition calls sendOtpButton
        // again with the same onClick and with $changed, with bit 0 set, passed through m2.k_2.G.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((c, i) -> { sendOtpButton(onClick, (Composer) c, m2.k_2.G($changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Takes the app-level MainViewModel and a SettingsViewModel argument. The SettingsViewModel is
     * replaced by one from the composition whenever defaults are computed.
     */
    public static final void screenContent(MainViewModel viewModel, SettingsViewModel settingsViewModel, Composer $composer, int $changed) {
        SettingsViewModel settingsViewModel2;

        $composer.startRestartGroup(-957015678);
        int $fallthrough$dirty;
        if ($composer.changedInstance(viewModel)) {
            $fallthrough$dirty = 4;
        } else {
            $fallthrough$dirty = 2;
        }
        // OR-ing in 16 marks settingsViewModel's slot as unchanged. Example: $changed 0 and the
        // same viewModel give dirty 18, 18 & 19 is 18, and the body may be skipped; a new
        // viewModel gives 20, 20 & 19 is 16, and it runs.
        int dirty = ($changed | $fallthrough$dirty) | 16;
        if ($composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            $composer.startDefaults();
            // If bit 0 of $changed is clear or the defaults are invalid, the passed
            // settingsViewModel is ignored and one is fetched from the current
            // ViewModelStoreOwner. Otherwise the defaults group is skipped and the argument is
            // used.
            if (($changed & 1) == 0 || $composer.getDefaultsInvalid()) {
                $composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner viewModelStoreOwnerCurrent = x6.a_2.a($composer);
                // Without an owner, the message goes to p6.a_2.o and the function returns before
                // any content is emitted.
                if (viewModelStoreOwnerCurrent == null) {
                    String string = "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner";
                    p6.a_2.o(string);
                    return;
                }
                androidx.lifecycle.ViewModelProvider.Factory koinScope = app.media.HiltViewModels.currentScope(viewModelStoreOwnerCurrent, $composer);
                $composer.startReplaceableGroup(1729797275);
                // Creation extras come from the owner's defaults when it implements
                // HasDefaultViewModelProviderFactory, and from w6.a_2.b otherwise. They and the
                // factory go to mk.e_2.c, whose result is cast to SettingsViewModel.
                androidx.lifecycle.viewmodel.CreationExtras defaultExtras = viewModelStoreOwnerCurrent instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwnerCurrent).getDefaultViewModelCreationExtras() : w6.a_2.b;
                ViewModel viewModelViewModel = mk.e_2.c(SettingsViewModel.class, viewModelStoreOwnerCurrent, null, koinScope, defaultExtras, $composer);
                // The two calls close the two replaceable groups opened above, innermost first.
                $composer.endReplaceGroup();
                $composer.endReplaceGroup();
                settingsViewModel2 = (SettingsViewModel) viewModelViewModel;
            } else {
                $composer.skipToGroupEnd();
                settingsViewModel2 = settingsViewModel;
            }
            $composer.endDefaults();
            MutableState completed = ff_2.a(settingsViewModel2.completed, $composer);
            MutableState otpSent = ff_2.a(settingsViewModel2.otpSent, $composer);
            State email = ff_2.a(settingsViewModel2.email, $composer);
            State otpCode = ff_2.a(settingsViewModel2.otpCode, $composer);
            Object emptyMarker = m2.p_2.a;
            // Each remembered handler here is rebuilt when an instance it captures changes or its
            // slot still holds emptyMarker; otherwise the stored object is reused.
            boolean changed = $composer.changedInstance(settingsViewModel2) | $composer.changedInstance(viewModel);
            Object rememberedValue = $composer.rememberedValue();
            if (changed || rememberedValue == emptyMarker) {
                rememberedValue = new SettingsLauncher(settingsViewModel2, viewModel, null, 2);
                $composer.updateRememberedValue(rememberedValue);
            }
            m2.k_2.g(Unit.INSTANCE, (Function2) rememberedValue, $composer);
            boolean changed2 = $composer.changedInstance(settingsViewModel2) | $composer.changedInstance(viewModel);
            Object rememberedValue2 = $composer.rememberedValue();
            if (changed2 || rememberedValue2 == emptyMarker) {
                rememberedValue2 = new SettingsLauncher(settingsViewModel2, viewModel, null, 3);
                $composer.updateRememberedValue(rememberedValue2);
            }
            m2.k_2.g(Unit.INSTANCE, (Function2) rememberedValue2, $composer);
            // The RouteEffectCollector gets completed's current value as its key, unlike the two
            // SettingsLauncher handlers, modes 2 and 3, which share the constant Unit key. It is
            // also rebuilt when the completed state object itself changes.
            Boolean completedValue = (Boolean) completed.getValue();
            boolean changed3 = $composer.changed(completed) | $composer.changedInstance(viewModel);
            Object rememberedValue3 = $composer.rememberedValue();
            if (changed3 || rememberedValue3 == emptyMarker) {
                rememberedValue3 = new RouteEffectCollector(viewModel, completed, null, 9);
                $composer.updateRememberedValue(rememberedValue3);
            }
            m2.k_2.g(completedValue, (Function2) rememberedValue3, $composer);
            Modifier fillMaxSize = b.c;
            androidx.compose.ui.graphics.Shape rectangleShape = h3.y_2.b_2;
            androidx.compose.ui.Modifier p = c1.s_2.g(fillMaxSize, AppColors.surface, rectangleShape);
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement = i1.j_2.c;
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = i1.x_2.a(arrangement, a3.d_2.m0, $composer, 0);
            int hash$iv = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierMaterialize = a3.a_2.c(p, $composer);
            z3.f_2 factory = z3.g_2.b;
            // Outer node: it holds the title row and the inner node and stays open until the
            // second endNode at the end of the executed branch.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            // The updater references are kept in locals so the inner node can reuse them.
            z3.e_2 setMeasurePolicy = z3.g_2.f;
            m2.k_2.D(columnMeasurePolicy, setMeasurePolicy, $composer);
            z3.e_2 setCompositionContext = z3.g_2.e;
            m2.k_2.D(compositionContext, setCompositionContext, $composer);
            z3.e_2 setCompositeKeyHash = z3.g_2.g;
            m2.k_2.u($composer, hash$iv, setCompositeKeyHash);
            z3.d_2 setCompositionLocals = z3.g_2.h;
            m2.k_2.z($composer, setCompositionLocals);
            z3.e_2 setModifier = z3.g_2.d;
            m2.k_2.D(modifierMaterialize, setModifier, $composer);

            String stringResource = StringResources.stringResource(R.string.SettingsAccountEmail_NavTitle, $composer);

            // The navigation slot comes from SettingsItemLambda with viewModel. The actions slot
            // comes from EmailSubmitButton variant 0 with otpSent, which shows the submit text
            // only while otpSent is true.
            u2.c_2 navigationIcon = u2.h_2.d(-537769874, new SettingsItemLambda(viewModel, 0, (byte) 0), $composer);
            u2.c_2 actions = u2.h_2.d(-971733555, new EmailSubmitButton(settingsViewModel2, otpSent, 0), $composer);
            MessageRow.showMessageRow(stringResource, 0L, 0L, null, navigationIcon, actions, $composer, 221184, 14);
            androidx.compose.ui.Modifier scrollModifier = c1.s_2.t(i1.d_2.v(fillMaxSize), c1.s_2.s($composer), true);
            androidx.compose.ui.Modifier columnModifier = i1.d_2.C(scrollModifier, horizontalPadding, verticalSpacing);
            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy2 = i1.x_2.a(arrangement, a3.d_2.n0, $composer, 48);
            int hash$iv2 = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext2 = $composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier modifierMaterialize2 = a3.a_2.c(columnModifier, $composer);
            // The inner node opens inside the outer one, so the two endNode calls close the inner
            // node first and then the outer one.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            m2.k_2.D(columnMeasurePolicy2, setMeasurePolicy, $composer);
            m2.k_2.D(compositionContext2, setCompositionContext, $composer);
            // This one call takes the key hash and the composition-local updater, which the outer
            // node set in two separate steps.
            d0.w1_2.t(hash$iv2, $composer, setCompositeKeyHash, $composer, setCompositionLocals);
            m2.k_2.D(modifierMaterialize2, setModifier, $composer);
            // The two branches use different replace-group keys, so when otpSent flips, one
            // branch's remembered handlers never occupy the other's slots.
            boolean otpSentValue = (Boolean) otpSent.getValue();
            androidx.compose.ui.Modifier.Companion modifier = a3.q_2.b;
            if (otpSentValue) {
                $composer.startReplaceGroup(1971417209);
                String descText = StringResources.stringResource(R.string.SettingsAccountEmail_DescOTPSent, $composer);
                long textColor = AppColors.textPrimary;
                long fontSize = lg_2.e(16);
                androidx.compose.ui.Modifier fullWidth = b.e(modifier, 1.0f);
                // 20 is passed to both text modifiers and to i1.d_2.C for the code field.
                float spacing = 20;
                r8_2.b(descText, i1.d_2.F(fullWidth, 0.0f, 0.0f, 0.0f, spacing, 7), textColor, fontSize, null, null, 0L, null, v4.k_2.a(3), 0L, 0, false, 0, 0, null, $composer, 25008, 0, 261096);
                String emailValue = (String) email.getValue();
                r8_2.b(emailValue, i1.d_2.F(modifier, 0.0f, 0.0f, 0.0f, spacing, 7), textColor, lg_2.e(18), null, o4.j_2.X, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 1597872, 0, 262056);
                String otpValue = (String) otpCode.getValue();
                // Code edits go to SettingsActionHandler mode 1, remembered per settingsViewModel
                // instance.
                boolean changed4 = $composer.changedInstance(settingsViewModel2);
                Object rememberedValue4 = $composer.rememberedValue();
                if (changed4 || rememberedValue4 == emptyMarker) {
                    rememberedValue4 = new SettingsActionHandler(settingsViewModel2, 1);
                    $composer.updateRememberedValue(rememberedValue4);
                }
                AccountCodeField.textField(otpValue, (Function1) rememberedValue4, i1.d_2.F(i1.d_2.C(modifier, spacing, 12), 0.0f, 0.0f, 0.0f, 30, 7), 0, $composer, 384);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1972313853);
                r8_2.b(StringResources.stringResource(R.string.SettingsAccountEmail_DescSendOTP, $composer), i1.d_2.F(b.e(modifier, 1.0f), 0.0f, 0.0f, 0.0f, 30, 7), AppColors.textPrimary, lg_2.e(16), null, null, 0L, null, v4.k_2.a(3), 0L, 0, false, 0, 0, null, $composer, 25008, 0, 261096);
                String email3 = (String) email.getValue();
                boolean changed5 = $composer.changedInstance(settingsViewModel2);
                Object rememberedValue5 = $composer.rememberedValue();
                // Email edits go to SettingsActionHandler mode 2. It is the same class as the code
                // field's handler with a different mode, and it sits in this branch's own group.
                if (changed5 || rememberedValue5 == emptyMarker) {
                    rememberedValue5 = new SettingsActionHandler(settingsViewModel2, 2);
                    $composer.updateRememberedValue(rememberedValue5);
                }

                AccountTextField.textField(email3, (Function1) rememberedValue5, lg_2.e(17), StringResources.stringResource(R.string.SettingsAccountEmail_Placeholder, $composer), 0L, 0L, 6, false, null, null, null, 0, null, i1.d_2.D(c1.s_2.g(e3.f_2.b(b.g(b.e(modifier, 1.0f), 50), q1.f_2.b(25)), AppColors.fieldBackground, rectangleShape), 16, 0.0f, 2), $composer, 1573248, 0, 8112);
                i1.d_2.g(b.g(modifier, 40), $composer);
                boolean changed6 = $composer.changedInstance(settingsViewModel2);
                Object rememberedValue6 = $composer.rememberedValue();
                if (changed6 || rememberedValue6 == emptyMarker) {
                    // The send-OTP click runs AccountActionHandler mode 1. Because sendOtpButton
                    // gets $changed 0, whether it can skip depends only on its own changedInstance
                    // check, which gives dirty 2 or 4.
                    rememberedValue6 = new AccountActionHandler(settingsViewModel2, 1);
                    $composer.updateRememberedValue(rememberedValue6);
                }
                sendOtpButton((Function0) rememberedValue6, $composer, 0);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
            // When skipped, the passed settingsViewModel is kept so the restart lambda receives
            // it; the executed path hands on the resolved one instead.
            settingsViewModel2 = settingsViewModel;
        }

        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // SettingsScreenContent variant 1 carries both view models and the original $changed
            // into the next recomposition.
            endRestartGroup.updateScope(new SettingsScreenContent(viewModel, settingsViewModel2, $changed, 1));
        }
    }

    // The layout constant RouteEffectCollector reads for this page: the vertical padding of its content.
    public static final float contentPadding = verticalSpacing;
}
