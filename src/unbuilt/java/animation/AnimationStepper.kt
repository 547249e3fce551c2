/*
 * Per-frame animation callback whose behaviour is chosen by p. Mode 0 passes each frame's change
 * through SnapMotion.applyDelta and stops once the magnitude reaches target. Mode 1 scrolls the
 * host by the change and stops on a shortfall or when coerceToTarget alters the value. Every other
 * mode reports position and velocity to a listener and stops once the target is crossed. In every
 * mode, offset holds the last value already applied, so each frame passes on only the difference.
 */
package animation

import gestures.ProgressListener
import gestures.ScrollHost
import motion.MotionFrame
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.math.abs

class AnimationStepper(
    val target: Float,
    val offset: Ref.FloatRef,
    val solver: Any?,
    val callback: Any?,
    val p: Int
) : (Any?) -> Unit {
    /**
     * solver and callback are cast per mode: a ScrollHost and a (Float) -> Unit in modes 0 and 1,
     * a ProgressListener and a Ref.FloatRef otherwise.
     */
    override fun invoke(p1: Any?) {
        when (p) {
            0 -> {
                (p1 as MotionFrame).apply {
                    // Magnitudes are compared, so a target of -100 counts as reached at -100 or
                    // anything beyond it. The reached value then goes through coerceToTarget
                    // before its delta is applied.
                    if (abs((current.value as Number).toFloat()) >= abs(target)) {
                        val value = SnapMotion.coerceToTarget((current.value as Number).toFloat(), target)
                        SnapMotion.applyDelta(
                            p1,
                            solver as ScrollHost,
                            callback as (Float) -> Unit,
                            value - offset.element
                        )
                        p1.cancel()
                        // offset records the coerced value that was applied, not the raw frame
                        // value.
                        offset.element = value
                    } else {
                        SnapMotion.applyDelta(
                            p1,
                            solver as ScrollHost,
                            callback as (Float) -> Unit,
                            (current.value as Number).toFloat() - offset.element
                        )
                        offset.element = (current.value as Number).toFloat()
                    }
                }
            }

            1 -> {
                (p1 as MotionFrame).apply {
                    val field = SnapMotion.coerceToTarget((current.value as Number).toFloat(), target)
                    val value = field - offset.element
                    // A cancelled scroll ends the animation and counts as zero consumed.
                    val value2 = try {
                        (solver as ScrollHost).scrollBy(value)
                    } catch (cause: CancellationException) {
                        p1.cancel()
                        0f
                    }
                    (callback as (Float) -> Unit).invoke(value2)
                    // Stops when the consumed amount differs from the request by more than 0.5
                    // (for example, asking 10 and consuming 9), or when coerceToTarget changed the
                    // frame value.
                    if (abs(value - value2) > 0.5f || field != (current.value as Number).toFloat()) {
                        p1.cancel()
                    }
                    // Only what was consumed is added, so a shortfall under 0.5 is carried into
                    // the next frame's request.
                    offset.element += value2
                }
            }

            else -> {
                (p1 as MotionFrame).apply {
                    val listener = solver as ProgressListener
                    val velocityRef = callback as Ref.FloatRef
                    // Crossing means the previous value and the current value lie on opposite
                    // sides of target. For example, with target 50, a previous value of 40 and a
                    // current value of 60, the target has been crossed.
                    var bound = target
                    // Stop once the value crosses the target in either direction
                    if ((current.value as Number).toFloat() < bound && offset.element > bound ||
                        (current.value as Number).toFloat() > bound && offset.element < bound
                    ) {
                        val reached = (current.value as Number).toFloat()
                        val fallback = 0.0f
                        // With a nonzero target, bound becomes the reached value only when it did
                        // not overshoot. With target 50 and a reached value of 60, bound stays 50,
                        // so the reported position never passes the target.
                        if (bound == 0.0f) {
                            bound = 0.0f
                        } else if (if (bound > 0.0f) !(reached > bound) else !(reached < bound)) {
                            bound = reached
                        }
                        listener.onUpdate(bound, (currentVelocity() as Number).toFloat())
                        // A NaN velocity is stored as 0.
                        velocityRef.element =
                            if (!(currentVelocity() as Number).toFloat().isNaN()) (currentVelocity() as Number).toFloat()
                            else fallback
                        // offset takes the reported bound rather than the raw frame value.
                        offset.element = bound
                        p1.cancel()
                    } else {
                        // Until the target is crossed, the raw value and velocity are reported and
                        // recorded.
                        listener.onUpdate((current.value as Number).toFloat(), (currentVelocity() as Number).toFloat())
                        velocityRef.element = (currentVelocity() as Number).toFloat()
                        offset.element = (current.value as Number).toFloat()
                    }
                }
            }
        }
    }
}
