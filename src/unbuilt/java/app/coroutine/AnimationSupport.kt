/*
 * Holds shared animation objects and two entry points. decayAnimate runs a SuspendAdapter through
 * the scope's perform call, then converts the float it collected into a position wrapped in an
 * AnimationResult. createAnimation simply packs its arguments into a TransitionAnimation modifier.
 */
package app.coroutine

import androidx.compose.ui.Modifier
import app.callbacks.DispatcherType
import app.callbacks.SuspendAdapter
import app.dispatch2.AnimationHost
import app.events.AnimationListener
import app.geometry.AnimationResult
import app.tasks.ObjectPool
import kotlin.jvm.internal.Ref

object AnimationSupport {
    val decayPool = ObjectPool(19)
    val decayFactory = DecayFactory()
    val splineSpec = SplineSpec()
    val flingSpec = FlingSpec()

    suspend fun decayAnimate(
        scope: AnimationScope,
        offset: Long
    ): AnimationResult {
        // Passed to the block and read only after perform returns, so the result reflects whatever
        // value the block left in it.
        val consumed = Ref.FloatRef()
        val priority = DispatcherType.Default
        val block = SuspendAdapter(scope, offset, consumed, null, 3)
        scope.perform(priority, block)
        val position = scope.toPosition(
            consumed.element
        )
        return AnimationResult(position)
    }

    fun createAnimation(
        host: AnimationHost,
        config: AnimationConfig,
        enabled: Boolean,
        reverseDirection: Boolean,
        listener: AnimationListener
    ): Modifier {
        return TransitionAnimation(host, config, enabled, reverseDirection, listener)
    }
}
