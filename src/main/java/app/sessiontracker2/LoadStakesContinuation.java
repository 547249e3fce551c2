/*
 * Holds the suspended state of FlowTransform.emit; resuming stores the result and calls emit again
 * with this object as its continuation.
 */
package app.sessiontracker2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.poker.ui2.FlowTransform;

/** Continuation state for {@link FlowTransform#emit}. */
public final class LoadStakesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowTransform source;

    public LoadStakesContinuation(FlowTransform sourceFlow, Continuation continuation) {
        super(continuation);
        source = sourceFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit of label marks the re-entered call as a resume, e.g. label 1
        // becomes 0x80000001.
        label |= Integer.MIN_VALUE;
        return source.emit(null, this);
    }
}
