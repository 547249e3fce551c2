/*
 * Two-argument composable wrapper that redraws a PokerAIHandResult section from stored arguments:
 * kind 0 draws the hand review and any other kind the hand feedback. Both get the same result,
 * view model and accept and reject callbacks. Invoke takes the composer as its first argument and
 * an int as its second.
 */
package app.ui.profile;

import com.zalnemex.pokerx.data.model.PokerAIHandResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.poker.ui2.PokerAiViewModel;

import runtime.ComposeRuntime;
import androidx.compose.runtime.Composer;

public final class PokerAIHandResultContent implements Function2 {
    public final int kind;
    public final PokerAIHandResult result;
    public final PokerAiViewModel state;
    public final Function1 onAccept;
    public final Function1 onReject;

    /**
     * The flags argument is not kept; only kind decides which composable runs.
     */
    public PokerAIHandResultContent(PokerAIHandResult pokerAIHandResult, PokerAiViewModel pokerAIState, Function1 function1, Function1 function12, int flags, int kind) {
        this.kind = kind;
        this.result = pokerAIHandResult;
        this.state = pokerAIState;
        this.onAccept = function1;
        this.onReject = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // The incoming int was unboxed and dropped above; the flags handed on come
                    // from updateChangedFlags(1) instead.
                    ScreenComponents.PokerAIHandReview(this.result, this.state, this.onAccept, this.onReject, composer, ComposeRuntime.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    ScreenComponents.PokerAIHandFeedback(this.result, this.state, this.onAccept, this.onReject, composer, ComposeRuntime.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
