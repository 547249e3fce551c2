// Stand-in for the shrunk name app.flow.MutableStateFlow: kotlinx's MutableStateFlow as the lowered Java code calls it
// (updateState(null, v) and setValue(null, v) are the flow's updateState(expected, new), which sets the value).
package app.flow

import kotlinx.coroutines.flow.MutableStateFlow as StateFlowOf

class MutableStateFlow<T>(private val flow: StateFlowOf<T>) : StateFlowOf<T> by flow {
    /**
     * The expected argument is ignored and this always returns true, whereas kotlinx's updateState
     * refuses a non-null expected that doesn't match.
     */
    fun updateState(expected: Any?, value: T): Boolean {
        flow.value = value
        return true
    }

    fun setValue(expected: Any?, value: T) {
        flow.value = value
    }

    /** `k(null, v)`: the flow's shrunk updateState(expected, new), which sets the value. */
    fun k(expected: Any?, value: T) {
        flow.value = value
    }
}
