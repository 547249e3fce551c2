/*
 * Resumes by storing the result, marking label, and calling action.run with null and this
 * continuation, returning whatever run returns.
 */
package app.poker.ui2;

import app.tasks.RunnableAction;
import continuations.Continuation;
import coroutines.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RunnableAction action;

    public RetryContinuation(RunnableAction runnableAction, Continuation continuation) {
        super(continuation);
        this.action = runnableAction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the other bits: label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.action.run(null, this);
    }
}
