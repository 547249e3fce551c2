/*
 * Returns whatever SessionTrackerViewModel4.isValidInput gives for four string inputs. The code is
 * packaged as a five-argument suspend lambda whose last argument is the continuation. Each invoke
 * creates a new instance bound to the same view model, stores the four strings in it and runs the
 * body directly, so the result is returned without suspending.
 */
package app.sessiontracker2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import results.ResultHelper;

public final class StakeSaveCoroutine extends SuspendLambda implements Function5<Object, Object, Object, Object, Object, Object> {
    public String first;
    public String second;
    public String third;
    public String fourth;

    public final SessionTrackerViewModel4 viewModel;

    public StakeSaveCoroutine(SessionTrackerViewModel4 sessionTrackerViewModel4, Continuation continuation) {
        super(5, continuation);
        this.viewModel = sessionTrackerViewModel4;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object continuationArg) {
        Continuation continuation = (Continuation) continuationArg;
        StakeSaveCoroutine stakeSaveCoroutine = new StakeSaveCoroutine(this.viewModel, continuation);
        // Each argument is cast to String, so a non-string value throws ClassCastException here,
        // while null passes through unchanged.
        stakeSaveCoroutine.first = (String) firstArg;
        stakeSaveCoroutine.second = (String) secondArg;
        stakeSaveCoroutine.third = (String) thirdArg;
        stakeSaveCoroutine.fourth = (String) fourthArg;
        return stakeSaveCoroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultHelper.throwOnFailure(result);
        return SessionTrackerViewModel4.isValidInput(this.first, this.second, this.third, this.fourth);
    }
}
