/*
 * Continuation for FlowTransform.emit: when resumed it records the result, sets the sign bit of
 * label and calls emit again with itself.
 */
package app.poker.ui2;

public final class SuspendResultContinuation extends ok.c_2 {
    public Object result;
    public int label;
    public final FlowTransform owner;

    public SuspendResultContinuation(FlowTransform flowTransform, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = flowTransform;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Passes null as the value; emit recognizes its own continuation and reads the saved
        // result instead.
        return this.owner.emit(null, this);
    }
}
