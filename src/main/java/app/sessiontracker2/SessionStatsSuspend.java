/*
 * Suspend lambda that combines two Triples of form values into one derived number. Variant 0
 * yields an Integer from durationMinutes, and any other variant yields a Long from netAmount; both
 * are computed by SessionEntryViewModel.Companion. invoke creates a fresh instance with the same
 * variant and view model, stores the two Triples on it and runs invokeSuspend at once, so calls
 * share no first or second values. The body has no suspension point and returns its value
 * directly.
 */
package app.sessiontracker2;

import app.welvaro.GameType2;

import java.util.Date;

import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class SessionStatsSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Triple first;
    public Triple second;
    public final int variant;
    public final SessionEntryViewModel repository;

    public SessionStatsSuspend(SessionEntryViewModel sessionTrackerSetupViewModel, Continuation continuation, int i) {
        // Arity 3 matches invoke's two Triples plus the continuation.
        super(3, continuation);
        this.variant = i;
        this.repository = sessionTrackerSetupViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        Triple firstValues = (Triple) obj;
        Triple secondValues = (Triple) obj2;
        Continuation continuation = (Continuation) obj3;
        switch (i) {
            case 0:
                SessionStatsSuspend sessionStatsSuspend = new SessionStatsSuspend(this.repository, continuation, 0);
                sessionStatsSuspend.first = firstValues;
                sessionStatsSuspend.second = secondValues;
                return sessionStatsSuspend.invokeSuspend(Unit.INSTANCE);
            default:
                SessionStatsSuspend sessionStatsSuspend2 = new SessionStatsSuspend(this.repository, continuation, 1);
                sessionStatsSuspend2.first = firstValues;
                sessionStatsSuspend2.second = secondValues;
                return sessionStatsSuspend2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                Triple firstValues = this.first;
                Triple secondValues = this.second;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows when obj is a failed Result. Each cast below throws
                // ClassCastException if a Triple holds other types; the expected order is Date,
                // Date, GameType2, then Boolean, String, String.
                ResultKt.throwOnFailure(obj);
                return new Integer(SessionEntryViewModel.Companion.durationMinutes((Date) firstValues.getFirst(), (Date) firstValues.getSecond(), (GameType2) firstValues.getThird(), (Boolean) secondValues.getFirst(), (String) secondValues.getSecond(), (String) secondValues.getThird()));
            }
            default: {
                Triple firstValues = this.first;
                Triple secondValues = this.second;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Here the first Triple must hold three Strings and the second a Boolean and two
                // Strings; the result is boxed as a Long.
                return new Long(SessionEntryViewModel.Companion.netAmount((String) firstValues.getFirst(), (String) firstValues.getSecond(), (String) firstValues.getThird(), (Boolean) secondValues.getFirst(), (String) secondValues.getSecond(), (String) secondValues.getThird()));
            }
        }
    }
}
