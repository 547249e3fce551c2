/*
 * Installs the dial's pointer handling. Kind 0 hands a set of node-bound drag callbacks to e1.l.k,
 * and any other kind hands a DialPressHandler on the node to e1.y3_2.d.
 */
package app.poker.ui

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

// Pointer input for the dial: kind 0 tracks drags, any other kind handles presses and taps.
class PointerInputHandler(val node: DialNode, val kind: Int) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        when (kind) {
            0 -> {
                val dragHandler = a1.m0_2(node, 15)
                val dragEndHandler = a1.k0_2(node, 7)
                val thresholdHandler = c2.m0_2(16)
                val cancelHandler = a1.o2_2(10)
                val thresholdWrapper = a2.k_2(thresholdHandler, 2)
                val dragWrapper = c2.n1_2(1, dragHandler)
                val startHandler = a1.o2_2(9)
                // A new pointer reference is made each time the handler runs, so none is shared
                // across runs.
                val pointerRef = kotlin.jvm.internal.h0_2()
                e1.l.k(
                    this,
                    e1.b1_2(startHandler, pointerRef, null, thresholdWrapper, dragEndHandler, cancelHandler, dragWrapper, null),
                )
            }
            else -> e1.y3_2.d(this, null, DialPressHandler(node, null, 0), a2.a0_2(node, 11))
        }
    }
}
