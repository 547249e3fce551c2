/*
 * Forwards a tap to a NavigateAction, built anew on each tap with the stored navigator and kind.
 */
package app.settings

import app.main.MainViewModel

/** The settings list's and info pages' taps (SettingsItemLambda): the first commit's NavigateAction under this name. */
class CardItemData(private val navigator: MainViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        NavigateAction(navigator, kind).invoke()
    }
}
