/*
 * Resume point for ClassificationHolder.classify. When resumed, it stores the result, sets the
 * label's high bit and calls classify with null and itself. The outcome is returned unwrapped.
 */
package app.state;

import suspending.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl
{
    public final ClassificationHolder owner;

    public Object arg;

    public Object result;

    public int label;

    public ResumeContinuation(ClassificationHolder owner, ContinuationImpl continuation)
    {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result)
    {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.classify(null, this);
    }
}
