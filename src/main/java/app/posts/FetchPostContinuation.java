/*
 * Keeps the suspended state of a FlowTransformCollector emit call. On resume it stores the result,
 * marks labelBits and calls emit again, passing itself as the continuation.
 */
package app.posts;

import kotlin.coroutines.Continuation;
import app.flow.mapping.FlowTransformCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchPostContinuation extends ContinuationImpl
{
    public final FlowTransformCollector repository;
    public Object result;
    public int labelBits;

    public FetchPostContinuation(
            FlowTransformCollector repository,
            Continuation continuation
    ) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit tells the re-entered emit that this is a resumption and not a fresh call.
        this.labelBits |= Integer.MIN_VALUE;
        return this.repository.emit(null, this);
    }
}
