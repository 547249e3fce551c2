package app.poker.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * kind picks which HandDetailsKt composable gets the view model. Any kind above 3 goes to
 * drawHandDetails.
 */
public final class PokerScreenContent implements Function2 {
    public final int kind;
    public final PokerAiViewModel viewModel;
    public final int changedBits;

    public PokerScreenContent(PokerAiViewModel viewModel, int changedBits, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = this.kind;
        Composer $composer = (Composer) composer;
        ((Integer) changed).getClass();
        switch (kind) {
            case 2: {
                int flags = m2.k_2.G(changedBits | 1);
                HandDetailsKt.renderHandTabs(viewModel, $composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
