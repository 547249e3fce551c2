// Stand-in under the shrunk name of kotlinx.coroutines' StateFlowImpl (names map D-libs: nl.z0_2), as the lowered Java
// code calls it on a view model's field: it wraps the view model's MutableStateFlow and hands on to it.
package nl

import kotlinx.coroutines.flow.MutableStateFlow

class z0_2<T>(private val flow: MutableStateFlow<T>) : MutableStateFlow<T> by flow {
    /** updateState(expected, new) under its shrunk name: sets the value. */
    fun k(expected: Any?, value: T) {
        // Ignores expected; StateFlowImpl.updateState checks it first.
        flow.value = value
    }

    /** setValue under its shrunk name. */
    fun j(value: T) {
        flow.value = value
    }
}
