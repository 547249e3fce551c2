/*
 * Delivers a PokerAIHandResult to the owning PokerAiHandsViewModel, with the index choosing the
 * branch. Index 0 passes the result to the lastResult flow's k and then TRUE to resultReady's k.
 * Every other index reads the hand id and passes the view model, that id and 17 into a new
 * m2.y1_2, which is handed to kl.c0_2.u. Both branches reject a null result up front.
 */
package app.poker.ui2;

import com.zalnemex.pokerx.data.model.PokerAIHandResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Indexed Result-callback.
 */
public final class IndexedResultCallback implements Function1 {
    public final PokerAiHandsViewModel owner;
    public final int index;

    /**
     * The view model comes first here, while index is assigned first in the body.
     */
    public IndexedResultCallback(PokerAiHandsViewModel pokerAiHandsViewModel, int i) {
        this.index = i;
        this.owner = pokerAiHandsViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String str;
        PokerAiHandsViewModel pokerAiHandsViewModel;
        switch (this.index) {
            case 0:
                PokerAIHandResult pokerAIHandResult = (PokerAIHandResult) obj;
                // getClass() on null throws NullPointerException, so a null result stops the
                // callback before any flow is touched.
                pokerAIHandResult.getClass();
                pokerAiHandsViewModel = this.owner;
                nl.z0_2 mutableStateFlow = pokerAiHandsViewModel.lastResult;
                mutableStateFlow.getClass();
                // The result is given to lastResult before resultReady receives TRUE, so anyone
                // who reacts to the ready flag can already read the new result.
                mutableStateFlow.k(null, pokerAIHandResult);
                nl.z0_2 mutableStateFlow2 = pokerAiHandsViewModel.resultReady;
                Boolean boolValueOf = Boolean.TRUE;
                mutableStateFlow2.getClass();
                mutableStateFlow2.k(null, boolValueOf);
                return Unit.INSTANCE;
            default:
                PokerAIHandResult pokerAIHandResult2 = (PokerAIHandResult) obj;
                pokerAIHandResult2.getClass();
                str = pokerAIHandResult2.handId;
                // Throws NullPointerException when the result has no hand id, before any work is
                // handed on.
                str.getClass();
                pokerAiHandsViewModel = this.owner;
                kl.c0_2.u(androidx.lifecycle.p0_2.h(pokerAiHandsViewModel), null, new m2.y1_2(pokerAiHandsViewModel, str, null, 17), 3);
                return Unit.INSTANCE;
        }
    }
}
