/*
 * Fling handler that runs a FlingStep through Dispatch.runWith under the MotionDefaults.CONTEXT
 * easing and turns the resulting FlingResult into leftover velocity. fling delegates to animateBy,
 * which calls animateTo and reads the remaining offset and state. The companion's animateSpring
 * chooses between a spec-based and a config-based fling, depending on how far a decay from the
 * given velocity would travel.
 */
package animation

import gestures.Callbacks
import gestures.FlingHandler
import gestures.FlingStep
import gestures.MotionDefaults
import gestures.ScrollHost
import motion.DecaySpec
import motion.MotionState
import motion.MotionStates
import motion.SnapConfig
import scopes.Dispatch
import snapping.ConfigFling
import spline.SpecFling
import kotlin.math.abs

class SpringAnimator(val scope: SnapTarget, val spec: DecaySpec, val config: SnapConfig) : FlingHandler {
    val easing = MotionDefaults.CONTEXT

    override suspend fun fling(
        host: ScrollHost,
        velocity: Float
    ): Float = animateBy(host, velocity, Callbacks.NONE)

    suspend fun animateTo(
        host: ScrollHost,
        velocity: Float,
        onDelta: (Float) -> Unit
    ): FlingResult {
        // The step receives this animator, the velocity, the delta callback and the host. The
        // return value is cast to FlingResult, so any other type throws ClassCastException.
        val result = Dispatch.runWith(
            easing,
            FlingStep(
                this,
                velocity,
                onDelta,
                host,
                null
            )
        ) as FlingResult
        // A final zero delta is sent after the run finishes, before the result is returned.
        onDelta(0f)
        return result
    }

    suspend fun animateBy(
        host: ScrollHost,
        velocity: Float,
        onDelta: (Float) -> Unit
    ): Float {
        val result = animateTo(host, velocity, onDelta)
        val remaining = result.remainingOffset
        val state = result.state
        // Leftover velocity is only reported when the offset was not fully consumed
        return if (remaining != 0.0f) (state.velocity() as Number).toFloat() else 0.0f
    }

    /**
     * Equality requires config, spec and scope all to match; hashCode combines the same three
     * fields with the multiplier 31, which keeps the two consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (other is SpringAnimator) {
            if (other.config == config && other.spec == spec && other.scope == scope) return true
        }
        return false
    }

    override fun hashCode(): Int {
        return 31 * (31 * config.hashCode() + spec.hashCode()) + scope.hashCode()
    }

    companion object {
        suspend fun animateSpring(
            animator: SpringAnimator,
            host: ScrollHost,
            offset: Float,
            velocity: Float,
            onDelta: DeltaAccumulator
        ): MotionState {
            // With zero offset or zero velocity, no fling runs and a state is built directly from
            // the inputs.
            if (abs(offset) == 0.0f || abs(velocity) == 0.0f) {
                return MotionStates.create(offset, velocity, 28)
            }
            val spec = animator.spec
            // If decaying from 0 at this velocity would travel at least as far as offset (for
            // example, a decay target of 300 against an offset of 200), the spec fling runs;
            // otherwise the config fling runs.
            val result =
                (if (abs(MotionStates.decayTarget(spec, 0.0f, velocity)) >= abs(offset))
                    SpecFling(spec, 15) else ConfigFling(animator.config, 15))
                    .run(host, offset, velocity, onDelta) as FlingResult

            return result.state
        }
    }
}
