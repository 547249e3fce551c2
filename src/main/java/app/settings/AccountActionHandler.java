package app.settings;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;

/**
 * Button actions of the settings screens; {@code action} selects which one runs. Built half: the
 * default (share the app); cases 0 to 14 wait in src/unbuilt.
 */
public final class AccountActionHandler implements Function0 {
    /**
     * Selects the button action; 0 to 14 are named cases and any other value, such as 15, shares
     * the app.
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
            case 1:
                {
                    // Surrounding whitespace is trimmed before the empty check, so input made only
                    // of spaces counts as missing.
                    String email = StringsKt.trim((String) viewModel.emailChangeState.getValue()).toString();
                    if (email.length() == 0) {
                        h9.k0_2.v(viewModel.context, com.zalnemex.pokerx.R.string.SettingsAccount_ErrorEmailRequired,
                                viewModel.navigationChannel);
                    } else {
                        kl.c0_2.u(androidx.lifecycle.p0_2.h(viewModel), null, new EmailOtpUpdate(viewModel, email, null), 3);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                // Cases 2 to 6 check the length of the raw value without trimming, so whitespace
                // alone passes the check.
                if (((CharSequence) viewModel.otpCodeState.getValue()).length() == 0) {
                    h9.k0_2.v(viewModel.context, com.zalnemex.pokerx.R.string.SettingsAccount_ErrorOTPCodeRequired,
                            viewModel.navigationChannel);
                } else {
                    kl.c0_2.u(androidx.lifecycle.p0_2.h(viewModel), null, new SettingsViewModelAction(viewModel, null, 6), 3);
                }
                return Unit.INSTANCE;
            case 5:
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
            case 9:
                viewModel.submitPhoneChange("sms");
                return Unit.INSTANCE;
            default:
                {
                    String message = viewModel.getContext().getString(com.zalnemex.pokerx.R.string.Share_ShareAppMsg);
                    // The language code decides which path segment goes between the host and
                    // /download.
                    String language = java.util.Locale.getDefault().getLanguage();
                    // The download link is localized for every language except English
                    viewModel.shareApp(message + " "
                            + "https://www.app.example" + (language.equals("en") ? "" : "/".concat(language)) + "/download");
                    return Unit.INSTANCE;
                }
        }
    }
}
