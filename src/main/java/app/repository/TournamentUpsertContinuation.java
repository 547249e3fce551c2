/*
 * Holds the state of a suspended SessionTrackerTournamentRepository.upsert call, keeping the
 * tournament model across the suspension.
 */
package app.repository;

import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TournamentUpsertContinuation extends ContinuationImpl {
    public SessionTrackerTournamentModel tournamentModel;
    public int label;
    public Object result;
    public final SessionTrackerTournamentRepository repository;

    public TournamentUpsertContinuation(SessionTrackerTournamentRepository sessionTrackerTournamentRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = sessionTrackerTournamentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit marks the re-entry as a resume; upsert is passed null because
        // the model it needs is already saved in tournamentModel.
        this.label |= Integer.MIN_VALUE;
        return this.repository.upsert(null, this);
    }
}
