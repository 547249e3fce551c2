/*
 * Carries the suspended state of ChartLabelFunction.c. When resumed, it stores the incoming value
 * in result, marks label with its sign bit and re-enters c with a null value and itself.
 */
package app.preflop.chart;

public final class ChartLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ChartLabelFunction this$0;

    public ChartLoadContinuation(ChartLabelFunction chartLabelFunction, kotlin.coroutines.Continuation continuation) {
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
