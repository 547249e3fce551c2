/*
 * Suspend block with two actions chosen by NUM: 0 sets a shared Ref.BooleanRef to true, and any
 * other value calls onDragStopped on a DragController. invoke builds a new instance with the same
 * SOU and the third argument as its continuation, then runs it immediately.
 */
package core

import continuations.Resumable
import coroutines.SuspendBlock
import functions.TriFunction
import kotlin.jvm.internal.Ref
import results.ResultChecks
import widgets.DragController

class SuspendAction(val SOU: Any?, completion: Resumable?, val NUM: Int) : SuspendBlock(3, completion), TriFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (NUM) {
        0 -> {
            val continuation = p3 as Resumable
            SuspendAction(SOU, continuation, 0).invokeSuspend(Unit)
        }

        else -> {
            // Any NUM other than 0 is rebuilt as 1, which selects the same drag branch.
            val continuation = p3 as Resumable
            SuspendAction(SOU, continuation, 1).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(`$result`: Any?): Any? = when (NUM) {
        0 -> {
            ResultChecks.checkResult(`$result`)
            (SOU as Ref.BooleanRef).element = true
            Unit
        }

        else -> {
            ResultChecks.checkResult(`$result`)
            (SOU as DragController).onDragStopped()
            Unit
        }
    }
}
