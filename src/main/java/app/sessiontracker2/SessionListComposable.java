/*
 * Captures the sixteen values of one SessionTrackerChartKt.lineChart call, together with its two
 * changed words and defaultFlags, so that invoke can repeat that call with a new Composer. Each
 * invoke recomputes the flag words through ComposeUpdater and passes everything else through
 * unchanged, in constructor order.
 */
package app.sessiontracker2;

import java.util.List;

import app.actions.ComposeUpdater;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SessionListComposable implements Function2 {
    public final List state;
    public final Function1 items;
    public final Function1 label;
    public final Function1 leading;
    public final Function1 tint;
    public final Function1 tags;
    public final float hint;
    public final boolean enabled;
    public final boolean recaptchaToken;
    public final boolean expanded;
    public final float switch1;
    public final long spacing;
    public final long trailing;
    public final Function1 setText;
    public final float maxLines;
    public final boolean padding;
    /**
     * The first word of changed flags for the lineChart call. changed1 is the second word, and
     * defaultFlags goes through untouched.
     */
    public final int changed;
    public final int changed1;
    public final int defaultFlags;

    public SessionListComposable(List list, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, float f, boolean z, boolean z2, boolean z3, float switch1, long j, long j2, Function1 function16, float f2, boolean z4, int i, int i2, int i3) {
        this.state = list;
        this.items = function1;
        this.label = function12;
        this.leading = function13;
        this.tint = function14;
        this.tags = function15;
        this.hint = f;
        this.enabled = z;
        this.recaptchaToken = z2;
        this.expanded = z3;
        this.switch1 = switch1;
        this.spacing = j;
        this.trailing = j2;
        this.setText = function16;
        this.maxLines = f2;
        this.padding = z4;
        this.changed = i;
        this.changed1 = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The preceding cast only checks the second argument, and null or a non-Integer throws
        // there. Only the first flag word gets its low bit forced on, so a changed of 0 goes in as
        // 1, while changed1 below is passed as stored.
        int changedFlags = ComposeUpdater.updateChangedFlags(this.changed | 1);
        int changedFlags1 = ComposeUpdater.updateChangedFlags(this.changed1);
        // The composer is inserted after the sixteen captured values and before the three flag
        // words.
        SessionTrackerChartKt.lineChart(this.state, this.items, this.label, this.leading, this.tint, this.tags, this.hint, this.enabled, this.recaptchaToken, this.expanded, this.switch1, this.spacing, this.trailing, this.setText, this.maxLines, this.padding, composer, changedFlags, changedFlags1, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
