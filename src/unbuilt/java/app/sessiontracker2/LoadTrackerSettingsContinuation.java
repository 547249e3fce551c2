/*
 * Carries the suspended state of BaseTracker.syncSettings; resuming records the result, flags
 * label as resumed and re-enters syncSettings with this object.
 */
package app.sessiontracker2;

import com.zalnemex.pokerx.data.model.SessionTrackerSettingModel;

import continuations.ContinuationImpl;

/** Continuation state for {@link BaseTracker#syncSettings}. */
public final class LoadTrackerSettingsContinuation extends ContinuationImpl {
    public final BaseTracker owner;
    /**
     * Holds a settings model across the suspension points of syncSettings.
     */
    public SessionTrackerSettingModel settings;
    public Object result;
    public int label;

    public LoadTrackerSettingsContinuation(BaseTracker owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return BaseTracker.syncSettings(owner, this);
    }
}
