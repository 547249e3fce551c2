package app.settings;

import android.content.Context;

import java.util.Date;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.format.FormatUtil;

/**
 * Single-argument callbacks of the settings screen; {@code action} selects which one runs.
 */
public final class SettingsActionHandler implements Function1 {
    /**
     * Selects the callback run by invoke; values 0 to 16 are named cases and any other value,
     * including 17, falls to the restore-purchases result branch.
     */
    public final int action;
    public final SettingsViewModel viewModel;

    public SettingsActionHandler(SettingsViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        // Copied to locals once so every branch reads the same action and view model.
        int action = this.action;
        SettingsViewModel viewModel = this.viewModel;
        // Each case casts its argument to the type that callback expects, so passing the wrong
        // type for an action throws ClassCastException.
        switch (action) {
            case 0:
                viewModel.birthdayState.k(null, (Date) o);
                return Unit.INSTANCE;
            case 14:
                {
                    String value = (String) o;
                    // Cases 14 to 16 unbox or cast the argument before launching, so a null
                    // Boolean for 15 or 16 throws here rather than inside the coroutine.
                    kl.c0_2.u(androidx.lifecycle.p0_2.h(viewModel), null,
                            new SettingsUpdateCoroutine(viewModel, value, null, 2), 3);
                    return Unit.INSTANCE;
                }
            case 15:
                {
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
                    ml.e_2 navigationChannel = viewModel.navigationChannel;
                    Context context = viewModel.context;
                    // The flag set to true when the restore starts is cleared first, whether the
                    // result is a success or a failure.
                    viewModel.dataSharingState.k(null, Boolean.FALSE);
                    Object value = result.d;
                    // A value that is not jk.r_2 counts as success, and the message depends on
                    // whether any entitlement is active after the restore.
                    if (!(value instanceof jk.r_2)) {
                        h9.k0_2.v(context,
                                ((Set) viewModel.settingsState.activeEntitlementsFlow.scope.getValue()).isEmpty()
                                ? com.zalnemex.pokerx.R.string.SettingsSubscription_MsgNothingToRestore
                                : com.zalnemex.pokerx.R.string.SettingsSubscription_MsgRestored, navigationChannel);
                    }
                    // A failure is logged and its message is also sent to the navigation channel.
                    Throwable error = jk.s_2.a(value);
                    if (error != null) {
                        app.logging.AppLogger.instance.logError(error, "[SettingsViewModel] restorePurchases failed");
                        navigationChannel.j(FormatUtil.getErrorMessage(context, error));
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
