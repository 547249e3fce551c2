/*
 * Resume state for TournamentFeedViewModel.refreshIfStale: invokeSuspend stores the result it is
 * given, sets the top bit of label and calls refreshIfStale again with itself.
 */
package app.tournament.ui;

import ok.c_2;

public final class SuspendContinuation extends c_2 {
    public int I$0;
    public Object result;
    public int label;
    public final TournamentFeedViewModel this$0;

    public SuspendContinuation(TournamentFeedViewModel tournamentFeedViewModel, c_2 continuation) {
        super(continuation);
        this.this$0 = tournamentFeedViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves label's lower 31 bits as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return TournamentFeedViewModel.refreshIfStale(this.this$0, this);
    }
}
