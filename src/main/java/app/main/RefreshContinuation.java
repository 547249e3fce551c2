/*
 * Holds the suspended state of PublishPostViewModel.loadSessions. result receives the resumed
 * value, label records where to continue, and invokeSuspend re-enters loadSessions with this
 * object as its only argument.
 */
package app.main;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PublishPostViewModel viewModel;

    public RefreshContinuation(PublishPostViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadSessions(this);
    }
}
