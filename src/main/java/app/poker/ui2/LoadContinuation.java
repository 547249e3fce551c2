/*
 * Serves as the continuation for PokerAiHandsViewModel.loadCachedHands. On resumption it stores
 * the incoming result and calls loadCachedHands again with itself, so the loading routine
 * continues from its saved state.
 */
package app.poker.ui2;

import app.cache.AppCacheRepository;

public final class LoadContinuation extends ok.c_2 {
    public AppCacheRepository request;
    public String tag;
    public Object result;
    public int state;
    public final PokerAiHandsViewModel owner;

    public LoadContinuation(PokerAiHandsViewModel owner, ok.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed for the suspend state machine
        this.state |= Integer.MIN_VALUE;
        return PokerAiHandsViewModel.loadCachedHands(owner, this);
    }
}
