/*
 * Lets one class stand for several composable sections of the hand screen: kind picks which
 * HandDetailsKt function draws the view model, and any kind other than 0 to 3 falls through to
 * drawHandDetails.
 */
package app.poker.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class PokerScreenContent implements Function2 {
    public final int kind;
    public final PokerAiViewModel viewModel;
    public final int changedBits;

    /**
     * changedBits is fixed at construction and supplies the flags for every call, while the
     * changed argument of invoke is only unboxed and its value is not used.
     */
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
            case 0: {
                // Every case passes changedBits | 1 to m2.k_2.G, so the low bit is always set
                // whatever changedBits holds.
                int flags = m2.k_2.G(changedBits | 1);
                HandDetailsKt.HandDetailsSheet(viewModel, $composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                int flags = m2.k_2.G(changedBits | 1);
                HandDetailsKt.PlayerInfoRow(viewModel, $composer, flags);
                return Unit.INSTANCE;
            }
            case 2: {
                int flags = m2.k_2.G(changedBits | 1);
                HandDetailsKt.renderHandTabs(viewModel, $composer, flags);
                return Unit.INSTANCE;
            }
            case 3: {
                int flags = m2.k_2.G(changedBits | 1);
                HandDetailsKt.HandNotes(viewModel, $composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = m2.k_2.G(changedBits | 1);
                HandDetailsKt.drawHandDetails(viewModel, $composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
