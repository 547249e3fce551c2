/*
 * Builds the phone number settings screen and two small controls it uses. PhoneSettingsScreen
 * takes a SettingsViewModel from the current ViewModelStoreOwner when defaults are computed, reads
 * the view model's flows as State values, and passes four keyed blocks to m2.k_2.g. When
 * twoFactorState is true it draws only the country code picker and returns; otherwise it emits an
 * outer column with a header row and an inner padded column. Inside, showLocationState picks
 * between a code entry view and a phone entry view built from CountryCodeChip, AccountTextField
 * and one or two SendOtpButton calls. Most callbacks handed down are remembered and rebuilt only
 * when the view model instances they capture change.
 */
package app.settings;

import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import com.zalnemex.pokerx.R;

import d0.w1_2;

import i1.e2;
import i1.o1_2;

import app.poker.ui.b4;
import app.poker.ui.r8_2;

import app.tournament.ui.ButtonActionLambda;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;

import app.media.ff_2;
import app.media.lg_2;
import app.media.wf_2;
import app.media.zd_2;

import app.ui.StringResources;
import app.ui.MessageRow;

import app.common.ClickAction;

import app.main.MainViewModel;
import app.main.RouteEffectCollector;

import app.ui.profile.WelroBexComposables;

import app.welvaro.PhoneCountryCodes;

import app.theme.AppColors;

import composables.CountryCodeChipUpdate;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;

public abstract class PhoneSettingsContent {
    /**
     * Passed with GapSmall as the two padding values of the screen's scrollable content column.
     */
    public static final float GapLarge = 40;
    public static final float GapSmall = 15;

