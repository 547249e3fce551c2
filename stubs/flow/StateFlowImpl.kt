// kotlinx.coroutines' StateFlowImpl under the name the lowered Java callers give it (the library's class is private):
// a MutableStateFlow with the updateState(expected, new) those callers run; a null expected value sets unconditionally.
package flow

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class StateFlowImpl<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    @Suppress("UNCHECKED_CAST")
    fun updateState(expected: Any?, newValue: T): Boolean =
        if (expected == null) { value = newValue; true } else compareAndSet(expected as T, newValue)
}
