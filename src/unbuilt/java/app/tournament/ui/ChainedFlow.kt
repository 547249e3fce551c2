/*
 * Implements several flow operators in one Flow class, chosen by the kind passed at construction,
 * with upstream and transform as untyped slots cast to whatever that kind needs. The secondary
 * constructor builds kind 3. Kinds 0, 5 and any other value collect upstream through a
 * TransformingCollector with mode 4, 11 or 12. Kind 4 uses mode 7 over an upstream ChainedFlow,
 * passing transform and collector in the reverse order. Kind 2 sends an upstream failure to a
 * handler, and kind 1 runs a block and then a second flow. The suppression is needed to reach
 * kotlinx internals such as catchImpl and SafeCollector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.tournament.ui

import app.collectors.TransformingCollector
import app.operators.GatedCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catchImpl
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.jvm.internal.Ref

class ChainedFlow<T>(
    private val kind: Int,
    private val upstream: Any?,
    private val transform: Any?,
) : Flow<T> {
    constructor(
        upstream: Flow<*>,
        transform: Function2<*, *, *>,
    ) : this(3, upstream, transform)

    override suspend fun collect(collector: FlowCollector<T>) {
        when (kind) {
            4 -> {
                val abort = TransformingCollector(
                    7,
                    transform,
                    collector
                )
                try {
                    (upstream as ChainedFlow<*>)
                        .collect(abort as FlowCollector<Any?>)
                } catch (e: AbortFlowException) {
                    // An abort owned by a different collector belongs to an outer operator and is
                    // rethrown; only this collector's own abort ends collection quietly.
                    if (e.owner !== abort) {
                        throw e
                    }
                }
            }
            3     -> {
                // A new BooleanRef is created for each collect call, so separate collectors never
                // share it.
                val init = Ref.BooleanRef()
                (upstream as Flow<Any?>)
                    .collect(GatedCollector(init, collector, transform as Function2<*, *, *>) as FlowCollector<Any?>)
            }
            2     -> {
                // catchImpl returns the upstream's exception, or null if upstream completed
                // normally; exceptions thrown by the downstream collector propagate instead.
                val cause = (upstream as Flow<Any?>).catchImpl(
                    collector as FlowCollector<Any?>
                )
                if (cause != null) {
                    (transform as suspend FlowCollector<Any?>.(Throwable) -> Unit)(collector as FlowCollector<Any?>, cause)
                }
            }
            1     -> {
                val throwingCollector = SafeCollector(
                    collector,
                    kotlin.coroutines.coroutineContext
                )
                try {
                    (upstream as suspend FlowCollector<T>.() -> Unit)(throwingCollector)
                } finally {
                    // Runs even when the block throws, before transform's flow is collected.
                    throwingCollector.releaseIntercepted()
                }
                (transform as Flow<Any?>)
                    .collect(collector as FlowCollector<Any?>)
            }
            5     -> {
                (upstream as Flow<Any?>)
                    .collect(TransformingCollector(11, collector, transform) as FlowCollector<Any?>)
            }
            // A state flow never completes, so this kind returns only through an exception or
            // cancellation.
            0     -> {
                (upstream as MutableStateFlow<*>)
                    .collect(TransformingCollector(4, collector, transform) as FlowCollector<Any?>)
            }
            else  -> {   // 6
                (upstream as Flow<Any?>)
                    .collect(TransformingCollector(12, collector, transform) as FlowCollector<Any?>)
            }
        }
    }
}
