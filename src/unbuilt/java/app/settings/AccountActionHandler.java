package app.settings;

import app.viewmodel.y1_2;

import com.revenuecat.purchases.ListenerConversionsCommonKt;
import com.revenuecat.purchases.Purchases;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import kotlin.text.StringsKt;

import app.media.jd_2;

import app.welvaro.PokerAiMode;

import app.format.FormatUtil;

// The waiting half of AccountActionHandler (src/main/java/app/settings/AccountActionHandler.java):
// cases 0 to 14, in the switch's order; the default (share the app) builds.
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
            case 7:
                // Cases 7 and 8 only change the local flag; nothing is sent to the server.
                viewModel.twoFactorState.k(null, Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                viewModel.twoFactorState.k(null, Boolean.TRUE);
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
            case 11:
                // Case 11 sets the selected mode, while case 12 stores null through j rather than
                // k.
                viewModel.selectedPhotoState.k(null, PokerAiMode.ALL_ACCESS);
                return Unit.INSTANCE;
            case 12:
                viewModel.selectedPhotoState.j(null);
                return Unit.INSTANCE;
            case 13:
                kl.c0_2.u(androidx.lifecycle.p0_2.h(viewModel), null, new SettingsViewModelAction(viewModel, null, 5), 3);
                return Unit.INSTANCE;
            case 14:
                {
                    // This flag stays true until the restore result reaches SettingsActionHandler
                    // action 17, which clears it.
                    viewModel.dataSharingState.k(null, Boolean.TRUE);
                    app.core.PurchasesRepository repository = viewModel.settingsState;
                    // Action 17 runs SettingsActionHandler's default branch, and the same handler
                    // is passed to both listeners.
                    SettingsActionHandler onResult = new SettingsActionHandler(viewModel, 17);
                    ListenerConversionsCommonKt.restorePurchasesWith(Purchases.Companion.getSharedInstance(),
                            new y1_2(1, onResult), new a1.q0_2(16, repository, onResult));
                    return Unit.INSTANCE;
                }
        }
    }
}
