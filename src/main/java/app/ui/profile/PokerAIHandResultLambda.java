/*
 * Two-argument composable wrapper holding a PokerAIHandResult and its view model; invoking it with
 * a composer redraws the hand summary for kind 0 and the hand details for any other kind.
 */
package app.ui.profile;

import com.zalnemex.pokerx.data.model.PokerAIHandResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.poker.ui2.PokerAiViewModel;

import runtime.ComposeRuntime;
import androidx.compose.runtime.Composer;

public final class PokerAIHandResultLambda implements Function2 {
    public final int kind;
    public final PokerAIHandResult result;
    public final PokerAiViewModel state;

    /**
     * The flags argument is accepted but not stored.
     */
    public PokerAIHandResultLambda(PokerAIHandResult pokerAIHandResult, PokerAiViewModel pokerAIState, int flags, int kind) {
        this.kind = kind;
        this.result = pokerAIHandResult;
        this.state = pokerAIState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // The caller's int was unboxed and ignored; updateChangedFlags(1) supplies the
                    // flags passed on.
                    ScreenComponents.PokerAIHandSummary(this.result, this.state, composer, ComposeRuntime.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    // Every kind other than 0 lands here, so an unexpected kind still draws the
                    // details view.
                    ScreenComponents.PokerAIHandDetails(this.result, this.state, composer, ComposeRuntime.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }
}
