package app.coroutine

import kotlin.Unit
import kotlin.jvm.internal.Ref

/** Forwards each pair to [target] and remembers the first value in [holder]. */
class FloatUpdateAction(
    val target: PointerInputBlock,
    val holder: Ref.FloatRef,
    val kind: Int,
) : (Float, Float) -> Unit {
    /**
     * Both kinds do the same thing. holder keeps p1 from the latest call, not from the first call.
     */
    override fun invoke(p1: Float, p2: Float) {
        when (kind) {
            0 -> {
                target.a(p1, p2)
                holder.element = p1
            }
            else -> {
                target.a(p1, p2)
                holder.element = p1
            }
        }
    }
}
