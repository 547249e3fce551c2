/*
 * Resumable state for SessionDetailsViewModel.saveRecap. It keeps the owner, the last resumed
 * result and fields for the session, recap and counters, and each resume re-enters saveRecap with
 * itself.
 */
package app.sessiontracker2;

import com.zalnemex.pokerx.data.model.CreateSessionTrackerSessionRecapResponse;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.api.ApiResult;

public final class RecapContinuation extends ContinuationImpl {
    public int label;
    public ApiResult session;
    public CreateSessionTrackerSessionRecapResponse recap;
    public int step;
    public int count;
    public Object result;
    public final SessionDetailsViewModel owner;

    public RecapContinuation(SessionDetailsViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label flags a resume while the low bits keep the step.
        label |= 0x80000000;
        return owner.saveRecap(this);
    }
}
