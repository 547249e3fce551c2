/*
 * Carries the suspended state of BaseTracker.loadSessions; invokeSuspend stores the resumed value
 * and calls loadSessions again with this continuation.
 */
package app.sessiontracker2;

import continuations.ContinuationImpl;

/** Continuation state for {@link BaseTracker#loadSessions}. */
public final class ReloadContinuation extends ContinuationImpl {
    public final BaseTracker owner;
    public Object result;
    public int label;

    public ReloadContinuation(BaseTracker trackerViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = trackerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells the re-entered call that it is resuming rather than
        // starting.
        this.label |= Integer.MIN_VALUE;
        return BaseTracker.loadSessions(owner, this);
    }
}
