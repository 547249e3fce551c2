package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Single-argument callbacks of the settings screen; {@code action} selects which one runs. Built half: cases 3
 * and 4, the password page's fields, 7 to 13, the notification switches; the others wait in src/unbuilt.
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
                // Cases 7 to 13 differ only in the notification key, and the Boolean is passed
                // through without unboxing, so a null argument reaches the view model as null.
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
            default:
                throw new IllegalStateException("SettingsActionHandler case " + action + " is not built");
        }
    }
}
