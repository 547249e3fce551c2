/*
 * Runs one dial gesture step as a resumable coroutine. Kind 0 adds a drag amount to the node's
 * stored offset, turns the result into an angle, rotates the controller under its mutex at
 * user-input priority and then moves the selector. Other kinds pass a tap position to
 * DialRenderer.onTap. The label records whether the single suspending call has started, so a
 * resumed run skips to what follows that call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.poker.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Kind 0 follows a drag by the given amount, any other kind handles a tap at the given position.
// Both x and y of the offset are float bits packed into one long.
class DialAngleCoroutine(
    val node: DialNode,
    val offset: g3.b,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Is 0 before the first run and 1 once the suspending call has been issued; invokeSuspend
     * throws for any other value.
     */
    var label: Int = 0

    /**
     * Makes a fresh instance on the same node and offset with label 0; kind 0 stays 0 and every
     * other kind becomes 1.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return when (kind) {
            0 -> DialAngleCoroutine(node, offset, completion as Continuation<Any?>, 0)
            else -> DialAngleCoroutine(node, offset, completion as Continuation<Any?>, 1)
        }
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as DialAngleCoroutine).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                val size = node.size
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    // The high 32 bits hold x as float bits and are added to the stored offset, so
                    // a drag of 5f onto an offsetX of 10f leaves 15f.
                    node.offsetX = Float.fromBits((offset.a shr 32).toInt()) + node.offsetX
                    val y = Float.fromBits((offset.a and 0xffffffffL).toInt()) + node.offsetY
                    node.offsetY = y
                    val controller = node.controller
                    // The size's halves are read as plain ints, not as float bits, and subtracted
                    // from the accumulated offset.
                    val dy = y - (size.value.a and 0xffffffffL).toInt()
                    val dx = node.offsetX - (size.value.a shr 32).toInt()
                    // Angle measured from twelve o'clock, kept in 0..2π.
                    val rawAngle = Math.atan2(dy.toDouble(), dx.toDouble()).toFloat() - 1.5707964f
                    // For example, dx 0 and dy 10 give an atan2 of π/2, so rawAngle is 0; dx 0 and
                    // dy −10 give −π, which wraps to π.
                    val angle = if (rawAngle < 0.0f) rawAngle + 6.2831855f else rawAngle
                    val spec = node.animationSpec
                    // Set before the call so that a resumption enters the label-1 branch instead
                    // of rotating again.
                    label = 1
                    controller.flagHolder.a = false
                    val rotated = controller.mutex.b(androidx.compose.foundation.MutatePriority.UserInput, RotateAction(controller, angle, false, spec, null), this)
                    // Returns while the rotation is suspended; on resumption the label-1 branch
                    // falls through to the selector move below.
                    if ((if (rotated !== COROUTINE_SUSPENDED) Unit else rotated) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                DialRenderer.moveSelector(node.controller, node.offsetX, node.offsetY, DialNode.maxDistance(node), size.value.a)
                return Unit
            }
            else -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val controller = node.controller
                    val x = Float.fromBits((offset.a shr 32).toInt())
                    val y = Float.fromBits((offset.a and 0xffffffffL).toInt())
                    val maxDistance = DialNode.maxDistance(node)
                    val autoSwitch = node.autoSwitch
                    val size = node.size.value.a
                    val spec = node.animationSpec
                    label = 1
                    // Unlike kind 0, the position is used as given rather than added to the node's
                    // offset, and no selector move follows.
                    if (DialRenderer.onTap(controller, x, y, maxDistance, autoSwitch, size, spec, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
        }
    }
}
