package app.profile;

import app.continuation.Continuation;

import app.coroutines.ContinuationBase;

import app.flow.mapping.FlowTransformCollector;

/**
 * Resumption frame that feeds a suspended emit back into the flow collector.
 */
public final class PostActionContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final FlowTransformCollector source;

    public PostActionContinuation(FlowTransformCollector source, Continuation completion) {
        this.source = source;
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Set the sign bit so the collector knows it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
