// Stand-in for the shrunk name app.state.MutableStateHolder: kotlinx's MutableStateFlow as the lowered Java code
// calls it (setValue(null, v) is the flow's updateState(expected, new), which sets the value).
package app.state

import kotlinx.coroutines.flow.MutableStateFlow

class MutableStateHolder<T>(private val flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow {
    /**
     * Ignores expected and always sets the value, whereas kotlinx's updateState leaves it
     * unchanged when a non-null expected differs from the current value.
     */
    fun setValue(expected: Any?, value: T) {
        flow.value = value
    }
}
