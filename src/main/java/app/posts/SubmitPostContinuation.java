/*
 * Keeps the suspended state of a FlowTransformCollector emit call. On resume it stores the result,
 * marks labelBits and calls emit again with itself as the continuation.
 */
package app.posts;

import kotlin.coroutines.Continuation;
import app.flow.mapping.FlowTransformCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitPostContinuation extends ContinuationImpl
{
    public final FlowTransformCollector repository;
    public Object result;
    public int labelBits;

    public SubmitPostContinuation(
            FlowTransformCollector repository,
            Continuation continuation
    ) {
        super(continuation);

        this.repository = repository;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;

        // The top bit tells the re-entered emit to resume its saved state and not start again.
        // That is also why null is passed as the value.
        this.labelBits |=
                Integer.MIN_VALUE;

        return this.repository
                .emit(
                        null,
                        this
                );
    }
}
