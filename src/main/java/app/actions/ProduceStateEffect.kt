package app.actions

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The effect app/media LifecycleIconsKt.collectFlowAsState launches (kind 2, the only kind a file creates): Compose
 * runtime's produceState body, which runs [producer] with a ProduceStateScope over [state] in the effect's coroutine.
 * As a suspend lambda it is a Function2 of the coroutine scope and the continuation ([completion] is unused, as the
 * first commit passes null).
 */
class ProduceStateEffect(
    private val producer: Function2<*, *, *>,
    private val state: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    private val body: suspend (CoroutineScope) -> Unit = { scope ->
        when (kind) {
            2 -> {
                val run = producer as suspend (ProduceStateScope<Any?>) -> Unit
                run(ProducerScope(state as MutableState<Any?>, scope.coroutineContext))
            }
            else -> throw IllegalArgumentException("ProduceStateEffect kind $kind is in no file")
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)

    /** produceState's scope: the state's value, the effect's context, and awaitDispose running its block on cancel. */
    private class ProducerScope<T>(state: MutableState<T>, override val coroutineContext: CoroutineContext) :
        ProduceStateScope<T>, MutableState<T> by state {
        override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
            try {
                suspendCancellableCoroutine<Nothing> { }
            } finally {
                onDispose()
            }
        }
    }
}
