/*
 * Captures every argument of SessionTrackerComposables.settingRow at construction and repeats that
 * call each time it is invoked with a Composer, returning Unit.
 */
package app.sessiontracker2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class FilterRowInvoker implements Function2 {
    public final boolean enabled;
    public final boolean selected;
    public final int changedFlags;
    public final String title;
    public final String subtitle;
    public final String hint;
    public final String value;

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        SessionTrackerComposables.settingRow(title, subtitle, this.hint, this.enabled, this.value, this.timeoutMillis, this.selected, this.onClick, this.wheelStep, composer, m2.k_2.G(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }

    /**
     * onClick and wheelStep are handed to settingRow as callbacks; neither is called here.
     */
    public final Function0 onClick;
    public final Function0 wheelStep;
    public final int defaultFlags;
    public final long timeoutMillis;

    /**
     * Parameters follow settingRow's own order, minus the Composer, so callers can pass them in
     * the same sequence.
     */
    public FilterRowInvoker(String title, String subtitle, String hint, boolean enabled, String value, long timeoutMillis, boolean selected, Function0 onClick, Function0 wheelStep, int changedFlags, int defaultFlags) {
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.enabled = enabled;
        this.value = value;
        this.onClick = onClick;
        this.timeoutMillis = timeoutMillis;
        this.selected = selected;
        this.wheelStep = wheelStep;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
