/*
 * Forwards SettingsItem calls to SettingsScreenKt.SettingsItem, passing every argument through
 * unchanged, composer and flag ints included, so both names draw the same row.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;

/** The name the settings list's cards (SettingsItemLambda 9 and 10) give the list's row, SettingsScreenKt.SettingsItem. */
public final class SettingsItemKt {
    /**
     * Private: the class holds only the static forwarder.
     */
    private SettingsItemKt() {
    }

    public static void SettingsItem(ImageVector icon, String title, String subtitle, boolean enabled, Function0 action, Composer composer, int changed, int defaults) {
        SettingsScreenKt.SettingsItem(icon, title, subtitle, enabled, action, composer, changed, defaults);
    }
}
