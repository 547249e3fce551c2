/*
 * Adapts a MutableStateFlow held alongside PreflopChartViewModel into a derived flow. Its collect
 * method wraps the downstream collector in a transformer chosen by the variant and collects the
 * source into that transformer, so each source value passes through it.
 */
package app.preflop.chart;

import app.poker.ui2.FlowTransform;

public final class ChartLoader implements kotlinx.coroutines.flow.Flow {
    public final int variant;
    public final kotlinx.coroutines.flow.MutableStateFlow $this_unsafeFlow;
    public final PreflopChartViewModel this$0;

    public ChartLoader(kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow, PreflopChartViewModel preflopChartViewModel, int i) {
        this.variant = i;
        this.$this_unsafeFlow = mutableStateFlow;
        this.this$0 = preflopChartViewModel;
    }

    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        // Variants 0, 2 and 3 use ChartLabelFunction with modes 0, 1 and 2, and variant 1 uses
        // FlowTransform with mode 8. Any variant other than 0 to 2 takes the default branch. The
        // COROUTINE_SUSPENDED marker is returned whatever collect gives back.
        switch (this.variant) {
            case 0:
                ChartLabelFunction chartLabelFunction = new ChartLabelFunction(flowCollector, this.this$0, 0);
                this.$this_unsafeFlow.collect(chartLabelFunction, continuation);
                return nk.a_2.COROUTINE_SUSPENDED;
            case 1:
                FlowTransform flowTransform = new FlowTransform(flowCollector, this.this$0, 8);
                this.$this_unsafeFlow.collect(flowTransform, continuation);
                return nk.a_2.COROUTINE_SUSPENDED;
            case 2:
                ChartLabelFunction chartLabelFunction2 = new ChartLabelFunction(flowCollector, this.this$0, 1);
                this.$this_unsafeFlow.collect(chartLabelFunction2, continuation);
                return nk.a_2.COROUTINE_SUSPENDED;
            default:
                ChartLabelFunction chartLabelFunction3 = new ChartLabelFunction(flowCollector, this.this$0, 2);
                this.$this_unsafeFlow.collect(chartLabelFunction3, continuation);
                return nk.a_2.COROUTINE_SUSPENDED;
        }
    }
}
