/*
 * Holds the suspended state of PublishPostViewModel.updatePost. result receives the resumed value,
 * label records where to continue, and invokeSuspend re-enters updatePost with this object,
 * passing null for both other arguments.
 */
package app.main;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PublishPostViewModel viewModel;

    public UpdateContinuation(PublishPostViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.updatePost(null, null, this);
    }
}
