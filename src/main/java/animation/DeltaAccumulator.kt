/*
 * Keeps a running total in a shared float reference: each call subtracts the incoming delta from
 * that total and passes the new total to the callback.
 */
package animation

import kotlin.jvm.internal.Ref

class DeltaAccumulator(val init: Ref.FloatRef, val callback: (Float) -> Unit, val p: Int) : (Float) -> Unit {
    override fun invoke(p1: Float) {
        when (p) {
            0 -> {
                val delta = p1
                init.element -= delta
                callback(init.element)
            }

            else -> {
                val delta = p1
                init.element -= delta
                callback(init.element)
            }
        }
    }
}
