/*
 * Holds ChartLabelFunction.c's suspended state. Resuming it saves the value in result, sets
 * label's sign bit and calls c once more, passing null and this continuation.
 */
package app.preflop.chart;

public final class ChartSetupContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final ChartLabelFunction this$0;

    public ChartSetupContinuation(ChartLabelFunction chartLabelFunction, kotlin.coroutines.Continuation continuation) {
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
