/*
 * Holds the suspended state of FlowTransformCollector.emit. result receives the resumed value,
 * label records where to continue, and invokeSuspend re-enters emit with this object, passing null
 * in place of the emitted value.
 */
package app.main;

import app.flow.mapping.FlowTransformCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowTransformCollector collector;

    public ResultContinuation(FlowTransformCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
