/*
 * Re-runs one of two icon-and-label composables with the same four captured values. Operation 0
 * selects HandDetailsKt.drawLabeledIcon, and any other value selects
 * PreflopChartComposablesKt.actionButton.
 */
package app.welrobex.ui;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.actions.ComposeUpdater;
import app.preflop.chart.PreflopChartComposablesKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class LoadingStateLambda implements Function2 {
    /**
     * Only 0 is tested, so any nonzero value, negative or positive, picks actionButton.
     */
    public final int operation;
    public final ImageVector icon;
    public final String label;
    public final Modifier modifier;
    public final Function0 onClick;

    /**
     * The operation comes last in the argument list, after changed.
     */
    public LoadingStateLambda(ImageVector icon, String label, Modifier modifier, Function0 onClick, int changed, int operation) {
        this.operation = operation;
        this.icon = icon;
        this.label = label;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Both branches check that the Integer argument is non-null, ignore its value, and compute
        // flags from the constant 1. The two branches therefore differ only in which function
        // receives the icon, label, modifier and click handler.
        switch (this.operation) {
            case 0:
                {
                    Composer composer = (Composer) p0;
                    ((Integer) p1).getClass();
                    int flags = ComposeUpdater.updateChangedFlags(1);
                    HandDetailsKt.drawLabeledIcon(this.icon, this.label, this.modifier, this.onClick, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p0;
                    ((Integer) p1).getClass();
                    int flags = ComposeUpdater.updateChangedFlags(1);
                    PreflopChartComposablesKt.actionButton(this.icon, this.label, this.modifier, this.onClick, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
