/*
 * Collects hand-result emissions and asks the hands view model to refresh. Kind 0 expects
 * HandResultInstance2 values, while any other kind expects HandResultInstance and also sets the
 * refresh signal to null after refreshing.
 */
package app.poker.ui2;

import app.welvaro.HandResultInstance;
import app.welvaro.HandResultInstance2;

import kotlin.Unit;

public final class ResultCollector implements kotlinx.coroutines.flow.FlowCollector {
    public final int kind;
    public final PokerAiHandsViewModel owner;

    public ResultCollector(PokerAiHandsViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        switch (kind) {
            case 0:
                // The cast checks the emitted type and throws ClassCastException on a mismatch;
                // the value itself is not read.
                HandResultInstance2 result = (HandResultInstance2) value;
                owner.refresh(true);
                return Unit.INSTANCE;
            default:
                HandResultInstance result2 = (HandResultInstance) value;
                owner.refresh(true);
                owner.getRefreshSignal().setValue(null);
                return Unit.INSTANCE;
        }
    }
}
