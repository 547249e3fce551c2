/*
 * Runs one of two suspending slider animations, chosen by kind, and the roles of the constructor
 * fields change with the branch. With kind 0, it moves an AnimationValue holding a DpValue toward
 * targetValue. It either snaps or animates with a MotionSpec, taken from the incoming
 * InteractionEvent or, if there is none, from the ScreenViewModel level that the current target
 * matches. Any other kind unpacks a point from one MutableState and a size from another, then
 * passes them with the target to SliderDefaults.animate.
 */
package app.poker.ui

import app.geometry.PackedPoint
import app.interaction.GestureEvent
import app.interaction.InteractionEvent
import app.interaction.Large
import app.interaction.Medium
import app.interaction.Tiny
import app.material.AnimationSpecs
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import units.DpValue
import app.unit.PackedSize
import app.viewmodel.AnimationConfig
import app.viewmodel.AnimationValue
import app.viewmodel.MotionSpec
import kotlinx.coroutines.CoroutineScope

class SliderAnimationLambda(
    val stateHolder: Any,
    val targetValue: Float,
    val animate: Boolean,
    val leftSource: Any,
    val rightSource: Any?,
    val kind: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val animation = stateHolder as AnimationValue
                val screen = leftSource as ScreenViewModel
                // Nothing happens when the current target already equals targetValue, so repeated
                // calls with an unchanged target neither snap nor restart an animation.
                if (!DpValue.areEqual((animation.targetState.value as DpValue).value, targetValue)) {
                    if (!animate) {
                        animation.snapTo(DpValue(targetValue))
                    } else {
                        val now = (animation.targetState.value as DpValue).value
                        // Matches the current target against the three screen levels in order; for
                        // example, a target equal to mediumValue yields Medium, and a value
                        // matching none yields null.
                        val previous: Any? = when {
                            DpValue.areEqual(now, screen.tinyValue) -> Tiny(0L)
                            DpValue.areEqual(now, screen.mediumValue) -> Medium()
                            DpValue.areEqual(now, screen.largeValue) -> Large()
                            else -> null
                        }
                        val incoming = rightSource as InteractionEvent?
                        // The incoming event decides the spec; without one, the previous level does.
                        val spec: MotionSpec? = if (incoming != null) {
                            // Any of the four recognised event types selects the incoming spec;
                            // any other event type leaves spec null, which later becomes a snap.
                            if (incoming is Tiny || incoming is GestureEvent || incoming is Medium || incoming is Large) {
                                AnimationSpecs.incoming
                            } else {
                                null
                            }
                        } else if (previous != null) {
                            // Here previous can only be Tiny, Medium or Large, so Medium gets
                            // mediumOutgoing and the other two get outgoing.
                            when (previous) {
                                is Tiny, is GestureEvent -> AnimationSpecs.outgoing
                                is Medium -> AnimationSpecs.mediumOutgoing
                                is Large -> AnimationSpecs.outgoing
                                else -> null
                            }
                        } else {
                            null
                        }
                        // A null spec means neither the event nor the previous level chose a
                        // motion, so the value jumps straight to the target.
                        if (spec != null) {
                            animation.animateTo(DpValue(targetValue), spec)
                        } else {
                            animation.snapTo(DpValue(targetValue))
                        }
                    }
                }
            }
            else -> {
                val state: State<Any?> = leftSource as MutableState<Any?>
                val holder = stateHolder as Holder
                // The packed point's high 32 bits become the first float and its low 32 bits the
                // second, each reinterpreted by bit pattern rather than numerically converted,
                // while the size stays packed.
                SliderDefaults.animate(
                    holder,
                    Float.fromBits(((state.value as PackedPoint).packed shr 32).toInt()),
                    Float.fromBits(((state.value as PackedPoint).packed and 0xffffffffL).toInt()),
                    targetValue,
                    animate,
                    ((rightSource as MutableState<Any?>).value as PackedSize).packed,
                    AnimationConfig(0),
                )
            }
        }
    }
}
