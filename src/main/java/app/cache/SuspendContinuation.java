/*
 * Carries the resume state of a suspended AppCacheRepository.isExpired call: when the coroutine
 * runtime resumes it, invokeSuspend records the result and reenters isExpired with this object.
 */
package app.cache;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int resultState;
    public long timestamp;
    public String tag;
    public final AppCacheRepository owner;

    public SuspendContinuation(AppCacheRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the state so the suspended call resumes instead of starting over.
        resultState |= Integer.MIN_VALUE;
        // Only this continuation carries state into the reentry; the other three arguments are
        // null, null and 0L.
        return owner.isExpired(null, null, 0L, this);
    }
}
