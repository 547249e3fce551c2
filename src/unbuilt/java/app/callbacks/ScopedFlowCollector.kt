/*
 * Collects values from a flow, with `kind` picking one of four behaviours and the four untyped
 * slots cast to whatever that branch needs. Kind 0 counts start and end events into three shared
 * counters and copies whether each is positive into `HandCardsData` flags, invalidating only when
 * a flag flips. Kind 1 turns the pager's current page into the first day of a month and passes
 * that month's start millis on. Kind 2 keeps at most one child job alive per collected value, and
 * other kinds start or stop text input as the network state changes.
 */
package app.callbacks

import app.calendar.TextMenuSource
import app.connection.ConnectionRequest
import app.events.FlowEvent
import app.events.FlowEventD
import app.events.FlowEventE
import app.events.FlowEventF
import app.events.FlowEventG
import app.events.TimedValue
import app.events.ValueHolder
import app.events.WrappedValue
import app.flow.ValueCollector
import app.input.InputConnector
import app.input.InputMapping
import app.lists.PagerController
import app.render.Invalidation
import app.scopedflow.CancellationSignal
import app.scopedflow.ScopeOwner
import app.scopedflow.ScopedBlock
import app.tasks.ChildJob
import app.tasks.CoroutineLauncher
import app.tasks.CoroutineScope
import app.text.RequestQueue
import app.dispatch2.TextUtils2
import java.time.LocalDate
import kotlin.jvm.internal.Ref
import kotlin.ranges.IntRange

/**
 * Each slot's type depends on `kind`, so pairing a slot with the wrong kind throws
 * `ClassCastException` in `collect`.
 */
class ScopedFlowCollector(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val kind: Int,
) : ValueCollector {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as FlowEvent
                val counters = third as Ref.IntRef
                val stateLock = second as Ref.IntRef
                val effectState = first as Ref.IntRef

                // Each pair of event types moves one counter up or down, and any other `FlowEvent`
                // subtype leaves all three unchanged. Counters can drop below zero, which reads
                // the same as zero below.
                when (state) {
                    is TimedValue -> effectState.element++
                    is WrappedValue -> effectState.element--
                    is ValueHolder -> effectState.element--
                    is FlowEventF -> stateLock.element++
                    is FlowEventG -> stateLock.element--
                    is FlowEventD -> counters.element++
                    is FlowEventE -> counters.element--
                }

                val evaluatedPendingEffects = effectState.element > 0
                val evaluatedPendingState = stateLock.element > 0
                val evaluatedInflightResources = counters.element > 0
                val actionContext = fourth as HandCardsData

                var changed = false

                if (actionContext.hasPendingEffects != evaluatedPendingEffects) {
                    actionContext.hasPendingEffects = evaluatedPendingEffects
                    changed = true
                }
                if (actionContext.hasPendingState != evaluatedPendingState) {
                    actionContext.hasPendingState = evaluatedPendingState
                    changed = true
                }
                // A changed third flag always leads to invalidation, so the early return runs only
                // when none of the three flags changed.
                if (actionContext.hasInflightResources != evaluatedInflightResources) {
                    actionContext.hasInflightResources = evaluatedInflightResources
                } else if (!changed) {
                    return
                }

                Invalidation.invalidate(actionContext)
            }
            1 -> {
                (value as Number).toInt()
                val pagerState = first as PagerController
                // the page index counts months: twelve pages per year, months are 1-based
                val yearOffset = pagerState.currentPage() / 12
                // Page 14 gives a year offset of 1 and month 3, so March of `startYear.first` + 1.
                val realMonth = (pagerState.currentPage() % 12) + 1
                val executor = second as (Long?) -> Unit
                val resultLabel = third as TextMenuSource
                val startYear = fourth as IntRange

                val month = realMonth
                val year = startYear.first + yearOffset
                val value = LocalDate.of(year, month, 1)
                val epochMillis = resultLabel.monthOf(value).startMillis

                executor(epochMillis)
            }
            2 -> {
                val previousJobRef = first as Ref.ObjectRef<Any?>
                val previousJob = previousJobRef.element as ChildJob?
                if (previousJob != null) {
                    previousJob.cancel(CancellationSignal("Child of the scoped flow was cancelled"))
                    previousJob.join()
                }

                val coroutineScope = second as CoroutineScope
                val coroutineContext = third as ScopeOwner
                val collector = fourth as ValueCollector
                val coroutineJob =
                    CoroutineLauncher.launch(coroutineScope, null, ScopedBlock(coroutineContext, collector, value, null), 1)
                // Stored so the next collected value cancels this job.
                previousJobRef.element = coroutineJob
            }
            else -> {
                val currentNetworkState = value as Boolean
                val requestData = third as ConnectionRequest
                val table = first as RequestQueue

                // Input starts only when the network is up and the queue is active, and every
                // other case stops it.
                if (currentNetworkState && table.isActive()) {
                    TextUtils2.start(
                        second as InputConnector,
                        table,
                        requestData.snapshot(),
                        fourth as InputMapping,
                        requestData.options,
                    )
                } else {
                    TextUtils2.stop(table)
                }
            }
        }
    }
}
