/*
 * Continuation frame for SnapMotion.animate that keeps velocity, motion state and the offset
 * reference across suspensions. On resume it records the outcome, sets label's high bit and calls
 * animate again.
 */
package animation

import continuations.Resumable
import coroutines.ContinuationFrame
import motion.MotionState
import kotlin.jvm.internal.Ref

class AnimateContinuation(completion: Resumable?) : ContinuationFrame(completion) {
    var velocity: Float = 0f
    var animation: MotionState? = null
    var ref: Ref.FloatRef? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(outcome: Any?): Any? {
        this.result = outcome
        this.label = label or Int.MIN_VALUE
        return SnapMotion.animate(null, 0f, null, null, null, this)
    }
}
