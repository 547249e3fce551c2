package app.settings;

import kotlin.Unit;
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
