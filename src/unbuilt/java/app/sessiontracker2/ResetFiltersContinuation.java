/*
 * Carries the suspended state of refreshReportReadCount, including three flows kept across
 * suspension; resuming stores the result and calls the method again on the owner.
 */
package app.sessiontracker2;

import continuations.ContinuationImpl;
import flow.StateFlowImpl;

/** Continuation state for {@link BaseTracker#refreshReportReadCount}. */
public final class ResetFiltersContinuation extends ContinuationImpl {
    public StateFlowImpl firstFlow;
    public StateFlowImpl secondFlow;
    public StateFlowImpl thirdFlow;
    public int label;
    public Object result;
    public final BaseTracker owner;

    public ResetFiltersContinuation(BaseTracker trackerViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = trackerViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Unlike the static re-entry used by the other BaseTracker continuations, resumption here
        // is an instance call on owner.
        return owner.refreshReportReadCount(this);
    }
}
