/*
 * Keeps the state of a suspended ActivityTracker.track call in public fields so that it survives
 * suspension. On resumption, invokeSuspend stores the result, marks state, and calls track again
 * with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import app.ui.JobHandle
import app.ui.ViewHolder
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.functions.Function2

class ResumeContinuation(
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    @JvmField
    var view: ViewHolder? = null

    @JvmField
    var owner: CoroutineScopeOwner? = null

    @JvmField
    var speed: Float = 0f

    @JvmField
    var block: Function2<*, *, *>? = null

    @JvmField
    var value: Any? = null

    @JvmField
    var job: JobHandle? = null

    @JvmField
    var ref: kotlin.jvm.internal.h0_2? = null

    @JvmField
    var state = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The whole Result is kept rather than unwrapped, so track can see a failure as well as a
        // value.
        this.value = result
        // The high bit marks the call as a resumption of a suspended one.
        this.state = this.state or Integer.MIN_VALUE
        return ActivityTracker.track(null, 0L, null, this)
    }
}
