/*
 * Captures every argument of SessionTrackerChartKt.metricSection so the call can be replayed later
 * as a two-argument Compose lambda that takes the composer.
 */
package app.sessiontracker2;

import java.util.List;

import app.actions.k_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SessionScreenInvoker implements Function2 {
    public final String caption;
    public final Function1 changedFn;
    public final int changedFlags;
    public final List containerColor;
    public final boolean focusedContainerColor;
    public final float fontSize;
    public final String fontWeight;
    public final String icon;
    public final String modifier;
    public final Function1 shape;
    public final float textStyle;
    public final String value;

    /**
     * Parameters arrive in the same order metricSection takes them, with changedFlags last, so
     * keep the positions aligned on both sides when editing either one.
     */
    public SessionScreenInvoker(String str, String str2, String str3, String str4, Function1 function1, List list, boolean z, String str5, float f, float f2, Function1 function12, int i) {
        this.value = str;
        this.caption = str2;
        this.fontWeight = str3;
        this.icon = str4;
        this.changedFn = function1;
        this.containerColor = list;
        this.focusedContainerColor = z;
        this.modifier = str5;
        this.textStyle = f;
        this.fontSize = f2;
        this.shape = function12;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Sets the low bit before passing the value through k_2.G: a stored changedFlags of 6
        // becomes 7, and 1 stays 1.
        int updateChangedFlags = k_2.G(this.changedFlags | 1);
        String str = this.value;
        String str2 = this.caption;
        // Fields go out in constructor order, so each value's role is set by its position in
        // metricSection, not by the field's name.
        SessionTrackerChartKt.metricSection(str, str2, this.fontWeight, this.icon, this.changedFn, this.containerColor, this.focusedContainerColor, this.modifier, this.textStyle, this.fontSize, this.shape, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
