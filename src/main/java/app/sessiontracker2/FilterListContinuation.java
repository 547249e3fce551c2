/*
 * Carries the resume state of a suspended FlowTransform.emit call; on resumption invokeSuspend
 * stores the result and reenters emit with this object and a null value.
 */
package app.sessiontracker2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.poker.ui2.FlowTransform;

public final class FilterListContinuation extends ContinuationImpl {
    public Object result;
    public int resultState;
    public final FlowTransform owner;

    /**
     * completion is the caller's continuation, handed to ContinuationImpl so it is resumed once
     * emit finishes.
     */
    public FilterListContinuation(FlowTransform owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the state so the suspended call resumes instead of starting over.
        resultState |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
