/*
 * Resume point for a suspended ButtonKeys.load call. When resumed, it stores the result, marks the
 * label and calls load again with itself. A non-suspended outcome is wrapped in a ResultFactory.
 */
package app.core;

import intrinsics.CoroutineSingletons;
import results.ResultFactory;
import suspending.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl
{
    public final ButtonKeys owner;

    public Object result;

    public int label;

    public LoadContinuation(ButtonKeys owner, ContinuationImpl continuation)
    {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result)
    {
        this.result = result;
        // Setting the high bit of label lets the callee tell a resumed call apart from a new one.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.load(null, this);
        // The suspended marker is passed through unchanged so the caller suspends too. Any other
        // outcome is wrapped.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ResultFactory(outcome);
    }
}
