/*
 * Supplies a composable slot that renders NavBackButton for the stored navigator.
 */
package app.settings

import androidx.compose.runtime.Composer
import app.main.MainViewModel

// The notifications page's (NotificationSettingsKt) parts that no file holds, written from their calls.

/** The title bar's back button (kind 5). */
class NavigationBackIcon(private val navigator: MainViewModel, private val kind: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) :
    Function2<Composer, Int, Unit> {
    /**
     * changed and kind are not read, so every call draws the same button.
     */
    override fun invoke(composer: Composer, changed: Int) = composeSlot(composer) { NavBackButton(navigator) }
}

