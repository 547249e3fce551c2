/*
 * Resume point for AppReviewManager.trackSession. When resumed, it stores the result, sets the
 * label's high bit and calls trackSession again with a null first argument and itself. The outcome
 * is returned unwrapped.
 */
package app.core;

import com.zalnemex.pokerx.data.model.SessionTrackerSessionModel;

import suspending.ContinuationImpl;

public final class SessionModelContinuation extends ContinuationImpl
{
    public final AppReviewManager owner;

    public Object result;

    public int label;

    public SessionTrackerSessionModel session;

    public SessionModelContinuation(AppReviewManager owner, ContinuationImpl continuation)
    {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result)
    {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.trackSession(null, this);
    }
}
