/*
 * Holds the suspended state of PublishPostViewModel.createPost. result receives the value the
 * coroutine resumes with, label records where to continue, and invokeSuspend re-enters createPost
 * with this object and a null first argument.
 */
package app.main;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PublishPostViewModel viewModel;

    public FetchContinuation(PublishPostViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.createPost(null, this);
    }
}
