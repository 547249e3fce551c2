/*
 * Exposes SettingsItemLambda and NavigateAction under other class names: each wrapper keeps the
 * same constructor values and, on every call, builds a fresh delegate and invokes it, so all
 * per-kind behaviour lives in the delegates.
 */
package app.settings

import androidx.compose.runtime.Composer
import app.main.MainViewModel

/**
 * The settings list's composable slots (SettingsScreenKt's calls): the first commit's SettingsItemLambda under this
 * name, kind 8 the title bar's back button, kind 9 the Account card (account center, privacy settings, subscription),
 * kind 10 the About card (about, terms of use, community guidelines, privacy policy). Each row opens its route.
 */
class SettingsSectionContent(private val navigator: MainViewModel, private val kind: Int, private val marker: Byte) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // A new delegate per call, so nothing is cached and the wrapper holds no state of its own.
        SettingsItemLambda(navigator, kind, marker).invoke(composer, changed)
    }
}

/** The App card's taps (SettingsScreenContent case 10): the first commit's NavigateAction under this name (10 the language page, 11 the notifications page). */
class SettingsNavigationAction(private val navigator: MainViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        NavigateAction(navigator, kind).invoke()
    }
}
