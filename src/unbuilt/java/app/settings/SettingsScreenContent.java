package app.settings;

import androidx.compose.runtime.Composer;

// The waiting half of SettingsScreenContent (src/main/java/app/settings/SettingsScreenContent.java):
// cases 0 to 9, in the switch's order; the screens they call are in no file under these names.
public final class SettingsScreenContent {
    public final Object invoke(Object o, Object o1) {
        switch (action) {
            case 0:
                // Every screen receives the composer from the first argument and the same fixed
                // value from m2.k_2.G(1); the second argument is only read by case 10.
                DateOfBirthScreenKt.DateOfBirthScreen(navHost, viewModel, (Composer) o, m2.k_2.G(1));
                return Unit.INSTANCE;
            case 5:
                AccountSettingsScreenKt.AccountSettingsScreen(navHost, viewModel, (Composer) o, m2.k_2.G(1));
                return Unit.INSTANCE;
            case 6:
                LanguageSettingsScreenKt.LanguageSettingsScreen(navHost, viewModel, (Composer) o, m2.k_2.G(1));
                return Unit.INSTANCE;
            case 8:
                PrivacySettingsScreenKt.PrivacySettingsScreen(navHost, viewModel, (Composer) o, m2.k_2.G(1));
                return Unit.INSTANCE;
        }
    }
}
