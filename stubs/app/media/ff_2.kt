package app.media

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Stand-in under the shrunk name app.media.ff_2 (compose-runtime's SnapshotStateKt): collectAsState(flow), called with
 * the composer the lowered code holds. The state produceState returns is the MutableState it remembers, which the
 * callers hold it as.
 */
object ff_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(flow: Flow<Any?>, composer: Composer): MutableState<Any?> {
        // Flows other than StateFlow start at null here, since no initial value is passed.
        val collect: @Composable () -> Any = { flow.collectAsState((flow as? StateFlow<Any?>)?.value) }
        return (collect as (Composer, Int) -> Any)(composer, 0) as MutableState<Any?>
    }
}
