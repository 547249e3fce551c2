package common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.common.TopBar

/**
 * Stand-in for the readable name common.TopBars: the navigation top bar the lowered screens call, handed on to the
 * app's TopBar (app.common): the title, the navigation icon (a composable lambda the screen hands in) and the actions.
 */
object TopBars {
    @JvmStatic
    @Composable
    fun navTopBar(
        title: String, containerColor: Long = 0L, contentColor: Long = 0L, modifier: Modifier? = null,
        navigationIcon: Any? = null, actions: Any? = null,
    ) {
        @Suppress("UNCHECKED_CAST") val icon = navigationIcon as Function2<Composer, Int, Any?>?
        @Suppress("UNCHECKED_CAST") val actionsSlot = actions as Function3<Any?, Composer, Int, Any?>?
        TopBar(title, { icon?.invoke(currentComposer, 0) }, { actionsSlot?.invoke(this, currentComposer, 0) })
    }
}
