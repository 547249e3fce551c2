/*
 * Stores a resumed result, flags the label and calls repository.c again, passing itself as the
 * continuation.
 */
package app.tournament.ui;

public final class RetryContinuation extends ok.c_2 {
    public Object result;
    public int label;
    public final c2.q0_2 repository;

    public RetryContinuation(c2.q0_2 repository, mk.c_2 continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Each resume ORs the sign bit into label and leaves the other bits as they were; null is
        // passed as the first argument.
        return this.repository.c(null, this);
    }
}
