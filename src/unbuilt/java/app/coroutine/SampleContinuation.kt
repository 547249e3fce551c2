@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class SampleContinuation(
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    /**
     * These fields keep values for h across suspension points. label records where h resumes.
     */
    var value: Float = 0f
    var owner: Ref.FloatRef? = null
    var token: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Kept so that h can read the resumed result.
        token = result
        // The high bit tells h that it is being resumed rather than called anew.
        label = label or Int.MIN_VALUE
        return ActivitiesViewModel.h(null, null, 0f, null, null, this)
    }
}
