/*
 * A single suspend block that carries several small actions, chosen by NUMBER. Action 0 toggles a
 * PendingToggle, 1 closes a VisibilityTarget, 2 sets a CameraState's playing flag, 3 refreshes a
 * MainViewModel, and any other number stops a PlaybackSession. invoke builds a fresh copy through
 * create with the given completion and immediately runs its invokeSuspend. CHECK is the boolean
 * that each action tests.
 */
package core

import continuations.Resumable
import coroutines.SuspendBlock
import player.CameraState
import playback.PlaybackSession
import results.ResultChecks
import app.main.MainViewModel
import widgets.VisibilityTarget

class ClickHandlerLambda : SuspendBlock, (Any?, Any?) -> Any? {
    /**
     * NUMBER is copied into every instance that create builds. context is cast to the type
     * matching that action, so a mismatched context throws ClassCastException.
     */
    val NUMBER: Int
    var CHECK: Boolean
    val context: Any?

    constructor(context: PendingToggle, CHECK: Boolean, completion: Resumable?) : super(2, completion) {
        NUMBER = 0
        this.context = context
        this.CHECK = CHECK
    }

    constructor(NUMBER: Int, context: Any?, completion: Resumable?, CHECK: Boolean) : super(2, completion) {
        this.NUMBER = NUMBER
        this.CHECK = CHECK
        this.context = context
    }

    constructor(context: VisibilityTarget, completion: Resumable?) : super(2, completion) {
        NUMBER = 1
        this.context = context
        CHECK = false
    }

    override fun create(value: Any?, completion: Resumable): Resumable = when (NUMBER) {
        0 -> ClickHandlerLambda(context as PendingToggle, CHECK, completion)
        1 -> {
            val copy = ClickHandlerLambda(context as VisibilityTarget, completion)
            // Only action 1 takes its flag from create's value argument; the other actions keep
            // the flag captured at construction.
            copy.CHECK = value as Boolean
            copy
        }
        2 -> ClickHandlerLambda(2, context, completion, CHECK)
        3 -> ClickHandlerLambda(3, context, completion, CHECK)

        else -> ClickHandlerLambda(4, context, completion, CHECK)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = when (NUMBER) {
        0 -> (create(p1, p2 as Resumable) as ClickHandlerLambda).invokeSuspend(Unit)
        1 -> (create(p1, p2 as Resumable) as ClickHandlerLambda).invokeSuspend(Unit)
        2 -> (create(p1, p2 as Resumable) as ClickHandlerLambda).invokeSuspend(Unit)
        3 -> (create(p1, p2 as Resumable) as ClickHandlerLambda).invokeSuspend(Unit)

        else -> (create(p1, p2 as Resumable) as ClickHandlerLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(`$result`: Any?): Any? = when (NUMBER) {
        0 -> {
            ResultChecks.checkResult(`$result`)
            val toggle = context as PendingToggle
            // The tracker's g is called only when switching from enabled to disabled, and only
            // when a tracker exists. This check must come before the assignment below, which
            // overwrites the old state.
            if (!CHECK && toggle.enabled) {
                toggle.tracker?.g()
            }
            toggle.enabled = CHECK
            // The change callback runs after every assignment, even when the value did not change.
            val callback = toggle.enabledChangedCallback
            if (callback != null) {
                (callback as Function0<*>).invoke()
            }
            Unit
        }

        1 -> {
            ResultChecks.checkResult(`$result`)
            // The target is closed only when the flag is false.
            if (!CHECK) {
                (context as VisibilityTarget).close()
            }
            Unit
        }

        2 -> {
            ResultChecks.checkResult(`$result`)
            // The playing state mirrors the flag directly.
            if (CHECK) {
                (context as CameraState).setPlaying(true)
            } else {
                (context as CameraState).setPlaying(false)
            }
            Unit
        }

        3 -> {
            ResultChecks.checkResult(`$result`)
            // A false flag does nothing; only true triggers a refresh.
            if (CHECK) {
                (context as MainViewModel).refresh()
            }
            Unit
        }

        else -> {
            ResultChecks.checkResult(`$result`)
            // The session is stopped only when the flag is false.
            if (!CHECK) {
                PlaybackSession.stop(context as PlaybackSession)
            }
            Unit
        }
    }
}
