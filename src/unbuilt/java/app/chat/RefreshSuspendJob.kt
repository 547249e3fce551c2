/*
 * Runs one of two suspend jobs chosen by kind, each only when enabled; the untyped constructor
 * arguments are cast to whatever types that kind expects.
 */
package app.chat

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import app.callbacks.CallbackAdapter
import app.callbacks.ComposeTransform
import app.render.FlowEmitter
import app.ui.PagerController

internal class RefreshSuspendJob(private val kind: Int, private val enabled: Boolean, private val target: Any, private val secondary: Any, private val primary: Any, private val tertiary: Any) {
    suspend fun run() {
        when (kind) {
            // Kind 0 scrolls the pager once, using the list's current size and two boolean states
            // read when the job starts.
            0 -> if (enabled) { val pagerController = target as PagerController
                scrollPagerBy(pagerController, (primary as State<List<Any>>).value.size, (secondary as State<Boolean>).value, (tertiary as State<Boolean>).value) }
            else -> {
                // Any other kind collects a snapshot flow, which suspends until the job is
                // cancelled.
                if (!enabled) return
                val transform = target as ComposeTransform
                val flow = snapshotFlow(CallbackAdapter(transform, 2))
                val loader = secondary as PageLoader
                val flagState = tertiary as MutableState<Boolean>
                val collector = FlowEmitter(loader, primary as State<Any>, flagState, 2)
                flow.collect(collector)
            }
        }
    }
}
