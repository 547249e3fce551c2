package a1

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Stand-in under the shrunk name a1.i_2 (compose-animation-core's AnimateAsStateKt): animateDpAsState(target)
 * with the library's default spec; its value is read as the boxed dp of the files (w4.f_2).
 */
object i_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(targetValue: Float, finishedListener: Any?, composer: Composer, changed: Int): State<w4.f_2> {
        val animate: @Composable () -> State<Dp> = { animateDpAsState(targetValue.dp) }
        val state = (animate as (Composer, Int) -> State<Dp>)(composer, 0)
        return object : State<w4.f_2> {
            override val value: w4.f_2 get() = w4.f_2(state.value.value)
        }
    }
}
