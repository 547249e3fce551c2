/*
 * Holds the suspended state of ActivitiesViewModel.fetch, keeping a FeedPage and a String in L$0
 * and L$1 across suspension; on resume it re-enters fetch with this same frame.
 */
package app.chat;

import app.coroutines.BaseContinuation;
import app.feed.FeedPage;

public final class FetchContinuation extends BaseContinuation {
    public final ActivitiesViewModel this$0;
    public FeedPage L$0;
    public String L$1;
    public int label;
    public Object result;

    public FetchContinuation(ActivitiesViewModel activitiesViewModel, BaseContinuation continuation) {
        super(continuation);
        this.this$0 = activitiesViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ActivitiesViewModel.fetch(this.this$0, this);
    }
}
