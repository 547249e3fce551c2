package app.callbacks

import android.view.View
import android.view.ViewGroup
import app.coroutine.PointerId
import app.coroutine.PointerInputScope
import app.coroutine.PointerPass
import app.gestures.CoroutineCallHelper
import app.sequences.FactorySequence
import app.sequences.SequenceProducer
import app.views.ViewGroupChildren

/**
 * Suspending block shared by several callers; [kind] picks the behaviour:
 * 0 follows the pressed pointer into a [DialController], 1 forwards to
 * [CoroutineCallHelper.awaitUp] with [source] as the pass, anything else
 * produces the [source] view followed by its children.
 */
class UiFlowCoroutine(
    val source: Any?,
    val kind: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> trackPointer(receiver as PointerInputScope)
        1 -> CoroutineCallHelper.awaitUp(receiver as PointerInputScope, source as PointerPass)
        else -> produceViews(receiver as SequenceProducer)
    }

    private suspend fun trackPointer(scope: PointerInputScope) {
        val controller = source as DialController
        // Waits for the first press; the argument 2 is passed through to awaitDown unchanged. The
        // down pointer becomes the tracked one before any move events arrive.
        val down = CoroutineCallHelper.awaitDown(scope, 2)
        controller.activePointerId = down.id
        controller.activePosition = down.position
        while (true) {
            val event = scope.awaitEvent(PointerPass.Main)
            val pressed = event.changes.filter { it.pressed }
            // stay on the tracked pointer while it is down, otherwise take the first pressed one
            val tracked = pressed.firstOrNull { PointerId.matches(it.id, controller.activePointerId) }
                ?: pressed.firstOrNull()
            // Updating even when the id is unchanged keeps the position current on every event; a
            // switch to another pointer moves tracking without a jump in state.
            if (tracked != null) {
                controller.activePointerId = tracked.id
                controller.activePosition = tracked.position
            }
            // Once no pointer is pressed the id is reset to -1 and the block ends, so each gesture
            // runs this loop once.
            if (pressed.isEmpty()) {
                controller.activePointerId = -1L
                return
            }
        }
    }

    private suspend fun produceViews(producer: SequenceProducer) {
        val view = source as View
        producer.emit(view)
        if (view is ViewGroup) {
            // Children are produced lazily after the group itself, so the view always comes first.
            producer.emitAll(FactorySequence(ViewGroupChildren(view, 6)))
        }
    }
}
