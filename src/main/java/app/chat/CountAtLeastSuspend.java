/*
 * Suspend predicate that tests whether a count has reached a threshold n captured at construction.
 * Each invoke builds a fresh instance holding the count and evaluates it at once, without
 * suspending.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class CountAtLeastSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $n;
    public int count;

    public CountAtLeastSuspend(int i, Continuation continuation) {
        super(2, continuation);
        this.$n = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Number; its int value is boxed as an Integer and stored in
        // count by create.
        return ((CountAtLeastSuspend) create(Integer.valueOf(((Number) obj).intValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        CountAtLeastSuspend countAtLeastSuspend = new CountAtLeastSuspend(this.$n, continuation);
        countAtLeastSuspend.count = ((Number) obj).intValue();
        return countAtLeastSuspend;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The comparison is inclusive: with $n = 3, a count of 2 gives false and 3 gives true.
        // throwOnFailure rethrows a failed resume result before the test.
        return Boolean.valueOf(this.count >= this.$n);
    }
}
