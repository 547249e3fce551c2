/*
 * Keeps the suspended state of FlowTransformCollector.emit so that, on resumption, invokeSuspend
 * saves the result and calls emit again with this object and a null value.
 */
package app.welrobex.ui;

import app.flow.mapping.FlowTransformCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public final FlowTransformCollector owner;
    /**
     * Holds the value passed to the latest invokeSuspend.
     */
    public Object result;
    public int label;

    public ResultContinuation(FlowTransformCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit marks the call as a resumption rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
