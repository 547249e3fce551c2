/*
 * Holds the suspended state of PublishPostViewModel.loadSessionLookups. result receives the
 * resumed value, label records where to continue, and the three List fields are extra slots on the
 * same object. invokeSuspend re-enters loadSessionLookups with this object as its only argument.
 */
package app.main;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {
    public int label;
    public List list;
    public List list1;
    public List list2;
    public Object result;
    public final PublishPostViewModel viewModel;

    public ListContinuation(PublishPostViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadSessionLookups(this);
    }
}
