package app.settings;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import app.media.jd_2;

import app.format.FormatUtil;

// The waiting half of AccountActionHandler (src/main/java/app/settings/AccountActionHandler.java):
// cases 0, 3, 4 and 10, in the switch's order.
public final class AccountActionHandler implements Function0 {
    public final Object invoke() {
        switch (action) {
            case 0:
                {
                    // The birthday is sent as a fixed US-locale yyyy-MM-dd string, for example
                    // 1990-05-31, whatever the device locale.
                    DateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    format.setCalendar(new GregorianCalendar());
                    String dateString = format.format((Date) viewModel.birthdayState.getValue());
                    // A formatted date is never empty, so this error shows only if format returns
                    // "" from a null date; a null value instead throws before this point.
                    if (dateString.length() == 0) {
                        h9.k0_2.v(viewModel.context, com.zalnemex.pokerx.R.string.SettingsAccount_ErrorDateOfBirthRequired,
                                viewModel.navigationChannel);
                    } else {
                        kl.c0_2.u(androidx.lifecycle.p0_2.h(viewModel), null,
                                new SettingsUpdateCoroutine(viewModel, dateString, null, 3), 3);
                    }
                    return Unit.INSTANCE;
                }
            case 3:
                if (((CharSequence) viewModel.currencyState.getValue()).length() == 0) {
                    // The messages and launch codes are paired per case as written here, so
                    // changing one means checking the resource and the SettingsViewModelAction
                    // code together.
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
            case 10:
                {
                    String value = (String) viewModel.bioState.getValue();
                    if (value.length() == 0) {
                        h9.k0_2.v(viewModel.context, com.zalnemex.pokerx.R.string.SettingsAccount_ErrorLanguageRequired,
                                viewModel.navigationChannel);
                    } else {
                        kl.c0_2.u(androidx.lifecycle.p0_2.h(viewModel), null,
                                new SettingsUpdateCoroutine(viewModel, value, null, 4), 3);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
