/*
 * Suspend lambda whose body returns the Response it was built with, after passing the resume value
 * to km.d_2.f. invoke makes a fresh copy through create and runs that copy's invokeSuspend with
 * Unit, so the instance that was invoked is not itself run.
 */
package app.sessiontracker2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import retrofit2.Response;

public final class ResponseSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function1<Object, Object> {
    public final int caseIndex;
    public final Response response;

    public ResponseSuspendLambda(Response response, kotlin.coroutines.Continuation continuation, int caseIndex) {
        super(1, continuation);
        this.caseIndex = caseIndex;
        this.response = response;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation completion) {

        // Any caseIndex other than 0 becomes 1 in the copy; for example, 5 yields a copy with
        // caseIndex 1. Both values behave the same here.
        switch (this.caseIndex) {
            case 0:
                return new ResponseSuspendLambda(this.response, completion, 0);
            default:

                return new ResponseSuspendLambda(this.response, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object p1) {
        int i = this.caseIndex;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p1;
        switch (i) {
            case 0:
                return ((ResponseSuspendLambda) create(continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ResponseSuspendLambda) create(continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.caseIndex;
        Response response = this.response;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Both branches return the same stored response, and a null response is returned as null.
        switch (i) {
            case 0:
                km.d_2.f(obj);
                return response;
            default:
                km.d_2.f(obj);
                return response;
        }
    }
}
