/*
 * Stores a measured width, converted from pixels to dp, into the held MutableState on each size
 * callback.
 */
package app.tasks

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import units.DpValue

/**
 * Size callbacks that keep a measured size in dp; written from its caller (kind 2: the preflop
 * chart's setup header keeps its width, which its setup menu takes).
 */
class DensityStateLambda(
    private val density: Density,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : Function1<IntSize, Unit> {
    override fun invoke(size: IntSize) {
        // 540 px at density 3 stores 180 dp; the height is dropped.
        state.value = DpValue(size.width / density.density)
    }
}
