/*
 * Holds the suspended state of ActivitiesViewModel.subscribe; invokeSuspend saves the delivered
 * result, flags label as a resume and re-enters subscribe with this frame.
 */
package app.chat;

import app.coroutines.BaseContinuation;

public final class SubscribeContinuation extends BaseContinuation {
    public final ActivitiesViewModel this$0;
    public int label;
    public Object result;

    public SubscribeContinuation(ActivitiesViewModel activitiesViewModel, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = activitiesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ActivitiesViewModel.subscribe(this.this$0, this);
    }
}
