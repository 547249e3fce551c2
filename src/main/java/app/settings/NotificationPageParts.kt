package app.settings

import androidx.compose.runtime.Composer
import app.main.MainViewModel
import m2.k_2

// The notifications page's (NotificationSettingsKt) parts that no file holds, written from their calls.

/** The title bar's back button (kind 5). */
class NavigationBackIcon(private val navigator: MainViewModel, private val kind: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composeSlot(composer) { NavBackButton(navigator) }
}

/** A switch row's restart (kind 0). */
class SettingsToggleRowRestart(private val label: String, private val checked: Boolean, private val onCheckedChange: Function1<*, *>,
    private val isLast: Boolean, private val changed: Int, private val defaults: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, ignored: Int) =
        NotificationSettingsKt.SettingsToggleRow(label, checked, onCheckedChange, isLast, composer, k_2.G(changed or 1), defaults)
}
