/*
 * Carries the suspended state of BaseTracker.loadLookups, with one flow held across suspension;
 * invokeSuspend records the result, marks label as resumed and re-enters loadLookups.
 */
package app.sessiontracker2;

import continuations.ContinuationImpl;
import flow.StateFlowImpl;

/** Continuation state for {@link BaseTracker#loadLookups}. */
public final class SaveFiltersContinuation extends ContinuationImpl {
    public final BaseTracker owner;
    public StateFlowImpl flow;
    public Object result;
    public int label;

    public SaveFiltersContinuation(BaseTracker owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BaseTracker.loadLookups(owner, this);
    }
}
