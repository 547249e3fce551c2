/*
 * Resumption frame for a suspending emit on FlowTransformCollector: it keeps the value it is
 * resumed with, flags its label and calls emit again with itself, so emit can carry on from its
 * saved state.
 */
package app.chat;

import app.flow.mapping.FlowTransformCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowTransformCollector collector;

    public CallContinuation(FlowTransformCollector flowTransformCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowTransformCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this frame as a resumption rather than a fresh call, while the lower
        // bits keep the state index.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
