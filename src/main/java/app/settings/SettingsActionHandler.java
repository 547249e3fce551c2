/*
 * Routes one-argument callbacks from the settings screens to the SettingsViewModel, with the
 * action code chosen at construction selecting the branch. Field callbacks store the typed
 * argument straight into a view model state. Notification switches forward a fixed preference key
 * with the Boolean, and privacy choices pass the argument on to SettingsUpdateCoroutine or
 * SettingsToggleCoroutine. The default branch handles the outcome of the purchase restore that
 * AccountActionHandler code 14 starts with code 17. Each branch casts the argument to the type it
 * needs, so a wrong type throws ClassCastException.
 */
package app.settings;

import android.content.Context;

import java.util.Date;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.format.FormatUtil;

/**
 * Single-argument callbacks of the settings screen; {@code action} selects which one runs: 0 the date of birth,
 * 1 to 6 the email, password and phone pages' fields, 7 to 13 the notification switches, 14 to 16 the privacy page's
 * choices, the default (the subscription page's restore result).
 */
public final class SettingsActionHandler implements Function1 {
    public final int action;
    public final SettingsViewModel viewModel;

    public SettingsActionHandler(SettingsViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        int action = this.action;
        SettingsViewModel viewModel = this.viewModel;
        switch (action) {
            case 0:
                // Cases 0 to 6 only store the argument; AccountActionHandler checks for empty
                // values later, when the matching save button runs.
                viewModel.birthdayState.setValue((Date) o);
                return Unit.INSTANCE;
            case 1:
                viewModel.otpCodeState.setValue((String) o);
                return Unit.INSTANCE;
            case 2:
                viewModel.emailChangeState.setValue((String) o);
                return Unit.INSTANCE;
            case 3:
                viewModel.currencyState.setValue((String) o);
                return Unit.INSTANCE;
            case 4:
                viewModel.timezoneState.setValue((String) o);
                return Unit.INSTANCE;
            case 5:
                viewModel.newPasswordState.setValue((String) o);
                return Unit.INSTANCE;
            case 6:
                viewModel.phoneNumberState.setValue((String) o);
                return Unit.INSTANCE;
            case 7:
                // Cases 7 to 13 differ only in the preference key string passed along with the
                // switch's new value.
                viewModel.updateNotificationPreference("chat_message", (Boolean) o);
                return Unit.INSTANCE;
            case 8:
                viewModel.updateNotificationPreference("user_follow", (Boolean) o);
                return Unit.INSTANCE;
            case 9:
                viewModel.updateNotificationPreference("post_like", (Boolean) o);
                return Unit.INSTANCE;
            case 10:
                viewModel.updateNotificationPreference("post_comment", (Boolean) o);
                return Unit.INSTANCE;
            case 11:
                viewModel.updateNotificationPreference("comment_like", (Boolean) o);
                return Unit.INSTANCE;
            case 12:
                viewModel.updateNotificationPreference("comment_reply", (Boolean) o);
                return Unit.INSTANCE;
            case 13:
                viewModel.updateNotificationPreference("daily_following", (Boolean) o);
                return Unit.INSTANCE;
            case 14:
                {
                    String value = (String) o;
                    // The chosen string goes to mode 2 of SettingsUpdateCoroutine unchanged.
                    kl.c0_2.u(androidx.lifecycle.p0_2.h(viewModel), null,
                            new SettingsUpdateCoroutine(viewModel, value, null, 2), 3);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    // Unboxing throws NullPointerException if null arrives; cases 15 and 16 pass
                    // the same flag with modes 1 and 0.
                    boolean enabled = (Boolean) o;
                    kl.c0_2.u(androidx.lifecycle.p0_2.h(viewModel), null,
                            new SettingsToggleCoroutine(viewModel, enabled, null, 1), 3);
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    boolean enabled = (Boolean) o;
                    kl.c0_2.u(androidx.lifecycle.p0_2.h(viewModel), null,
                            new SettingsToggleCoroutine(viewModel, enabled, null, 0), 3);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Result of restoring purchases
                    jk.s_2 result = (jk.s_2) o;
                    kotlinx.coroutines.channels.Channel navigationChannel = viewModel.navigationChannel;
                    Context context = viewModel.context;
                    // The flag is cleared before the outcome is examined, so the true set by
                    // AccountActionHandler code 14 drops on success and on failure alike.
                    viewModel.dataSharingState.setValue(Boolean.FALSE);
                    Object value = result.d;
                    // For a value that is not a jk.r_2, the message is picked from the active
                    // entitlements: an empty set reports nothing to restore, and a set with any
                    // entry reports restored.
                    if (!(value instanceof jk.r_2)) {
                        h9.k0_2.v(context,
                                ((Set) viewModel.getSettingsState().activeEntitlementsFlow.getValue()).isEmpty()
                                ? com.zalnemex.pokerx.R.string.SettingsSubscription_MsgNothingToRestore
                                : com.zalnemex.pokerx.R.string.SettingsSubscription_MsgRestored, navigationChannel);
                    }
                    // When jk.s_2.a yields a Throwable for the value, it is logged with a fixed
                    // tag, and the text from FormatUtil.getErrorMessage is sent on
                    // navigationChannel.
                    Throwable error = jk.s_2.a(value);
                    if (error != null) {
                        app.logging.AppLogger.instance.logError(error, "[SettingsViewModel] restorePurchases failed");
                        h9.ChannelSend.send(navigationChannel, FormatUtil.INSTANCE.getErrorMessage(context, error));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
