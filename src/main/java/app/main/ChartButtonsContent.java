package app.main;

import app.odds.ui.ComposablesKt;
import app.poker.ui2.HandDetailsKt;
import app.poker.ui2.PokerAiScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import app.settings.InfoScreensKt;

/**
 * Compose content lambda shared by several screens; each variant forwards the same two callbacks
 * to a different composable, so the order onEdit then onCenter must match every target's
 * parameters.
 */
public final class ChartButtonsContent implements Function2 {
    public final Function0 onCenter;
    public final Function0 onEdit;
    // Selects which composable this lambda renders.
    public final int variant;

    /**
     * This constructor always selects the default branch, which lays out the two icon buttons
     * inline instead of delegating.
     */
    public ChartButtonsContent(Function0 onEdit, Function0 onCenter) {
        this.variant = 7;
        this.onEdit = onEdit;
        this.onCenter = onCenter;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 2:
                Composer composer3 = (Composer) p1;
                ((Number) p2).intValue();
                int flags3 = m2.k_2.G(1);
                InfoScreensKt.showContactSection(this.onEdit, this.onCenter, composer3, flags3);
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) p1;
                ((Number) p2).intValue();
                int flags5 = m2.k_2.G(1);
                ComposablesKt.renderButtons(this.onEdit, this.onCenter, composer5, flags5);
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) p1;
                ((Number) p2).intValue();
                int flags6 = m2.k_2.G(1);
                HandDetailsKt.showEmptyPokerAiState(this.onEdit, this.onCenter, composer6, flags6);
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) p1;
                ((Number) p2).intValue();
                int flags7 = m2.k_2.G(1);
                PokerAiScreens.showConfirmDialog(this.onEdit, this.onCenter, composer7, flags7);
                return Unit.INSTANCE;
            case 7:
                // The two-callback constructor's row of icon buttons.
                ChartButtonsRowKt.ChartIconButtons(this.onEdit, this.onCenter, (Composer) p1, 0);
                return Unit.INSTANCE;
        }
        // The other variants (post, settings, hand recorder and session screens) wait in src/unbuilt.
        throw new IllegalStateException("ChartButtonsContent variant " + variant + " is not built");
    }

    /**
     * The changed argument is accepted but not stored; only variant decides the branch.
     */
    public ChartButtonsContent(Function0 onEdit, Function0 onCenter, int changed, int variant) {
        this.variant = variant;
        this.onEdit = onEdit;
        this.onCenter = onCenter;
    }
}
