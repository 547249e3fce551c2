/*
 * Resumable state for FlowTransform.emit that stores the resumed result and label, then re-enters
 * emit on the same repository.
 */
package app.sessiontracker2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.poker.ui2.FlowTransform;

public final class ReloadContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowTransform repository;

    public ReloadContinuation2(FlowTransform repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        // The high bit on label marks this call as a resume, and the value argument is null on
        // every re-entry.
        return repository.emit(null, this);
    }
}
