/*
 * Collects a flow into a produced Compose state only while a lifecycle is at least minActiveState.
 * repeatOnLifecycle starts collection each time that state is reached and cancels it when the
 * lifecycle drops below, so the state keeps the last value it saw. The body is a suspend lambda
 * over the ProduceStateScope, and invoke hands it the scope and continuation as a plain
 * two-argument call. Only kind 13 is handled; any other kind throws IllegalArgumentException when
 * the body runs.
 */
package app.viewmodel

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * The producer app/media LifecycleIconsKt.collectFlowAsState remembers (kind 13, the only kind a file creates):
 * lifecycle-runtime-compose's collectAsStateWithLifecycle body. While the lifecycle is at least [minActiveState] the
 * flow is collected (in [context] unless that is empty) into the produced state; collection stops below it.
 * As a suspend lambda it is a Function2 of the producer scope and the continuation ([completion] is unused, as the
 * first commit passes null).
 */
class CoroutineBlock(
    private val lifecycle: Lifecycle,
    private val minActiveState: Lifecycle.State,
    private val context: CoroutineContext,
    private val flow: Flow<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    private val body: suspend (ProduceStateScope<Any?>) -> Unit = { scope ->
        when (kind) {
            13 -> lifecycle.repeatOnLifecycle(minActiveState) {
                // An empty context means collecting in the producer's own context, with no
                // withContext switch.
                if (context == EmptyCoroutineContext) {
                    flow.collect { scope.value = it }
                } else {
                    withContext(context) { flow.collect { scope.value = it } }
                }
            }
            else -> throw IllegalArgumentException("CoroutineBlock kind $kind is in no file")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
