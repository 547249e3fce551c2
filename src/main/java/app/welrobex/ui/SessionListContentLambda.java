/*
 * Passes one captured list to the list composable that the operation number picks. The flags are
 * computed from the constant 1, and the Integer argument is only checked to be non-null.
 */
package app.welrobex.ui;

import androidx.compose.runtime.Composer;
import app.actions.ComposeUpdater;
import app.preflop.chart.PreflopChartComposablesKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes a list-taking composable chosen by operation. The built half: operation 6, the
 * preflop chart's action chips (SortedChipRow), and 0 and 1, the hand recorder's list contents (drawStatContent,
 * drawTableContent); the other operations wait in src/unbuilt.
 */
public final class SessionListContentLambda implements Function2 {
    public final int operation;
    /**
     * Held by reference and passed on unchanged, so the composable sees the list as it stands when
     * invoke runs.
     */
    public final List items;

    @Override
    public final Object invoke(Object p0, Object p1) {
        int operation = this.operation;
        Composer composer = (Composer) p0;
        Integer changed = (Integer) p1;
        switch (operation) {
            case 0:
                {
                    changed.getClass();
                    int flags = ComposeUpdater.updateChangedFlags(1);
                    WelroBexComposables.drawStatContent(items, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    changed.getClass();
                    int flags = ComposeUpdater.updateChangedFlags(1);
                    HandDetailsKt.drawTableContent(items, composer, flags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    changed.getClass();
                    int flags = ComposeUpdater.updateChangedFlags(1);
                    PreflopChartComposablesKt.SortedChipRow(items, composer, flags);
                    return Unit.INSTANCE;
                }
            // Any operation other than 0, 1 and 6 passes construction and fails only when invoked,
            // with an IllegalStateException whose message carries the number, for example 3 for
            // operation 3.
            default:
                throw new IllegalStateException("SessionListContentLambda operation " + operation + " waits in src/unbuilt");
        }
    }

    /**
     * The operation comes second in the argument list and the list comes last.
     */
    public SessionListContentLambda(int changed, int operation, List items) {
        this.operation = operation;
        this.items = items;
    }
}
