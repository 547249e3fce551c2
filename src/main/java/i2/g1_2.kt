/*
 * Supplies a new MutableState holding false on each invoke. The kind is kept but never read, so
 * every kind yields the same starting value.
 */
package i2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A merged initializer under a shrunk name; kind 13 (the one the built code creates) is the tournament details'
 * saveable list flag, off at first. Its body is in no file; written from its call.
 */
class g1_2(private val kind: Int) : () -> MutableState<Boolean> {
    override fun invoke() = mutableStateOf(false)
}
