/*
 * Holds the suspended state of SessionDetailsViewModel.loadSessionDetails and re-enters that
 * method with itself when resumed.
 */
package app.sessiontracker2;

import com.zalnemex.pokerx.data.model.SessionTrackerCurrencyModel;
import com.zalnemex.pokerx.data.model.SessionTrackerLocationModel;
import com.zalnemex.pokerx.data.model.SessionTrackerSessionModel;
import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel;
import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel;

public final class SessionStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * These public fields are not written in this class; only obj and label change here.
     */
    public kotlinx.coroutines.flow.MutableStateFlow flow;
    public kotlinx.coroutines.flow.MutableStateFlow flow2;
    public Object obj;
    public SessionTrackerSessionModel session;
    public SessionTrackerCurrencyModel stakeModel;
    public SessionTrackerLocationModel locationModel;
    public int label;
    public SessionTrackerTournamentModel tournament;
    public SessionTrackerStakeModel stakeModel2;
    public final SessionDetailsViewModel owner;

    public SessionStateContinuation(SessionDetailsViewModel owner, kotlin.coroutines.jvm.internal.ContinuationImpl response) {
        super(response);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object moshiJsonSource) {
        this.obj = moshiJsonSource;
        // The resume value is stored in obj first; setting the sign bit keeps the low bits of
        // label, so label 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSessionDetails(this);
    }
}
