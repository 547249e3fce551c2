/*
 * Holds the suspended state of FlowTransformCollector.collect; resuming stores the delivered value
 * in result and re-enters collect with this object.
 */
package app.chat;

import app.coroutines.BaseContinuation;
import app.flow.mapping.FlowTransformCollector;
import kotlin.coroutines.Continuation;

public final class CollectContinuation extends BaseContinuation {
    public final FlowTransformCollector $collector;
    public int label;
    public Object result;

    public CollectContinuation(FlowTransformCollector flowTransformCollector, Continuation continuation) {
        super(continuation);
        this.$collector = flowTransformCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label lets the re-entered collect tell a resume apart from a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.$collector.collect(null, this);
    }
}
