/*
 * Replays one of two ActionPanel calls with a captured view model and change callback: kind 0
 * calls ModeContent and any other kind calls AnalysisPanel.
 */
package app.poker.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.actions.k_2;
import androidx.compose.runtime.Composer;

public final class ComposableLambda6 implements Function2 {
    public final int kind;
    public final PokerAIAnalysisViewModel viewModel;
    public final Function0 onChange;
    /**
     * Both branches set this value's low bit before passing it through k_2.G, so 0 and 1 both
     * reach k_2.G as 1.
     */
    public final int flags;

    public ComposableLambda6(PokerAIAnalysisViewModel viewModel, Function0 onChange, int flags, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.onChange = onChange;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        switch (kind) {
            case 0:
                ((Number) o2).intValue();
                int i2 = k_2.G(flags | 1);
                // The view model is passed as is, so both panels work on the same instance the
                // caller captured; onChange is handed on, not run here.
                ActionPanel.ModeContent(viewModel, onChange, (Composer) o, i2);
                return Unit.INSTANCE;
            default:
                ((Number) o2).intValue();
                int i3 = k_2.G(flags | 1);
                ActionPanel.AnalysisPanel(viewModel, this.onChange, (Composer) o, i3);
                return Unit.INSTANCE;
        }
    }
}
