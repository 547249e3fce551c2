package app.sessiontracker2;

import app.welvaro.GameType2;

import java.util.Date;

import kotlin.Unit;

/**
 * Combines two triples from flows into one result; variant 0 gives duration minutes as Integer,
 * any other variant the net amount as Long.
 */
public final class SessionStatsSuspend extends ok.i_2 implements wk.n_2 {
    public jk.w_2 first;
    public jk.w_2 second;
    public final int variant;
    public final SessionTrackerSetupViewModel repository;

    public SessionStatsSuspend(SessionTrackerSetupViewModel sessionTrackerSetupViewModel, mk.c_2 continuation, int i) {
        super(3, continuation);
        this.variant = i;
        this.repository = sessionTrackerSetupViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        jk.w_2 firstValues = (jk.w_2) obj;
        jk.w_2 secondValues = (jk.w_2) obj2;
        mk.c_2 continuation = (mk.c_2) obj3;
        switch (i) {
            case 0:
                // A new instance per call carries the two inputs, so one combiner can serve
                // concurrent invocations.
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
                jk.w_2 firstValues = this.first;
                jk.w_2 secondValues = this.second;
                nk.a_2 coroutineSingletons = nk.a_2.COROUTINE_SUSPENDED;
                // Rethrows a failure passed in as the resume value before computing; the body
                // never suspends.
                km.d_2.f(obj);
                return new Integer(SessionTrackerSetupViewModel.durationMinutes((Date) firstValues.d, (Date) firstValues.e, (GameType2) firstValues.i, (Boolean) secondValues.d, (String) secondValues.e, (String) secondValues.i));
            }
            default: {
                jk.w_2 firstValues = this.first;
                jk.w_2 secondValues = this.second;
                nk.a_2 coroutineSingletons = nk.a_2.COROUTINE_SUSPENDED;
                km.d_2.f(obj);
                return new Long(SessionTrackerSetupViewModel.netAmount((String) firstValues.d, (String) firstValues.e, (String) firstValues.i, (Boolean) secondValues.d, (String) secondValues.e, (String) secondValues.i));
            }
        }
    }
}
