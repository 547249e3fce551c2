/*
 * Carries the suspended state of FlowTransform.c. On resumption, invokeSuspend records the value
 * in result, sets the sign bit of label and calls c again with a null value and this object.
 */
package app.preflop.chart;

import app.poker.ui2.FlowTransform;

public final class ChartRangeContinuation extends ok.c_2 {
    public Object result;
    public int label;
    public final FlowTransform this$0;

    public ChartRangeContinuation(FlowTransform flowTransform, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = flowTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.c(null, this);
    }
}