    /**
     * Draws "+" and the code, then an icon, inside a clickable row; i carries the caller's change
     * flags and is merged with this call's own comparison of both arguments.
     */
    public static final void CountryCodeChip(final int countryCode, final Function0<Unit> onClick, Composer composer, final int i) {
        composer.startRestartGroup(-680393307);
        // Bits 1-3 describe countryCode (4 changed, 2 same) and bits 4-6 describe onClick (32
        // changed, 16 same).
        int i2 = i | (composer.changed(countryCode) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        // Masking with 0x13 keeps bit 0 plus the low bit of each argument field, so the result is
        // 18 only when both are same: 2|16 = 18 may skip, while a new countryCode gives 4|16 = 20,
        // and 20 & 0x13 = 16, so the row is redrawn.
        if (composer.shouldExecute((i2 & 0x13) != 18, i2 & 1)) {
            androidx.compose.ui.Modifier.Companion modifier = a3.q_2.b;
            androidx.compose.ui.Modifier background = c1.s_2.g(e3.f_2.b(androidx.compose.foundation.layout.b.g(
                    androidx.compose.foundation.layout.b.s(modifier, 100), 50), q1.f_2.b(25)),
                    AppColors.background, h3.y_2.b_2);
            // The onClick field equal to 32 means the caller passed a different lambda, so the
            // ClickAction wrapper must be rebuilt.
            boolean onClickChanged = (i2 & 0x70) == 32;
            Object rememberedValue = composer.rememberedValue();
            if (onClickChanged || rememberedValue == m2.p_2.a) {
                rememberedValue = new ClickAction(18, onClick);
                composer.updateRememberedValue(rememberedValue);
            }
            androidx.compose.ui.Modifier clickable = c1.s_2.m(background, false, null, (Function0) rememberedValue, 15);
            androidx.compose.ui.Alignment.Vertical centerVertically = a3.d_2.k0;
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = e2.a(i1.j_2.e, centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier nodeModifier = a3.a_2.c(clickable, composer);
            z3.f_2 constructor = z3.g_2.b;

            // The node opened here must be closed by the endNode below; createNode runs on first
            // insertion and useNode reuses the existing node on later passes.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            // The measure policy, composition locals, key hash and modifier are written into the
            // node before any child is emitted.
            m2.k_2.D(rowMeasurePolicy, z3.g_2.f, composer);
            m2.k_2.D(localMap, z3.g_2.e, composer);
            m2.k_2.u(composer, keyHash, z3.g_2.g);

            m2.k_2.z(composer, z3.g_2.h);

            m2.k_2.D(nodeModifier, z3.g_2.d, composer);

            // For example countryCode 44 yields "+44"; a negative code would give "+-5", since the
            // value is used as it comes.
            String countryCodeText = "+" + countryCode;

            long textPrimary = AppColors.textPrimary;
            r8_2.b(countryCodeText, null, textPrimary, lg_2.e(17), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24960, 0, 262122);

            i1.d_2.g(androidx.compose.foundation.layout.b.s(modifier, 4), composer);

            b4.b(wf_2.b(), null, androidx.compose.foundation.layout.b.o(modifier, 16), textPrimary, composer, 3504, 0);

            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed alone; CountryCodeChipUpdate keeps
        // the same three arguments for that rerun.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CountryCodeChipUpdate(countryCode, onClick, i));
        }
    }

    /**
     * Uses the same skip and remember scheme as CountryCodeChip and draws str as a single text
     * inside a clickable container; the screen uses it for both OTP buttons.
     */
    public static final void SendOtpButton(String str, Function0 onClick, Composer composer, int i) {
        composer.startRestartGroup(-1952825041);
        int i2 = i | (composer.changed(str) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute((i2 & 0x13) != 18, i2 & 1)) {
            androidx.compose.ui.Modifier background = c1.s_2.g(e3.f_2.b(androidx.compose.foundation.layout.b.g(
                    androidx.compose.foundation.layout.b.t(a3.q_2.b, 210, 0.0F, 2), 45), q1.f_2.b(22)),
                    AppColors.textPrimary, h3.y_2.b_2);
            boolean onClickChanged = (i2 & 0x70) == 32;
            Object rememberedValue = composer.rememberedValue();
            if (onClickChanged || rememberedValue == m2.p_2.a) {
                rememberedValue = new ClickAction(19, onClick);
                composer.updateRememberedValue(rememberedValue);
            }

            androidx.compose.ui.Modifier paddingHorizontal = i1.d_2.D(c1.s_2.m(background, false, null, (Function0) rememberedValue, 15), 30, 0.0F, 2);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = i1.x_2.a(i1.j_2.e, a3.d_2.n0, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();

            androidx.compose.ui.Modifier nodeModifier = a3.a_2.c(paddingHorizontal, composer);
            z3.f_2 constructor = z3.g_2.b;
            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            m2.k_2.D(measurePolicy, z3.g_2.f, composer);
            m2.k_2.D(localMap, z3.g_2.e, composer);
            m2.k_2.u(composer, keyHash, z3.g_2.g);
            m2.k_2.z(composer, z3.g_2.h);

            m2.k_2.D(nodeModifier, z3.g_2.d, composer);

            long textSecondary = AppColors.textSecondary;
            // (i2 & 14) copies str's change bits to the text call so it can tell whether the
            // string changed.
            r8_2.b(str, null, textSecondary, lg_2.e(16), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, (i2 & 14) | 0x6180, 0, 262122);

            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // ButtonActionLambda receives the caller's flags i, not the merged i2, together with
            // str and onClick for the restart.
            endRestartGroup.updateScope(new ButtonActionLambda(i, 6, str, onClick));
        }
    }

    /**
     * viewModel acts as a default parameter: the passed value is kept only when bit 0 of i is set
     * and the composer reports valid defaults, otherwise it is replaced by one obtained from the
     * composition's ViewModelStoreOwner.
     */
    public static final void PhoneSettingsScreen(final MainViewModel mainViewModel, SettingsViewModel viewModel, Composer composer, final int i) {
        composer.startRestartGroup(1931419486);
        // 0x10 marks viewModel as same whatever its value, so skipping depends on mainViewModel
        // alone: an unchanged mainViewModel gives 2|16 = 18 and the body may be skipped.
        int i4 = (composer.changedInstance(mainViewModel) ? 4 : 2) | i | 0x10;
        if (composer.shouldExecute((i4 & 0x13) != 18, i4 & 1)) {
            composer.startDefaults();
            if ((i & 1) == 0 || composer.getDefaultsInvalid()) {
                composer.startReplaceableGroup(1890788296);
                ViewModelStoreOwner viewModelStoreOwner = x6.a_2.a(composer);
                // Without an owner the message goes to p6.a_2.o and the function returns here.
                if (viewModelStoreOwner == null) {
                    p6.a_2.o("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                androidx.lifecycle.ViewModelProvider.Factory viewModelFactory = zd_2.a(viewModelStoreOwner, composer);
                composer.startReplaceableGroup(1729797275);
                // Owners that supply default factories also supply their own creation extras; any
                // other owner gets w6.a_2.b.
                androidx.lifecycle.viewmodel.CreationExtras creationExtras = viewModelStoreOwner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : w6.a_2.b;
                ViewModel createdViewModel = mk.e_2.c(SettingsViewModel.class, viewModelStoreOwner, null, viewModelFactory, creationExtras, composer);
                // These two calls close the two groups opened by startReplaceableGroup above, the
                // inner one first.
                composer.endReplaceGroup();
                composer.endReplaceGroup();
                viewModel = (SettingsViewModel) createdViewModel;
            } else {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // Each State read below comes from one viewModel flow passed through ff_2.a.
            MutableState dataSharingState = ff_2.a(viewModel.dataSharingFlow, composer);
            MutableState showLocationState = ff_2.a(viewModel.showLocationFlow, composer);
            State countryIdState = ff_2.a(viewModel.countryIdFlow, composer);
            State regionState = ff_2.a(viewModel.regionFlow, composer);
            State newPhoneState = ff_2.a(viewModel.newPhoneFlow, composer);
            State newPasswordState = ff_2.a(viewModel.newPasswordFlow, composer);
            State blockedUsersState = ff_2.a(viewModel.blockedUsersFlow, composer);
            State twoFactorState = ff_2.a(viewModel.twoFactorFlow, composer);
            // The first three blocks are keyed on Unit.INSTANCE, a key that stays equal across
            // recompositions, and each is remembered until viewModel, or for the launchers also
            // mainViewModel, changes instance.
            Unit unit = Unit.INSTANCE;
            boolean changed = composer.changedInstance(viewModel);
            Object rememberedValue = composer.rememberedValue();
            Object empty = m2.p_2.a;
            if (changed || rememberedValue == empty) {
                rememberedValue = new ScreenViewTask(viewModel, null, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            m2.k_2.g(unit, (Function2) rememberedValue, composer);
            Unit unit2 = Unit.INSTANCE;
            boolean changed2 = composer.changedInstance(viewModel) | composer.changedInstance(mainViewModel);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new SettingsLauncher(viewModel, mainViewModel, null, 6);
                composer.updateRememberedValue(rememberedValue2);
            }
            m2.k_2.g(unit2, (Function2) rememberedValue2, composer);
            Unit unit3 = Unit.INSTANCE;
            boolean changed3 = composer.changedInstance(viewModel) | composer.changedInstance(mainViewModel);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == empty) {
                rememberedValue3 = new SettingsLauncher(viewModel, mainViewModel, null, 7);
                composer.updateRememberedValue(rememberedValue3);
            }
            m2.k_2.g(unit3, (Function2) rememberedValue3, composer);
            // Unlike the blocks above, this one is keyed on the current dataSharing value, and its
            // RouteEffectCollector is rebuilt when the dataSharingState object or mainViewModel
            // changes.
            Boolean boolValue = (Boolean) dataSharingState.getValue();
            boolean changed4 = composer.changed(dataSharingState) | composer.changedInstance(mainViewModel);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed4 || rememberedValue4 == empty) {
                rememberedValue4 = new RouteEffectCollector(mainViewModel, dataSharingState, null, 11);
                composer.updateRememberedValue(rememberedValue4);
            }
            m2.k_2.g(boolValue, (Function2) rememberedValue4, composer);
            if ((Boolean) twoFactorState.getValue()) {
                // The country code picker replaces the whole screen while it is open
                composer.startReplaceGroup(-757672041);
                // Blocked users, country id and region feed the picker, and the SettingsLambda and
                // AccountActionHandler built here are its Function2 and Function0 callbacks.
                List list = (List) blockedUsersState.getValue();
                int countryId = ((Number) countryIdState.getValue()).intValue();
                String region = (String) regionState.getValue();
                boolean changed5 = composer.changedInstance(viewModel);
                Object rememberedValue5 = composer.rememberedValue();
                if (changed5 || rememberedValue5 == empty) {
                    rememberedValue5 = new SettingsLambda(viewModel, 1);
                    composer.updateRememberedValue(rememberedValue5);
                }
                Function2 function2 = (Function2) rememberedValue5;
                boolean changed6 = composer.changedInstance(viewModel);
                Object rememberedValue6 = composer.rememberedValue();
                if (changed6 || rememberedValue6 == empty) {
                    rememberedValue6 = new AccountActionHandler(viewModel, 7);
                    composer.updateRememberedValue(rememberedValue6);
                }
                WelroBexComposables.renderCountryCodePicker(list, countryId, region, function2, (Function0) rememberedValue6, composer, 0);
                composer.endReplaceGroup();
                // This branch closes the restart group itself and returns, so neither the column
                // below nor the shared endRestartGroup at the end is reached; its scope is
                // registered with a different last argument.
                ScopeUpdateScope pickerRestartGroup = composer.endRestartGroup();
                if (pickerRestartGroup != null) {
                    pickerRestartGroup.updateScope(new SettingsScreenContent(mainViewModel, viewModel, i, 4));
                    return;
                }
                return;
            }
            // The empty group with its own key marks the non-picker path, so the composer can tell
            // the two branches apart.
            composer.startReplaceGroup(-761296220);
            composer.endReplaceGroup();

            Modifier fillModifier = androidx.compose.foundation.layout.b.c;
            long screenBackground = AppColors.textSecondary;
            androidx.compose.ui.graphics.Shape shape = h3.y_2.b_2;
            // The outer column is painted with AppColors.textSecondary, the same color
            // SendOtpButton uses for its text.
            androidx.compose.ui.Modifier columnModifier = c1.s_2.g(fillModifier, screenBackground, shape);
            androidx.compose.foundation.layout.Arrangement.Vertical columnArrangement = i1.j_2.c;

            androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = i1.x_2.a(columnArrangement, a3.d_2.m0, composer, 0);
            int descriptor = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();

            androidx.compose.ui.Modifier columnNodeModifier = a3.a_2.c(columnModifier, composer);
            z3.f_2 constructor = z3.g_2.b;

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            // The setters are kept in locals so the inner column and the row can reuse them.
            z3.e_2 setMeasurePolicy = z3.g_2.f;
            m2.k_2.D(columnMeasurePolicy, setMeasurePolicy, composer);
            z3.e_2 setLocalMap = z3.g_2.e;
            m2.k_2.D(localMap, setLocalMap, composer);
            z3.e_2 setCompositeKeyHash = z3.g_2.g;
            m2.k_2.u(composer, descriptor, setCompositeKeyHash);
            z3.d_2 setDefaults = z3.g_2.h;
            m2.k_2.z(composer, setDefaults);
            z3.e_2 setModifier = z3.g_2.d;
            m2.k_2.D(columnNodeModifier, setModifier, composer);

            String sectionTitle = StringResources.stringResource(R.string.SettingsAccountPhone_NavTitle, composer);

            // Both lambdas are wrapped with fixed keys and passed to MessageRow as the header and
            // body content.
            u2.c_2 headerContent = u2.h_2.d(-1944302006, new SettingsItemLambda(mainViewModel, 2, (byte) 0), composer);
            u2.c_2 bodyContent = u2.h_2.d(1916701609, new EmailSubmitButton(viewModel, showLocationState, 1), composer);

            MessageRow.showMessageRow(sectionTitle, 0L, 0L, null, headerContent, bodyContent, composer, 0x36000, 14);

            // The content column is padded with GapSmall and GapLarge and is the second child of
            // the outer column, after the header row.
            androidx.compose.ui.Modifier scrollModifier = c1.s_2.t(i1.d_2.v(fillModifier), c1.s_2.s(composer), true);
            androidx.compose.ui.Modifier paddingSymmetric = i1.d_2.C(scrollModifier, GapSmall, GapLarge);

            androidx.compose.ui.layout.MeasurePolicy contentMeasurePolicy = i1.x_2.a(columnArrangement, a3.d_2.n0, composer, 48);

            int descriptor2 = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier contentNodeModifier = a3.a_2.c(paddingSymmetric, composer);

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }

            m2.k_2.D(contentMeasurePolicy, setMeasurePolicy, composer);
            m2.k_2.D(localMap2, setLocalMap, composer);
            // w1_2.t takes the key hash and defaults setters together, the two steps the outer
            // column performs with separate calls.
            w1_2.t(descriptor2, composer, setCompositeKeyHash, composer, setDefaults);

            m2.k_2.D(contentNodeModifier, setModifier, composer);

            // showLocationState decides the body: true shows the code entry view, false shows the
            // phone entry row with send buttons.
            boolean otpSent = (Boolean) showLocationState.getValue();
            androidx.compose.ui.Modifier.Companion modifier = a3.q_2.b;
            if (otpSent) {
                composer.startReplaceGroup(1673613379);
                String description = StringResources.stringResource(R.string.SettingsAccountPhone_DescOTPSent, composer);
                long textPrimary = AppColors.textPrimary;
                long textSizeDescription = lg_2.e(16);
                androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                float spacing = 20;

                r8_2.b(description, i1.d_2.F(fullWidth, 0.0F, 0.0F, 0.0F, spacing, 7), textPrimary, textSizeDescription, null, null, 0L, null, v4.k_2.a(3), 0L, 0,
                        false, 0, 0, null, composer, 25008, 0, 261096);

                // Shows the number the code went to, e.g. countryId 44 and newPhone "12345" give
                // "+44 12345".
                String formattedPhone = "+" + ((Number) countryIdState.getValue()).intValue() + " " + ((String) newPhoneState.getValue());
                long textPhone = lg_2.e(18);
                androidx.compose.ui.text.font.FontWeight fontWeight = o4.j_2.X;
                r8_2.b(formattedPhone, i1.d_2.F(modifier, 0.0F, 0.0F, 0.0F, spacing, 7), textPrimary, textPhone, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0,
                        null, composer, 1597872, 0, 262056);

                // newPasswordState holds the text shown in the code field, and the
                // SettingsActionHandler built here is that field's Function1 callback.
                String newPassword = (String) newPasswordState.getValue();
                boolean changed7 = composer.changedInstance(viewModel);
                Object rememberedValue7 = composer.rememberedValue();
                if (changed7 || rememberedValue7 == empty) {
                    rememberedValue7 = new SettingsActionHandler(viewModel, 5);
                    composer.updateRememberedValue(rememberedValue7);
                }
                AccountCodeField.textField(newPassword, (Function1) rememberedValue7, i1.d_2.F(i1.d_2.C(modifier, spacing, 12), 0.0F, 0.0F, 0.0F, 30, 7), 0, composer, 384);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1674568675);

                String sendSmsText = StringResources.stringResource(R.string.SettingsAccountPhone_DescSendOTP, composer);
                long textPrimary = AppColors.textPrimary;
                long textSizeSms = lg_2.e(16);
                androidx.compose.ui.Modifier fullWidth = androidx.compose.foundation.layout.b.e(modifier, 1.0F);
                // spacing is 30 here, not 20 as in the other branch, and is reused for the spacer
                // before the WhatsApp button.
                float spacing = 30;
                r8_2.b(sendSmsText, i1.d_2.F(fullWidth, 0.0F, 0.0F, 0.0F, spacing, 7), textPrimary, textSizeSms, null, null, 0L, null, v4.k_2.a(3), 0L, 0,
                        false, 0, 0, null, composer, 25008, 0, 261096);

                androidx.compose.ui.Modifier rowModifier = i1.d_2.D(androidx.compose.foundation.layout.b.e(modifier, 1.0F), 20, 0.0F, 2);

                androidx.compose.ui.Alignment.Vertical centerVertically = a3.d_2.k0;

                // The row spaces its children 8 apart and centers them vertically, with the chip
                // first and the phone text field second.
                androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = e2.a(i1.j_2.h(8), centerVertically, composer, 54);

                int descriptor3 = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier rowNodeModifier = a3.a_2.c(rowModifier, composer);

                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }

                m2.k_2.D(rowMeasurePolicy, setMeasurePolicy, composer);
                m2.k_2.D(localMap3, setLocalMap, composer);
                w1_2.t(descriptor3, composer, setCompositeKeyHash, composer, setDefaults);

                m2.k_2.D(rowNodeModifier, setModifier, composer);

                int countryId = ((Number) countryIdState.getValue()).intValue();
                boolean changed8 = composer.changedInstance(viewModel);
                Object rememberedValue8 = composer.rememberedValue();
                if (changed8 || rememberedValue8 == empty) {
                    rememberedValue8 = new AccountActionHandler(viewModel, 8);
                    composer.updateRememberedValue(rememberedValue8);
                }
                CountryCodeChip(countryId, (Function0) rememberedValue8, composer, 0);

                String newPhone = (String) newPhoneState.getValue();
                boolean changed9 = composer.changedInstance(viewModel);
                Object rememberedValue9 = composer.rememberedValue();
                if (changed9 || rememberedValue9 == empty) {
                    rememberedValue9 = new SettingsActionHandler(viewModel, 6);
                    composer.updateRememberedValue(rememberedValue9);
                }
                Function1 function1 = (Function1) rememberedValue9;

                long textSizePhone = lg_2.e(17);
                String phoneLabel = StringResources.stringResource(R.string.SettingsAccountPhone_PlaceholderPhoneNumber, composer);

                // The constant 1.0F checked here is the value passed to o1_2 below, so the message
                // is never reported.
                if (!(1.0F > 0.0)) {
                    j1.a_2.a("invalid weight; must be greater than zero");
                }

                AccountTextField.textField(newPhone, function1, textSizePhone, phoneLabel, 0L, 0L, 8, false, null, null, null, 0, null,
                        i1.d_2.D(c1.s_2.g(e3.f_2.b(androidx.compose.foundation.layout.b.g(new o1_2(1.0F, true), 50),
                        q1.f_2.b(25)), AppColors.background, shape), 15, 0.0F, 2),
                        composer, 1573248, 0, 8112);

                // Closes the row node before the send buttons, which belong to the content column.
                composer.endNode();

                i1.d_2.g(androidx.compose.foundation.layout.b.g(modifier, 40), composer);

                String sendOtpText = StringResources.stringResource(R.string.SettingsAccountPhone_ButtonSendSMSOTP, composer);
                boolean changed10 = composer.changedInstance(viewModel);
                Object rememberedValue10 = composer.rememberedValue();
                if (changed10 || rememberedValue10 == empty) {
                    rememberedValue10 = new AccountActionHandler(viewModel, 9);
                    composer.updateRememberedValue(rememberedValue10);
                }
                SendOtpButton(sendOtpText, (Function0) rememberedValue10, composer, 0);

                Set callingCodes = PhoneCountryCodes.callingCodes;
                int selectedCountryId = ((Number) countryIdState.getValue()).intValue();

                // The second button is added only when the selected id is missing from
                // PhoneCountryCodes.callingCodes; an id in the set gets an empty group instead, so
                // both outcomes stay distinct groups.
                if (!PhoneCountryCodes.callingCodes.contains(selectedCountryId)) {
                    composer.startReplaceGroup(1676354740);

                    i1.d_2.g(androidx.compose.foundation.layout.b.g(modifier, spacing), composer);

                    String whatsappText = StringResources.stringResource(R.string.SettingsAccountPhone_ButtonSendWhatsappOTP, composer);

                    boolean changedWhatsApp = composer.changedInstance(viewModel);
                    Object rememberedValueWhatsApp = composer.rememberedValue();

                    if (changedWhatsApp || rememberedValueWhatsApp == empty) {
                        rememberedValueWhatsApp = new AccountActionHandler(viewModel, 5);
                        composer.updateRememberedValue(rememberedValueWhatsApp);
                    }

                    SendOtpButton(whatsappText, (Function0) rememberedValueWhatsApp, composer, 0);

                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1668389848);
                    composer.endReplaceGroup();
                }

                // Closes the phone entry group opened for the false branch.
                composer.endReplaceGroup();
            }
            // The first endNode closes the content column and the second closes the outer column,
            // matching the two startReusableNode calls before the branch.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // Reached only on the non-picker path or when the body was skipped; the restart scope
        // reruns the screen with the same arguments.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SettingsScreenContent(mainViewModel, viewModel, i, 3));
        }
    }

    // The layout constant RouteEffectCollector reads for this page: the vertical padding of its content.
    public static final float contentPadding = GapLarge;
}
