/*
 * Continuation for a suspended FlowTransformCollector.emit, carrying the resumed result and the
 * label between suspensions.
 */
package app.chat;

import app.flow.mapping.FlowTransformCollector;

public final class PostContinuation extends ok.c_2 {
    public Object result;
    public int label;
    public final FlowTransformCollector collector;

    public PostContinuation(FlowTransformCollector flowTransformCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = flowTransformCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering emit with this same object.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
