package app.callbacks

import app.graphics.AnimationListener
import app.graphics.TimedValue
import app.graphics.WrappedValue

/** Mode 0 emits the value inside a [WrappedValue]; any other mode emits it unchanged. */
internal class FlowEmitAction(
    private val mode: Int,
    private val collector: AnimationListener,
    private val value: TimedValue
) {
    /**
     * Mode 1, 2 or -1 all take the else branch, so only exactly 0 wraps the value.
     */
    suspend fun run() {
        when (mode) {
            0 -> collector.emit(WrappedValue(this.value))
            else -> collector.emit(this.value)
        }
    }
}
