/*
 * Holds the suspended state of MainViewModel.loadData. result receives the resumed value, label
 * records where to continue, and invokeSuspend re-enters the static loadData with the view model
 * and this object.
 */
package app.main;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MainViewModel viewModel;

    public StateContinuation(MainViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return MainViewModel.loadData(this.viewModel, this);
    }
}
