/*
 * Routes one-argument callbacks through a single function object: `kind` picks a branch, and each
 * branch casts `target`, `arg` and the incoming value to the types that branch expects. A `kind`
 * paired with the wrong objects fails with a ClassCastException. The branches cover placing items
 * with a z-index, registering component callbacks, shutting down input sessions, removing frame
 * callbacks, and setting composition content on lifecycle changes. They also cover forwarding file
 * events to a channel, failing queued data updates, choosing a navigation pop-up target, moving a
 * lifecycle observer, draining capture segments, handling an activity result, routing touch events
 * and chaining modifiers.
 */
package app.graphics

import android.content.Context
import android.view.MotionEvent
import androidx.lifecycle.o_2
import androidx.lifecycle.t_2
import app.actions.RequestSignedUrlsContinuation
import app.actions.SnapshotHolder
import app.actions.SuspendBlock
import app.activity.ResultActivity
import app.activityresult.ActivityOutcome
import app.animation.AnimationNode
import app.channels.ChannelFailure
import app.channels.ChannelResult
import app.channels.EventCallback
import app.channels.QueueChannel
import app.checks.Setup
import app.common.CommentItemUpdate
import app.common.SharedHolder
import app.common.SimpleDisposable
import app.coroutines.CoroutineBuilders
import app.coroutines.FailureResult
import app.coroutines.TaskScope
import app.datastore.UpdateMessage
import app.draw.DrawLayerNode
import app.draw.GraphicsLayerNode
import app.files.FileHelper
import app.fragments.HostFragment
import app.input.TextInputHost
import androidx.compose.runtime.internal.ComposableLambda as ComposableBlock
import app.layout.ItemRenderer
import app.layout.ItemState
import app.navhost.HostEntry
import app.navigation.BackStackEntry
import app.navigation.Destination
import app.navigation.DestinationGraph
import app.navigation.NavFunctions
import app.navigation.NavigationController
import app.navigation.NavigationOptions
import app.node.NodeReference
import app.node.TreeNode
import app.platform.AnimationConfig
import app.platform.ChoreographerClock
import app.platform.CompositionContent
import app.platform.CompositionWrapper
import app.platform.ConfigurationCallbacks
import app.platform.FrameCallbackWrapper
import app.platform.FrameScheduler
import app.platform.InputSession
import app.platform.PlatformCallback
import app.platform.ResourceCallbacks
import app.delegates.TaskDispatcher
import app.platform.ViewTreeOwners
import app.pointer.DispatchMode
import app.pointer.TouchInterop
import app.popup.PopupEffectResult
import app.popup.PopupLayout
import app.popup.PositionProvider
import app.results.RequestKind
import app.sequences.SequenceBuilders
import app.textinput.InputConnectionHolder
import io.sentry.android.core.m0_2
import io.sentry.android.replay.capture.f_2
import io.sentry.android.replay.capture.i_2
import io.sentry.android.replay.capture.k_2
import io.sentry.android.replay.capture.n_2
import io.sentry.rrweb.b
import java.io.File
import java.util.Date
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * `kind` is fixed at construction and chooses the branch on every call. `target` and `arg` are the
 * values that branch captured. Any `kind` outside 0..21 falls through to the modifier-chaining
 * branch.
 */
class ActionLambda(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val arg: Any?) : (Any?) -> Any? {

