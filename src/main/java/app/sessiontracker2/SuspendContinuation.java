/*
 * Holds the saved state of a suspended SessionTrackerViewModel2.fetchServerSetting call. On
 * resumption it keeps the result and calls fetchServerSetting again with itself, so the call
 * continues from that state.
 */
package app.sessiontracker2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final SessionTrackerViewModel2 presenter;

    public SuspendContinuation(SessionTrackerViewModel2 sessionTrackerViewModel2, ContinuationImpl continuation) {
        super(continuation);
        this.presenter = sessionTrackerViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed so it continues from its saved state
        this.label |= Integer.MIN_VALUE;
        return this.presenter.fetchServerSetting(this);
    }
}
