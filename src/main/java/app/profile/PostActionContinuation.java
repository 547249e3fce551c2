/*
 * Continuation frame for a suspending emit on FlowTransformCollector: invokeSuspend stores the
 * value it resumes with, flags the label, then calls emit again with itself so the collector can
 * carry on from its saved state.
 */
package app.profile;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.flow.mapping.FlowTransformCollector;

public final class PostActionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowTransformCollector source;

    public PostActionContinuation(FlowTransformCollector source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Set the sign bit so the collector knows it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }
}
