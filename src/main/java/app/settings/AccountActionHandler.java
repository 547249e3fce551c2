/*
 * Maps each settings button to one action, picked by the action code fixed at construction, and
 * runs it when invoked with no argument. Save buttons read the current value from a
 * SettingsViewModel state and show a localized error through the view model's navigationChannel
 * when it is empty. Otherwise they hand the work on to a SettingsUpdateCoroutine, EmailOtpUpdate
 * or SettingsViewModelAction object built with a mode number. Other codes set a state directly or
 * call a view model method. Code 14 starts a purchase restore whose result comes back through
 * SettingsActionHandler code 17, and every branch returns Unit.INSTANCE.
 */
package app.settings;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import app.viewmodel.y1_2;

import com.revenuecat.purchases.ListenerConversionsCommonKt;
import com.revenuecat.purchases.Purchases;

import app.welvaro.PokerAiMode;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;

/**
 * Button actions of the settings screens; {@code action} selects which one runs: the default (share the app),
 * 0 (the date of birth's save), 1 to 9 (the password, email and phone pages), 10 (the language's save), 11 to 14 (the
 * subscription page).
 */
public final class AccountActionHandler implements Function0 {
    /**
     * Any code outside 0 to 14 falls to the default branch, including the 15 that the settings
     * list passes for its Share row.
     */
    public final int action;
    public final SettingsViewModel viewModel;

