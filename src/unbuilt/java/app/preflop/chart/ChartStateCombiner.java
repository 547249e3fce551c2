/*
 * Maps four chart inputs to one state object. The g method unpacks a loading flag, a scenario, a
 * setup flag and an error flag, then stores them in a fresh instance with the fifth argument as
 * the continuation. Its invokeSuspend method then chooses the state without suspending.
 */
package app.preflop.chart;

import com.zalnemex.pokerx.data.model.PreflopChartScenarioResult;

import java.util.Map;

import kotlin.Unit;

/** Combines loading, scenario, setup and error flags into a single chart state. */
public final class ChartStateCombiner extends ok.i_2 implements wk.p_2 {
    public boolean hasError;
    public boolean hasSetup;
    public boolean loading;
    public PreflopChartScenarioResult scenario;
    public final PreflopChartViewModel this$0;

    public ChartStateCombiner(PreflopChartViewModel preflopChartViewModel, mk.c_2 continuation) {
        super(5, continuation);
        this.this$0 = preflopChartViewModel;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        boolean zBooleanValue = ((Boolean) obj).booleanValue();
        PreflopChartScenarioResult preflopChartScenarioResult = (PreflopChartScenarioResult) obj2;
        boolean zBooleanValue2 = ((Boolean) obj3).booleanValue();
        boolean zBooleanValue3 = ((Boolean) obj4).booleanValue();
        ChartStateCombiner chartStateCombiner = new ChartStateCombiner(this.this$0, (mk.c_2) obj5);
        chartStateCombiner.loading = zBooleanValue;
        chartStateCombiner.scenario = preflopChartScenarioResult;
        chartStateCombiner.hasSetup = zBooleanValue2;
        chartStateCombiner.hasError = zBooleanValue3;
        return chartStateCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = this.loading;
        PreflopChartScenarioResult preflopChartScenarioResult = this.scenario;
        boolean z2 = this.hasSetup;
        boolean z3 = this.hasError;
        nk.a_2 coroutineSingletons = nk.a_2.COROUTINE_SUSPENDED;
        km.d_2.f(obj);
        // Loading outranks everything: when loading is true, the result is LoadingMarker even if
        // the scenario already has hands.
        if (z) {
            return LoadingMarker.INSTANCE;
        }
        Map map = preflopChartScenarioResult != null ? preflopChartScenarioResult.hands : null;
        if (map == null || map.isEmpty()) {
            // Without hands, a setup with no error gives ActivityLambda. Every other case gives
            // PagerHelper, for example hasSetup true with hasError true, or hasSetup false.
            return (z2 && !z3) ? ActivityLambda.INSTANCE : PagerHelper.INSTANCE;
        }
        // Only a non-empty hands map reaches HandsLoaded, which receives that map.
        return new HandsLoaded(map);
    }
}
