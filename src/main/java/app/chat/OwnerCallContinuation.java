/*
 * A second resume frame of the same shape for a separate FlowTransformCollector emit call: it
 * stores the resumed result and sets the sign bit of its label. It then calls emit again with a
 * null value and this frame.
 */
package app.chat;

import app.flow.mapping.FlowTransformCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowTransformCollector collector;

    public OwnerCallContinuation(FlowTransformCollector flowTransformCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowTransformCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