    public AccountActionHandler(SettingsViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (action) {
            case 0:
                {
                    // Locale.US keeps the digits and separators ASCII whatever the device locale
                    // is, so a birthday of 5 March 1990 is sent as 1990-03-05.
                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    // The formatter gets a GregorianCalendar in the default time zone, so the
                    // year, month and day come from the Gregorian calendar at the device's zone.
                    format.setCalendar(new GregorianCalendar());
                    String dateString = format.format(viewModel.birthdayState.getValue());
                    if (dateString.length() == 0) {
                        h9.k0_2.v(viewModel.context, com.zalnemex.pokerx.R.string.SettingsAccount_ErrorDateOfBirthRequired,
                                viewModel.navigationChannel);
                    } else {
                        // The formatted string, not the Date, is handed on, with mode 3; the
                        // language save further down uses the same class with mode 4.
                        kl.c0_2.u(androidx.lifecycle.p0_2.h(viewModel), null,
                                new SettingsUpdateCoroutine(viewModel, dateString, null, 3), 3);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    String email = StringsKt.trim(viewModel.emailChangeState.getValue()).toString();
                    if (email.length() == 0) {
                        h9.k0_2.v(viewModel.context, com.zalnemex.pokerx.R.string.SettingsAccount_ErrorEmailRequired,
                                viewModel.navigationChannel);
                    } else {
                        kl.c0_2.u(androidx.lifecycle.p0_2.h(viewModel), null, new EmailOtpUpdate(viewModel, email, null), 3);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                // Cases 2, 3, 4 and 6 each check one text state for emptiness and, when it is
                // filled, pass only the view model and a mode (6, 8, 7 and 9) to
                // SettingsViewModelAction, with no value.
                if (((CharSequence) viewModel.otpCodeState.getValue()).length() == 0) {
                    h9.k0_2.v(viewModel.context, com.zalnemex.pokerx.R.string.SettingsAccount_ErrorOTPCodeRequired,
                            viewModel.navigationChannel);
                } else {
                    kl.c0_2.u(androidx.lifecycle.p0_2.h(viewModel), null, new SettingsViewModelAction(viewModel, null, 6), 3);
                }
                return Unit.INSTANCE;
            case 3:
                if (((CharSequence) viewModel.currencyState.getValue()).length() == 0) {
                    h9.k0_2.v(viewModel.context, com.zalnemex.pokerx.R.string.SettingsAccount_ErrorNewPasswordRequired,
                            viewModel.navigationChannel);
                } else {
                    kl.c0_2.u(androidx.lifecycle.p0_2.h(viewModel), null, new SettingsViewModelAction(viewModel, null, 8), 3);
                }
                return Unit.INSTANCE;
            case 4:
                if (((CharSequence) viewModel.timezoneState.getValue()).length() == 0) {
                    h9.k0_2.v(viewModel.context, com.zalnemex.pokerx.R.string.SettingsAccount_ErrorOldPasswordRequired,
                            viewModel.navigationChannel);
                } else {
                    kl.c0_2.u(androidx.lifecycle.p0_2.h(viewModel), null, new SettingsViewModelAction(viewModel, null, 7), 3);
                }
                return Unit.INSTANCE;
            case 5:
                // Cases 5 and 9 both call submitPhoneChange and differ only in the channel string:
                // whatsapp here, sms in case 9.
                viewModel.submitPhoneChange("whatsapp");
                return Unit.INSTANCE;
            case 6:
                if (((CharSequence) viewModel.newPasswordState.getValue()).length() == 0) {
                    h9.k0_2.v(viewModel.context, com.zalnemex.pokerx.R.string.SettingsAccount_ErrorOTPCodeRequired,
                            viewModel.navigationChannel);
                } else {
                    kl.c0_2.u(androidx.lifecycle.p0_2.h(viewModel), null, new SettingsViewModelAction(viewModel, null, 9), 3);
                }
                return Unit.INSTANCE;
            case 7:
                // Cases 7 and 8 only set twoFactorState, false here and true in case 8, with no
                // check and no coroutine.
                viewModel.twoFactorState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                viewModel.twoFactorState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 9:
                viewModel.submitPhoneChange("sms");
                return Unit.INSTANCE;
            case 10:
                {
                    // Unlike the email case, the value is not trimmed, so a value made only of
                    // spaces passes the check.
                    String value = viewModel.bioState.getValue();
                    if (value.length() == 0) {
                        h9.k0_2.v(viewModel.context, com.zalnemex.pokerx.R.string.SettingsAccount_ErrorLanguageRequired,
                                viewModel.navigationChannel);
                    } else {
                        kl.c0_2.u(androidx.lifecycle.p0_2.h(viewModel), null,
                                new SettingsUpdateCoroutine(viewModel, value, null, 4), 3);
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                // Cases 11 and 12 set or clear selectedPhotoState, and null is the cleared value.
                viewModel.selectedPhotoState.setValue(PokerAiMode.ALL_ACCESS);
                return Unit.INSTANCE;
            case 12:
                viewModel.selectedPhotoState.setValue(null);
                return Unit.INSTANCE;
            case 13:
                // No precondition is checked before mode 5 is started.
                kl.c0_2.u(androidx.lifecycle.p0_2.h(viewModel), null, new SettingsViewModelAction(viewModel, null, 5), 3);
                return Unit.INSTANCE;
            case 14:
                {
                    // dataSharingState is set here and set back to false at the start of
                    // SettingsActionHandler's default branch, which code 17 reaches, so it stays
                    // true for the whole restore on either outcome.
                    viewModel.dataSharingState.setValue(Boolean.TRUE);
                    app.core.SubscriptionManager repository = viewModel.getSettingsState();
                    SettingsActionHandler onResult = new SettingsActionHandler(viewModel, 17);
                    // restorePurchasesWith takes an error callback and then a success callback,
                    // and onResult is wrapped into both, so one handler sees either outcome; the
                    // shared Purchases instance must already be configured when this runs.
                    ListenerConversionsCommonKt.restorePurchasesWith(Purchases.Companion.getSharedInstance(),
                            new y1_2(1, onResult), new a1.q0_2(16, repository, onResult));
                    return Unit.INSTANCE;
                }
            default:
                {
                    String message = viewModel.getContext().getString(com.zalnemex.pokerx.R.string.Share_ShareAppMsg);
                    // getLanguage gives only the language code, so en-GB and en-US both count as
                    // en; for fr the link gains /fr before /download.
                    String language = java.util.Locale.getDefault().getLanguage();
                    // The download link is localized for every language except English
                    viewModel.shareApp(message + " "
                            + "https://www.app.example" + (language.equals("en") ? "" : "/".concat(language)) + "/download");
                    return Unit.INSTANCE;
                }
        }
    }
}
