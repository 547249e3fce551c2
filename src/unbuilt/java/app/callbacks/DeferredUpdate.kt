/*
 * Runs one of three callbacks, chosen by kind, on the item passed to invoke, using owner and
 * target as fixed context and limit as a bound or marker value. Kinds 0 and 2 take a g1_2 item and
 * place the h1_2 target at an offset worked out from owner state. Kind 1 walks the control words
 * of the filter map, passing each full slot whose marker differs from limit to xb_2.d and then to
 * filter.f. The second constructor always produces kind 2, which the when handles in its else
 * branch.
 */
package app.callbacks

import app.callbacks.e2
import app.coroutine.m2_2
import app.actions.a0_2
import androidx.compose.runtime.DerivedState
import androidx.compose.runtime.ScopeUpdateScope
import app.actions.w_2
import app.media.xb_2
import app.dispatch2.m0_2
import app.dispatch2.o1_2
import x0.z
import x3.g1_2
import x3.h1_2

/**
 * All four fields are set once in a constructor and only read afterwards by invoke.
 */
class DeferredUpdate : Function1<Any?, Any?> {
    val limit: Int
    val kind: Int
    val owner: Any
    val target: Any
    constructor(limit: Int, kind: Int, owner: Any, target: Any) {
        this.limit = limit
        this.kind = kind
        this.owner = owner
        this.target = target
    }
    /**
     * kind is fixed at 2, so every instance from this constructor takes the else branch.
     */
    constructor(owner: o1_2, target: h1_2, limit: Int) {
        this.limit = limit
        this.kind = 2
        this.owner = owner
        this.target = target
    }
    override fun invoke(item: Any?): Any? {
        return when (kind) {
            0 -> {
                val o = owner as e2
                val placeable = target as h1_2
                val pending = item as g1_2
                // The raw value is clamped to 0..limit and then negated. With limit 100, a value
                // of 150 gives -100 and -20 gives 0.
                var offset = o.o0.a.j()
                if (offset < 0) offset = 0
                if (offset > limit) offset = limit
                offset = -offset
                // When o.p0 is true the offset goes on y with x at 0; when it is false the offset
                // goes on x with y at 0.
                val targetX = if (o.p0) 0 else offset
                val targetY = if (o.p0) offset else 0
                // pending.d is true only for the duration of the g1_2.m call and is reset right
                // after it.
                pending.d = true
                g1_2.m(pending, placeable, targetX, targetY)
                pending.d = false
                Unit
            }

            1 -> {
                val o = owner as ScopeUpdateScope
                val filter = target as z
                val action = item as w_2
                // Returns Unit without scanning unless o.e equals limit, the filter equals o.f and
                // the item is an a0_2.
                if (o.e != limit || filter != o.f || action !is a0_2) {
                    return Unit
                }
                // Scan the map's control bytes eight slots per word; a byte below 0x80 marks a full slot.
                val ctrl = filter.a
                val last = ctrl.size - 2
                // last is ctrl.size - 2, so an array of fewer than two words returns immediately.
                if (last < 0) return Unit
                for (base in 0..last) {
                    var mask = ctrl[base]
                    if ((mask.inv().shl(7) and mask and 0x8080808080808080uL.toLong()) != 0x8080808080808080uL.toLong()) {
                        // For base below last, (base - last).inv() is non-negative and shifts to
                        // 0, giving 8 bytes. At base == last it is -1, shifts to 1 and gives 7.
                        val byteCount = 8 - ((base - last).inv() ushr 31)
                        for (offset in 0 until byteCount) {
                            if ((mask and 0xffL) < 0x80L) {
                                // Slot index is the word index times 8 plus the byte offset, so
                                // base 2 with offset 3 gives 19. The same index reads filter.b and
                                // filter.c.
                                val width = (base shl 3) + offset
                                val slot = filter.b[width]
                                // Slots whose c entry equals limit are skipped and not passed to
                                // filter.f.
                                val tracked = filter.c[width] != limit
                                if (tracked) {
                                    val ownerScope = owner as ScopeUpdateScope
                                    val scopedAction = action as a0_2
                                    val listeners = scopedAction.Y

                                    xb_2.d(listeners, slot, ownerScope)
                                    // For a DerivedState slot, xb_2.e runs only when
                                    // listeners.c(slot) is false, and k(slot) is called on
                                    // ownerScope.g only when g is non-null.
                                    if (slot is DerivedState<*>) {
                                        if (!listeners.c(slot)) {
                                            xb_2.e(scopedAction.j0, slot)
                                        }
                                        ownerScope.g?.k(slot)
                                    }
                                }

                                if (tracked) {
                                    filter.f(width)
                                }
                            }
                            // The shift moves the next byte into the low eight bits tested above.
                            mask = mask shr 8
                        }
                        if (byteCount == 8) continue
                    }
                    if (base == last) break
                }
                Unit
            }

            else -> {
                val o = owner as o1_2
                val placeable = target as h1_2
                val pending = item as g1_2
                // o.c, o.d and the result of o.e feed m0_2.j together with pending and
                // placeable.d. When current is null, null is passed in its place.
                val amount = o.c
                val axis = o.b
                val value = o.d
                val current = o.e.invoke() as r1.h1_2?
                val rectPosition = m0_2.j(pending, amount, value, current?.a, false, placeable.d)
                axis.a(m2_2.Vertical, rectPosition, limit, placeable.e)
                // The axis value is negated and rounded, so 12.6 becomes -13, and the target is
                // placed at x 0 with that y.
                val targetY = Math.round(-axis.a.j())
                g1_2.l(pending, placeable, 0, targetY)
                Unit
            }
        }
    }
}
