/*
 * Continuation object that stores a resumed result and re-enters the repository's emit, passing
 * itself as the continuation.
 */
package app.sessiontracker2;

import app.poker.ui2.FlowTransform;

public final class RepositoryContinuation2 extends ok.c_2 {
    public Object result;
    public int label;
    public final FlowTransform repository;

    public RepositoryContinuation2(FlowTransform filterRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.repository = filterRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit of label and keeps its lower bits, so emit can read both back
        // from this object.
        this.label |= Integer.MIN_VALUE;
        return this.repository.emit(null, this);
    }
}
