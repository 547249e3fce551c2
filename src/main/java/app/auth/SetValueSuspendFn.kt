/*
 * Runs ContextIoLambda with the given context and index on the IO dispatcher, then stores its
 * result in the produceState scope so the composable sees it.
 */
package app.auth

import android.content.Context
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetValueSuspendFn {
    suspend operator fun invoke(
        index: Int,
        state: ProduceStateScope<Any?>,
        context: Context
    ) {
        val c = ContextIoLambda(context, null, index) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
        val r = withContext(
            Dispatchers.IO,
            c
        )
        state.value = r
    }
}
