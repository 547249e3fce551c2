/*
 * Holds the state of a suspended SessionTrackerSessionRepository.deleteSession call, including the
 * url kept across the suspension.
 */
package app.repository;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteSessionContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SessionTrackerSessionRepository repository;
    public String url;

    public DeleteSessionContinuation(SessionTrackerSessionRepository sessionTrackerSessionRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = sessionTrackerSessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit marks the re-entry as a resume; the null argument is passed
        // because the call's state lives in these fields.
        this.label |= Integer.MIN_VALUE;
        return this.repository.deleteSession(null, this);
    }
}
