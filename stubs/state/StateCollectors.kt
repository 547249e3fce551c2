package state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/** Holder for Compose's collectAsState, called with the composer the lowered code holds. */
object StateCollectors {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> collectAsState(flow: StateFlow<T>, composer: Composer): State<T> {
        // No context argument is taken, so collectAsState always runs with its default one.
        val collect: @Composable () -> State<T> = { flow.collectAsState() }
        return (collect as (Composer, Int) -> State<T>)(composer, 0)
    }
}
