/*
 * A three-argument suspend lambda that turns a PreflopChartSetupResult into a Boolean answer from
 * PreflopChartViewModel: variant 0 asks shouldShowOptions, and variant 1 asks isNoneCovered. Its
 * invoke method creates a fresh instance carrying the first argument as the setup and the third as
 * the continuation, then runs the body at once. The second argument is ignored.
 */
package app.preflop.chart;

import com.zalnemex.pokerx.data.model.PreflopChartSetupResult;

import kotlin.Unit;

public final class SetupResultHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public PreflopChartSetupResult setup;
    public final int variant;
    public final PreflopChartViewModel this$0;

    public SetupResultHandler(PreflopChartViewModel preflopChartViewModel, kotlin.coroutines.Continuation continuation, int i) {
        super(3, continuation);
        this.variant = i;
        this.this$0 = preflopChartViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                // A fresh instance per call keeps the setup field from being shared between
                // overlapping invocations of the same lambda.
                SetupResultHandler setupResultHandler = new SetupResultHandler(this.this$0, (kotlin.coroutines.Continuation) obj3, 0);
                setupResultHandler.setup = (PreflopChartSetupResult) obj;
                return setupResultHandler.invokeSuspend(Unit.INSTANCE);
            default:
                SetupResultHandler setupResultHandler2 = new SetupResultHandler(this.this$0, (kotlin.coroutines.Continuation) obj3, 1);
                setupResultHandler2.setup = (PreflopChartSetupResult) obj;
                return setupResultHandler2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                PreflopChartSetupResult preflopChartSetupResult = this.setup;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                km.d_2.f(obj);
                // No suspension point follows; the body returns Boolean.valueOf of the view
                // model's answer directly and passes a null setup through as it stands.
                return Boolean.valueOf(this.this$0.shouldShowOptions(preflopChartSetupResult));
            default:
                PreflopChartSetupResult preflopChartSetupResult2 = this.setup;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                km.d_2.f(obj);
                return Boolean.valueOf(this.this$0.isNoneCovered(preflopChartSetupResult2));
        }
    }
}
