/*
 * Holds the saved state of a suspended FlowTransform.emit call. When resumed, it stores the
 * incoming result and calls emit again with itself, so emit can carry on from that state.
 */
package app.sessiontracker2;

import app.poker.ui2.FlowTransform;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public int label;

    public final FlowTransform repository;
    public Object result;

    public RepositoryContinuation(FlowTransform flowTransform, Continuation continuation) {
        super(continuation);
        this.repository = flowTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed so it continues from its saved state
        this.label |= Integer.MIN_VALUE;
        return this.repository.emit(null, this);
    }
}
