/*
 * Holds the suspended state of a FlowTransformCollector's emit. On resumption it stores the
 * incoming result, flags the label, and calls emit again with itself so the collector can pick up
 * the stored result and label.
 */
package app.welrobex.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow.mapping.FlowTransformCollector;

public final class SuspendingLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowTransformCollector collector;

    public SuspendingLoadContinuation(FlowTransformCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering the collector
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
