// Stand-in for the shrunk name app.state.MutableStateFlow: kotlinx's MutableStateFlow as the lowered Java code of the paywall
// calls it (updateState(null, v) is the flow's updateState(expected, new), which sets the value).
package app.state

import kotlinx.coroutines.flow.MutableStateFlow as StateFlowOf

class MutableStateFlow<T>(private val flow: StateFlowOf<T>) : StateFlowOf<T> by flow {
    /**
     * Ignores expected, always sets the value and returns true, whereas kotlinx's updateState
     * returns false unchanged when a non-null expected differs from the current value.
     */
    fun updateState(expected: Any?, value: T): Boolean {
        flow.value = value
        return true
    }
}
