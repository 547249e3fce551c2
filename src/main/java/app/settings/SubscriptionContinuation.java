/*
 * Holds the suspended state of a FlowTransformCollector.emit call: on resumption it stores the
 * incoming result, sets the sign bit of resumeState, and calls emit again with null and itself as
 * the continuation.
 */
package app.settings;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow.mapping.FlowTransformCollector;

public final class SubscriptionContinuation extends ContinuationImpl {
    public int resumeState;
    public Object result;
    public final FlowTransformCollector source;

    public SubscriptionContinuation(FlowTransformCollector flowTransformCollector, Continuation continuation) {
        super(continuation);
        source = flowTransformCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        int i = resumeState | Integer.MIN_VALUE;
        resumeState = i;
        return source.emit(null, this);
    }
}
