/*
 * Small privacy-page pieces: a tap handler on a shared expanded flag, a back-button slot, and a
 * restart block that re-enters PrivacySettingsScreen with stored arguments.
 */
package app.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.main.MainViewModel
import m2.k_2

// The privacy page's (PrivacySettingsKt) taps, slot and restarts that no file holds, written from its calls.

/** The who-may-chat chip's taps: kind 2 opens or closes the choices, 3 closes them. */
class ComposeLambda(private val expanded: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Kind 2 toggles: only a stored true becomes false, so null or any other value opens;
        // every other kind closes.
        expanded.value = if (kind == 2) expanded.value != true else false
    }
}

/** The title bar's back button (kind 6). */
class BackButtonLambda(private val navigator: MainViewModel, private val kind: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composeSlot(composer) { NavBackButton(navigator) }
}

/** The privacy page's restart (kind 8). */
class ScreenRestartLambda(private val navigator: MainViewModel, private val viewModel: SettingsViewModel?, private val changed: Int, private val kind: Int) :
    Function2<Composer, Int, Unit> {
    /**
     * Recomposes with the stored changed value, lowest bit set, handed through k_2.G; the incoming
     * int is ignored.
     */
    override fun invoke(composer: Composer, ignored: Int) =
        PrivacySettingsKt.PrivacySettingsScreen(navigator, viewModel, composer, k_2.G(changed or 1))
}