    override fun invoke (p1: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as ItemRenderer
                val target = target as ItemState
                // The z-index is read from the ZIndexModifier at each placement, so a changed
                // `zIndex` takes effect the next time the item is placed at the origin.
                p1.placeAt(target, 0, 0, (arg as ZIndexModifier).zIndex)
                return Unit
            }
            1 -> {
                p1 as RequestSignedUrlsContinuation?
                val target = target as Context
                val applicationContext = target.applicationContext
                val arg = arg as ConfigurationCallbacks
                // Registration goes to the application context, not the given one. The returned
                // CommentItemUpdate (kind 4) holds the original context and these same callbacks
                // for the caller to keep.
                applicationContext.registerComponentCallbacks(arg)
                return CommentItemUpdate(4, target, arg)
            }
            2 -> {
                p1 as RequestSignedUrlsContinuation?
                val target = target as Context
                val applicationContext = target.applicationContext
                val arg = arg as ResourceCallbacks
                applicationContext.registerComponentCallbacks(arg)
                // Same flow as branch 1, but with ResourceCallbacks and a CommentItemUpdate of
                // kind 5.
                return CommentItemUpdate(5, target, arg)
            }
            3 -> {
                p1 as TaskScope?
                return AnimationConfig(
                    target as TextInputHost,
                    TaskDispatcher(arg as InputSession, 0)
                )
            }
            4 -> {
                p1 as Throwable?
                val target = target as AnimationConfig
                // `disposed`, the connection closing and the list clearing all happen inside one
                // hold of `target.lock`, so no other holder of that lock sees a half-cleared
                // session list.
                synchronized(target.lock) {
                    target.disposed = true
                    val pool = target.sessions
                    val itemArray = pool.content
                    val itemSize = pool.size
                    // Close every live input connection before the list is cleared.
                    for (i in 0 until itemSize) {
                        // Sessions are held through NodeReference, and entries whose referent is
                        // gone are skipped. Each live connection is closed and then nulled, so
                        // this holder will not close it again.
                        val cv = (itemArray[i] as NodeReference).get() as InputConnectionHolder? ?: continue
                        val connection = cv.connection
                        if (connection != null) {
                            connection.closeConnection()
                            cv.connection = null
                        }
                    }

                    target.sessions.clear()
                }
                // The service is shut down only after the lock is released: the pending value is
                // cleared first, then the service is stopped.
                val serviceState = (arg as InputSession).serviceState
                serviceState.pending.set(null)
                serviceState.service.stop()
                return Unit
            }
            5 -> {
                p1 as Throwable?
                val target = target as FrameScheduler
                val arg = arg as FrameCallbackWrapper
                synchronized(target.lock) {
                    // Removal uses the same lock that guards `callbacks`, so it cannot interleave
                    // with other locked access to that list.
                    target.callbacks.remove(arg)
                }
                return Unit
            }
            6 -> {
                p1 as Throwable?
                (target as ChoreographerClock).choreographer.removeFrameCallback(arg as FrameCallbackWrapper)
                return Unit
            }
            7 -> {
                p1 as ViewTreeOwners
                val arg = arg as Function2<*, *, *>
                val target = target as CompositionWrapper
                // A disposed wrapper ignores the call entirely. Otherwise `lastContent` is always
                // updated. The first call only stores the lifecycle and registers the wrapper with
                // it. Later calls set content right away, but only when the lifecycle's `c`
                // compares at or above `o_2.CREATED`.
                if (!target.disposed) {
                    val lifecycle = p1.lifecycleOwner.i()
                    target.lastContent = arg
                    if (target.lifecycle == null) {
                        target.lifecycle = lifecycle
                        lifecycle.a(target)
                    } else if (lifecycle.c.compareTo(o_2.CREATED) >= 0) {
                        target.original.setContent(
                            composableLambdaInstance(1330788943, true, CompositionContent(target, arg, 1))
                        )
                    }
                }
                return Unit
            }
            8 -> {
                p1 as RequestSignedUrlsContinuation?
                val target = target as PopupLayout
                // The provider is set before `refresh()`, so the refresh already uses the new
                // positioning.
                target.setPositionProvider(arg as PositionProvider)
                target.refresh()
                return PopupEffectResult()
            }
            9 -> {
                // Only an exact, case-sensitive match with the file's name reacts. A null name
                // never matches.
                if ((p1 as String?) == (target as File).name) {
                    val callback = arg as EventCallback
                    val result = callback.channel.trySend(Unit)
                    // Falls back to a blocking send when the event could not be queued.
                    if (result is ChannelFailure) {
                        // `runBlocking` holds the calling thread until the SuspendBlock finishes
                        // delivering the event.
                        CoroutineBuilders.runBlocking(EmptyCoroutineContext, SuspendBlock(callback, Unit, null, 2))
                    }
                }
                return Unit
            }
            10 -> {
                val t = p1 as Throwable?
                (target as PlatformCallback).invoke(t)
                val state = (arg as SharedHolder).channel as QueueChannel
                state.close(t, false)
                // Fail every update still waiting in the queue.
                var next: Unit?
                do {
                    // The loop stops at the first `tryReceive` that yields no message. Each
                    // message's ack is completed as a failure with `t`, or with a
                    // CancellationException when `t` is null.
                    val message = ChannelResult.getOrNull(state.tryReceive())
                    if (message != null) {
                        val latestAck = (message as UpdateMessage).ack
                        val cause = t ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                        latestAck.complete(FailureResult(cause, false))
                        next = Unit
                    } else {
                        next = null
                    }
                } while (next != null)
                return Unit
            }
            11 -> {
                // Same placement as branch 0, but through `placeWithDefaults`, with the z-index
                // read from a DrawLayerNode. Branch 12 does the same with a GraphicsLayerNode.
                ItemRenderer.placeWithDefaults(p1 as ItemRenderer, target as ItemState, 0, 0, (arg as DrawLayerNode).zIndex, 4)
                return Unit
            }
            12 -> {
                ItemRenderer.placeWithDefaults(p1 as ItemRenderer, target as ItemState, 0, 0, (arg as GraphicsLayerNode).zIndex, 4)
                return Unit
            }
            13 -> {
                p1 as NavigationOptions
                val controller = arg as NavigationController
                val popUpTarget = p1.popUpTarget
                // The pop-up pair is reset to 0,0 before any search, even when the target is not a
                // graph.
                popUpTarget.first = 0
                popUpTarget.second = 0
                val target = target as Destination
                // Only a DestinationGraph target is searched; a plain Destination leaves
                // `targetId` untouched. The target's sequence is walked, and the walk stops at the
                // first element equal to the parent of the current back-stack entry's destination.
                if (target is DestinationGraph) {
                    val iterator = SequenceBuilders.generate(target, NavFunctions.DESTINATION_STEP).iterator()
                    while (true) {
                        if (!iterator.hasNext()) {
                            // No match: target the last destination of the graph's sequence.
                            val sequence = SequenceBuilders.generate(controller.graph(), NavFunctions.GRAPH_STEP)
                            val lastIterator = sequence.iterator()
                            if (!lastIterator.hasNext()) {
                                // An empty graph sequence calls `m0_2.i` and returns null instead
                                // of Unit.
                                m0_2.i("Sequence is empty.")
                                return null
                            }
                            // Walks to the end, keeping the final element. For a sequence A, B, C
                            // the target becomes C's id.
                            var last = lastIterator.next()
                            while (lastIterator.hasNext()) {
                                last = lastIterator.next()
                            }
                            p1.targetId = (last as Destination).id
                            p1.targetSet = true
                            break
                        }
                        val current = iterator.next() as Destination
                        val entry = controller.currentEntry.currentValue() as BackStackEntry?
                        val entryDestination = entry?.destination
                        if (current == entryDestination?.parent) {
                            break
                        }
                    }
                }
                return Unit
            }
            14 -> {
                p1 as RequestSignedUrlsContinuation?
                val target = target as NavigationController
                val throwOnFailure = arg as t_2
                val s = target.lifecycleObserver // Memoize current listener

                // The observer moves only when the owner changes. The same observer `s` is removed
                // from the old lifecycle before being added to the new one, so it is never left on
                // both. A null old owner means it is only added.
                if (throwOnFailure != target.lifecycleOwner) {
                    // Remove listener from old lifecycle
                    target.lifecycleOwner?.i()?.f(s)

                    target.lifecycleOwner = throwOnFailure

                    // Add listener to new lifecycle
                    throwOnFailure.i().a(s)
                }
                return SimpleDisposable(1)
            }
            15 -> {
                p1 as RequestSignedUrlsContinuation?
                return CommentItemUpdate(8, target as SnapshotHolder, arg as HostEntry)
            }
            16 -> {
                p1 as k_2
                val target = target as f_2
                val safeCacheDir = target.v
                val logger = target.s
                // `target.v` is drained from the front until empty, and each segment goes to
                // `i_2.a` with the logger. A 100 ms sleep follows each removal attempt, so three
                // queued segments cost three sleeps.
                var segment = (if (safeCacheDir.isEmpty()) null else safeCacheDir.removeAt(0)) as i_2?
                while (segment != null) {
                    i_2.a(segment, logger)
                    segment = (if (safeCacheDir.isEmpty()) null else safeCacheDir.removeAt(0)) as i_2?
                    Thread.sleep(100L)
                }
                // The incoming value is handled, and the callback invoked with `p1.a.u0`, only
                // when it is an `i_2`.
                if (p1 is i_2) {
                    i_2.a(p1, logger)
                    (arg as PlatformCallback).invoke(p1.a.u0)
                }
                return Unit
            }
            17 -> {
                p1 as b
                // Keeps the item only when its `e` is at or after the Date's milliseconds. With a
                // date of 1000, an `e` of 1000 is kept and 999 is dropped.
                if (p1.e >= (target as Date).time) {
                    (arg as ArrayList<Any?>).add(p1)
                }
                return Unit
            }
            18 -> {
                p1 as k_2
                val target = target as n_2
                if (p1 is i_2) {
                    i_2.a(p1, target.s)
                }
                // `target.k(-1)` and the file deletion run whatever the incoming value's type.
                target.k(-1)
                FileHelper.delete(arg as File)
                return Unit
            }
            19 -> {
                p1 as ActivityOutcome
                val resultCode = p1.resultCode
                // A result code of -1 is Android's RESULT_OK. `Setup.ensureReady()` runs before
                // the handler sees the data. Any other code finishes the ResultActivity.
                if (resultCode == -1) {
                    val handler = (target as HostFragment).resultHandler()
                    Setup.ensureReady()
                    handler.handle(RequestKind.PRIMARY, resultCode, p1.data)
                } else {
                    (arg as ResultActivity).finish()
                }
                return Unit
            }
            20 -> {
                p1 as MotionEvent
                val interop = arg as TouchInterop
                if (p1.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    // Initial event on which we decide whether to dispatch or not based on whether the
                    // callback consumes the event or not.
                    val holder = target as SharedHolder
                    holder.state = if (interop.onTouchEvent.invoke(p1) as Boolean) {
                        DispatchMode.Dispatching
                    } else {
                        DispatchMode.NotDispatching
                    }
                } else {
                    // Non-down events are still forwarded, but their return value is ignored and
                    // the stored mode is left as set on ACTION_DOWN.
                    interop.onTouchEvent.invoke(p1)
                }
                return Unit
            }
            21 -> {
                p1 as ItemRenderer
                val target = target as ItemState
                // Reads `zIndexState` at placement time, so an animated z-index is sampled on each
                // placement.
                p1.placeAt(target, 0, 0, (arg as AnimationNode).zIndexState.floatValue())
                return Unit
            }
      else -> {
                p1 as Modifier2
                val target = target as TreeNode
                // The incoming modifier is the outer part and `arg` is appended after it before
                // the node is updated.
                target.setModifier(p1.then(arg as Modifier2))
                return Unit
            }

            }
    }
}
