package app.chat;

import app.flow.mapping.FlowTransformCollector;

// Continuation for the suspending FlowTransformCollector.emit call
public final class SuspendInvokeContinuation extends ok.c_2 {
    public SuspendInvokeContinuation(FlowTransformCollector owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final FlowTransformCollector owner;
    public Object result;
    public int label;

    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells emit that it is being resumed rather than called fresh; emit
        // clears it before reading the state.
        this.label |= Integer.MIN_VALUE;  // Mark resumption
        // The null value argument is ignored on resumption, because emit takes its state from this
        // continuation.
        return this.owner.emit(null, this);  // Resume the suspended emit call
    }
}
