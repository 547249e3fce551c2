/*
 * A selection callback for a dropdown. It sets expanded to false before passing the option to
 * onSelect, so the menu is already closed when onSelect runs.
 */
package app.ui.profile

import androidx.compose.runtime.MutableState

/**
 * A choice of the privacy page's who-may-chat menu (app.tasks.ComposeLambda kind 10 makes one a row, [kind] 1, 2
 * and 3 for everyone, followers and followings): the menu closes and the picked option goes to [onSelect]. In no
 * file; written from its calls.
 */
class ListController(private val onSelect: Function1<Any?, *>, private val expanded: MutableState<Any?>, val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(option: Any?) {
        expanded.value = false
        onSelect(option)
    }
}
