/*
 * Serves as a coroutine body that collects one of the screen model's flows into listState: mode 0
 * reads scrollEvents into a ListStateCollector of kind 0, and any other mode reads positionEvents
 * into one of kind 1. Each branch wraps its collector in a CollectorAdapter with a new g0_2(0) and
 * suspends in collect.
 */
package app.posts

import app.tasks.CollectorAdapter
import k1.ListState
import kl.TaskScope
import kotlin.jvm.internal.g0_2

/** Collects the screen model's list events into [listState]; [mode] picks the event stream. */
class PostLoadCoroutine(
    val viewModel: FeedScreenModel,
    val listState: ListState,
    private val mode: Int,
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
        when (mode) {
            0 -> {
                val events = viewModel.scrollEvents
                val collector = ListStateCollector(listState, 0)
                val counter = g0_2(0)
                events.collect(CollectorAdapter(6, counter, collector))
            }
            else -> {
                val events = viewModel.positionEvents
                val collector = ListStateCollector(listState, 1)
                val counter = g0_2(0)
                events.collect(CollectorAdapter(6, counter, collector))
            }
        }
    }
}
