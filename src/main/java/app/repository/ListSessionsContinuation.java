/*
 * Holds the state of a suspended SessionTrackerSessionRepository.listSessions call; the response
 * and step fields carry values across suspension points.
 */
package app.repository;

import app.sessionstats.SessionTrackerSessionPredicate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListSessionsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SessionTrackerSessionRepository repository;
    public SessionTrackerSessionPredicate response;
    public int step;

    public ListSessionsContinuation(SessionTrackerSessionRepository sessionTrackerSessionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = sessionTrackerSessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit marks the re-entry as a resume, and the placeholder 0 and null
        // arguments are passed because the saved state lives in these fields.
        this.label |= Integer.MIN_VALUE;
        return this.repository.listSessions(0, null, this);
    }
}
