/*
 * Four-argument composable lambda that picks a back-stack entry and renders a ButtonRow for it
 * with the navigation controller. When the content state holds true the given entry is used as is.
 * Otherwise it is used only if an equal entry appears in the isEditing list.
 */
package app.render

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.buttons.ButtonKeys
import androidx.compose.runtime.internal.ComposableLambda
import u2.ComposableLambdas
import app.functions.QuadFunction
import app.layout.DefaultNavHostController
import app.support.NavHostController
import app.support.NavBackStackEntry
import app.transition.ContentScope
import app.ui.ButtonRow

import kotlin.Unit
import kotlin.jvm.internal.Lambda

class SelectedItemRenderer(
    navHost: DefaultNavHostController,
    val content: MutableState<Any?>,
    val isEditing: State<List<NavBackStackEntry>>
) : Lambda<Any>(4), QuadFunction {

    val navHost: NavHostController = navHost

    override fun invoke(p0: Any?, p1: Any?, p2: Any?, p3: Any?): Any {
        val buttonA = p0 as ContentScope?
        var buttonB = p1 as NavBackStackEntry?
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()

        val isSelected = content.value as Boolean
        val buttonC: NavBackStackEntry? = if (isSelected) {
            buttonB
        } else {
            val list = isEditing.value
            // last entry in the list equal to the given one
            var found: NavBackStackEntry? = null
            // Scanning from the end returns the last equal entry, which may be a different
            // instance from buttonB. An empty list or no match yields null.
            var i = list.size - 1
            while (i >= 0) {
                val item = list[i]
                if (buttonB == item) { found = item; break }
                i--
            }
            found
        }

        // When no entry is chosen, nothing is rendered for this call.
        if (buttonC == null) return Unit

        // The key combines the chosen entry with the content scope passed in as the first
        // argument.
        val key = ButtonKeys(5, buttonC, buttonA)
        val lambda: ComposableLambda = ComposableLambdas.create(-1263531443, key, composer)
        ButtonRow.render(buttonC, navHost, lambda, composer, 384)
        return Unit
    }
}
