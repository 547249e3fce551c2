/*
 * Re-runs WelroBexComposables.showTextButton with the currency, two long values, modifier and
 * click callback it captured at construction, each time it is invoked with a Composer and an
 * Integer.
 */
package app.welrobex.ui;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import app.actions.ComposeUpdater;

public final class AmountLabelLambda implements Function2 {
    public final String currency;
    public final long value;
    public final long maxRecordingDuration;
    public final Modifier modifier;
    public final Function0 onClick;

    public AmountLabelLambda(String currency, long value, long maxRecordingDuration, Modifier modifier, Function0 onClick, int changed) {
        this.currency = currency;
        this.value = value;
        this.maxRecordingDuration = maxRecordingDuration;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    /**
     * The Integer argument is only checked to be non-null, and its value is ignored. The flags are
     * computed from the constant 433 rather than from that argument.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).getClass();
        int flags = ComposeUpdater.updateChangedFlags(433);
        WelroBexComposables.showTextButton(this.currency, this.value, this.maxRecordingDuration, this.modifier, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
