/*
 * Serves as the continuation for a FlowTransform suspend call. When resumed it saves the result
 * and calls owner.c again with a null first argument and itself as the continuation.
 */
package app.poker.ui2;

public final class RepoCollectContinuation extends ok.c_2 {
    public Object result;
    public int state;
    public final FlowTransform owner;

    public RepoCollectContinuation(FlowTransform owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed for the suspend state machine
        this.state |= Integer.MIN_VALUE;
        return owner.c(null, this);
    }
}
