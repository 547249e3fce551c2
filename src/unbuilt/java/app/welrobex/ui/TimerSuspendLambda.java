/*
 * Suspend lambda over a boolean MutableState and a MutableIntState that updates the counter once
 * per run. invoke builds a fresh copy through create with the given continuation and runs its
 * invokeSuspend straight away with Unit. Variants 0 and 1 add one to the counter only while the
 * condition is false. The remaining variant sets the counter to -1 when the condition is true.
 */
package app.welrobex.ui;

import app.sessiontracker2.SessionTrackerReportUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class TimerSuspendLambda extends ok.i_2 implements Function2 {
    public final int variant;
    public final MutableState condition;
    public final MutableIntState counter;

    /**
     * i is the variant. The state objects are shared by reference with every copy create makes, so
     * all copies read the same condition and update the same counter.
     */
    public TimerSuspendLambda(MutableState mutableState, MutableIntState intState, mk.c_2 continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.condition = mutableState;
        this.counter = intState;
    }

    /**
     * Each copy keeps this instance's variant, condition and counter and takes only the new
     * continuation; obj is not stored.
     */
    @Override
    public final mk.c_2 create(Object obj, mk.c_2 continuation) {
        switch (this.variant) {
            case 0:
                return new TimerSuspendLambda(this.condition, this.counter, continuation, 0);
            case 1:
                return new TimerSuspendLambda(this.condition, this.counter, continuation, 1);
            default:
                return new TimerSuspendLambda(this.condition, this.counter, continuation, 2);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        kl.z coroutineScope = (kl.z) obj;
        mk.c_2 continuation = (mk.c_2) obj2;
        switch (i) {
            case 0:
                // Every call runs on a new instance carrying the passed continuation, so invoke
                // never resumes this object's own continuation.
                return ((TimerSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((TimerSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((TimerSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                nk.a_2 suspended = nk.a_2.COROUTINE_SUSPENDED;
                km.d_2.f(obj);
                // The condition is read once, when the run starts.
                if (!((Boolean) this.condition.getValue()).booleanValue()) {
                    MutableIntState intState = this.counter;
                    // With the condition false and the counter at 4, one run leaves 5; with the
                    // condition true, the counter stays at 4.
                    intState.setIntValue(intState.getIntValue() + 1);
                }
                return Unit.INSTANCE;
            case 1:
                nk.a_2 suspended2 = nk.a_2.COROUTINE_SUSPENDED;
                km.d_2.f(obj);
                if (!((Boolean) this.condition.getValue()).booleanValue()) {
                    MutableIntState intState2 = this.counter;
                    intState2.setIntValue(intState2.getIntValue() + 1);
                }
                return Unit.INSTANCE;
            default:
                nk.a_2 suspended3 = nk.a_2.COROUTINE_SUSPENDED;
                km.d_2.f(obj);
                zl.n_2 json = SessionTrackerReportUi.json;
                if (((Boolean) this.condition.getValue()).booleanValue()) {
                    // With the condition true, the counter becomes -1 whatever its previous value;
                    // with it false, the counter is left unchanged.
                    this.counter.setIntValue(-1);
                }
                return Unit.INSTANCE;
        }
    }
}
