/*
 * Resume state for TournamentFeedViewModel.loadCachedFeed, with slots for an AppCacheRepository
 * and a String. invokeSuspend stores the result, sets label's sign bit and calls loadCachedFeed
 * again with itself.
 */
package app.tournament.ui;

import app.cache.AppCacheRepository;

import ok.c_2;

public final class ViewModelContinuation extends c_2 {
    public AppCacheRepository L$0;
    public String L$1;
    public Object result;
    public int label;
    public final TournamentFeedViewModel this$0;

    public ViewModelContinuation(TournamentFeedViewModel tournamentFeedViewModel, c_2 continuation) {
        super(continuation);
        this.this$0 = tournamentFeedViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit changes; label's lower 31 bits are kept.
        this.label |= Integer.MIN_VALUE;
        return TournamentFeedViewModel.loadCachedFeed(this.this$0, this);
    }
}
