package delegates

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo

/**
 * Stand-in for the readable name delegates.CompositionLocals (compose-ui's LocalDensity and LocalWindowInfo): the
 * window's container width in dp, as the tournament list sizes its cards from it.
 */
object CompositionLocals {
    @JvmStatic
    @Composable
    fun windowWidthDp(): Float = with(LocalDensity.current) { LocalWindowInfo.current.containerSize.width.toDp().value }
}
