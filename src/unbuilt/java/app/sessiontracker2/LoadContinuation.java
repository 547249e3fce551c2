/*
 * Continuation that records a resumed result, sets the sign bit of label and re-enters the
 * loader's emit with itself as the continuation.
 */
package app.sessiontracker2;

public final class LoadContinuation extends ok.c_2 {
    public Object result;
    public int label;
    public final SessionLoader source;

    public LoadContinuation(SessionLoader sessionLoader, mk.c_2 continuation) {
        super(continuation);
        this.source = sessionLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
