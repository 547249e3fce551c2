/*
 * Continuation for FlowTransformCollector.emit. When resumed, it keeps the incoming result, sets
 * the sign bit of label, and re-enters the owner's emit, passing null and itself.
 */
package app.welrobex.ui;

import app.flow.mapping.FlowTransformCollector;

public final class ResumeContinuation extends ok.c_2 {
    public Object result;
    public int label;
    public final FlowTransformCollector this$0;

    public ResumeContinuation(FlowTransformCollector owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
