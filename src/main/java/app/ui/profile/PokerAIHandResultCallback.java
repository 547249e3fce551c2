/*
 * Binds one PokerAIHandResult to a one-argument callback so it can be passed where a no-argument
 * action is expected; invoke hands the stored result to onSelect and returns Unit.
 */
package app.ui.profile;

import com.zalnemex.pokerx.data.model.PokerAIHandResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PokerAIHandResultCallback implements Function0 {
    public final int kind;
    public final Function1 onSelect;
    public final PokerAIHandResult result;

    public PokerAIHandResultCallback(Function1 function1, PokerAIHandResult pokerAIHandResult, int kind) {
        this.kind = kind;
        this.onSelect = function1;
        this.result = pokerAIHandResult;
    }

    @Override
    public final Object invoke() {
        // Every kind value, including ones other than 0 and 1, makes the same single onSelect
        // call.
        switch (this.kind) {
            case 0:
                this.onSelect.invoke(this.result);
                return Unit.INSTANCE;
            case 1:
                this.onSelect.invoke(this.result);
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(this.result);
                return Unit.INSTANCE;
        }
    }
}
