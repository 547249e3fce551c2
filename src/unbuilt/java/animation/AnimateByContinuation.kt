/*
 * Holds the locals that SnapMotion.animateBy keeps between suspensions. On resume it stores the
 * outcome, sets the high bit of label, and calls animateBy again with this frame as its
 * continuation.
 */
package animation

import continuations.Resumable
import coroutines.ContinuationFrame
import motion.MotionState
import kotlin.jvm.internal.Ref

class AnimateByContinuation(completion: Resumable?) : ContinuationFrame(completion) {
    var label: Int = 0
    var start: Float = 0f
    var end: Float = 0f
    var animation: MotionState? = null
    var ref: Ref.FloatRef? = null
    var value: Any? = null

    override fun invokeSuspend(outcome: Any?): Any? {
        this.value = outcome
        this.label = label or Int.MIN_VALUE
        return SnapMotion.animateBy(null, 0f, 0f, null, null, null, this)
    }
}
