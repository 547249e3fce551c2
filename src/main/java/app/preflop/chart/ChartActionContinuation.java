/*
 * Carries the suspended state of ChartLabelFunction.c. On resumption, invokeSuspend keeps the
 * resumed value in result, sets the sign bit of label and calls c again with a null value and this
 * object.
 */
package app.preflop.chart;

public final class ChartActionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ChartLabelFunction this$0;

    public ChartActionContinuation(ChartLabelFunction chartLabelFunction, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = chartLabelFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.c(null, this);
    }
}
