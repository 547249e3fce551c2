/*
 * Continuation that keeps the value it is resumed with and calls the wrapped transform's emit
 * again with itself.
 */
package app.sessiontracker2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.poker.ui2.FlowTransform;

public final class SuspendStateWrapper extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowTransform transform;

    public SuspendStateWrapper(FlowTransform flowTransform, Continuation continuation) {
        super(continuation);
        this.transform = flowTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit in label marks that emit is being re-entered with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.transform.emit(null, this);
    }
}
