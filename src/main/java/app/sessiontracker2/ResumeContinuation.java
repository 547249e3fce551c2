/*
 * Re-enters a suspended FlowTransform.emit call. invokeSuspend stores the resumed result, sets the
 * top bit of label, and calls emit again with this object as its continuation.
 */
package app.sessiontracker2;

import app.poker.ui2.FlowTransform;

public final class ResumeContinuation extends ok.c_2 {
    public Object result;
    public int label;
    public final FlowTransform owner;

    public ResumeContinuation(FlowTransform owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.emit(null, this);
    }
}
