package app.lambdas

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

/**
 * The replay bar's graphicsLayer block for a step button (kind 5 back, 6 forward): the button is drawn dimmed while
 * [enabled] is false, as its click is then off.
 */
class FocusLambda(private val enabled: State<Boolean>, private val kind: Int) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = if (enabled.value) 1f else 0.3f
    }
}
