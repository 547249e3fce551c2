/*
 * Resume point for ButtonKeys.serialize. When resumed, it stores the result, sets the label's high
 * bit and calls serialize again with itself.
 */
package app.core;

import intrinsics.CoroutineSingletons;

import java.io.Serializable;

import results.ResultFactory;
import suspending.ContinuationImpl;

public final class SerializeContinuation extends ContinuationImpl
{
    public final ButtonKeys owner;

    public Object result;

    public int label;

    public SerializeContinuation(ButtonKeys owner, ContinuationImpl continuation)
    {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result)
    {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Serializable outcome = this.owner.serialize(this);
        // The suspended marker passes through so the caller suspends too. Any other outcome is
        // wrapped in a ResultFactory.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ResultFactory(outcome);
    }
}
