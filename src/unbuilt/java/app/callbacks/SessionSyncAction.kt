package app.callbacks

import app.coroutine.DragAnchors
import app.graphics.AnimationListener
import app.graphics.TimedValue
import app.graphics.ValueHolder
import app.graphics.WrappedValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs [SyncBlock] while waiting for the repository's result. If the block is still
 * running it is cancelled, and a successful result emits a new value and its wrapper;
 * otherwise the owner's pending value is wrapped according to the result. The owner's
 * pending value is cleared in every case.
 */
internal class SessionSyncAction(
    private val repository: DragAnchors,
    private val tournamentId: Long,
    private val collector: AnimationListener,
    private val owner: SessionViewModel
) {
    suspend fun run(scope: CoroutineScope) {
        // The block starts before the wait so it runs alongside the repository call; the trailing
        // null and 0 are passed through unchanged.
        val syncJob = scope.launch(block = SyncBlock(owner, tournamentId, collector, null, 0))
        val result = repository.awaitResult()
        // An active job means the result arrived before the block finished, so it is cancelled and
        // joined before anything is emitted.
        if (syncJob.isActive) {
            syncJob.cancel(null)
            syncJob.join()
            // On success a fresh value for this tournament is emitted twice, first bare and then
            // wrapped.
            if (result) {
                val value = TimedValue(this.tournamentId)
                collector.emit(value)
                collector.emit(WrappedValue(value))
                owner.pendingValue = null
            } else {
                owner.pendingValue = null
            }
        } else {
            // Once the block has finished, only a pending value left on the owner is reported;
            // with none, nothing is emitted.
            val id = owner.pendingValue
            if (id != null) {
                // Success wraps the pending value in WrappedValue, failure in ValueHolder.
                collector.emit(if (result) WrappedValue(id) else ValueHolder(id))
            }
            owner.pendingValue = null
        }
    }
}
