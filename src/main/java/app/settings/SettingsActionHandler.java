package app.settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Single-argument callbacks of the settings screen; {@code action} selects which one runs. Built half: cases 3
 * and 4, the password page's fields; the others wait in src/unbuilt.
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
            case 3:
                viewModel.currencyState.setValue((String) o);
                return Unit.INSTANCE;
            case 4:
                viewModel.timezoneState.setValue((String) o);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("SettingsActionHandler case " + action + " is not built");
        }
    }
}
