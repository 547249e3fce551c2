/*
 * Composable body that shows a chart-mode picker bound to the string in alignment, then either a
 * no-data message when colorScheme is empty or the icon lambda given the gradient. The two
 * variants run the same steps and differ only in the picker callback object and the replace-group
 * keys.
 */
package app.sessiontracker2;

import app.coroutine.MutableStateFunction;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class EmptyAwareContent implements Function2 {
    public final int variant;
    public final List colorScheme;
    public final u2.c_2 icon;
    public final float gradient;
    public final MutableState alignment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changedFlags = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                // When the low two bits of changedFlags equal 2, shouldExecute may report that the
                // body can be skipped; skipToGroupEnd then keeps the content from the last run in
                // place.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    MutableState mutableState = this.alignment;
                    String value = (String) mutableState.getValue();
                    Object onModeChange = composer.rememberedValue();
                    // The picker callback is built once and stored with updateRememberedValue, and
                    // rebuilt only when rememberedValue returns the m2.p_2.a marker, so
                    // chartModePicker gets the same instance across recompositions.
                    if (onModeChange == m2.p_2.a) {
                        onModeChange = new StateSetter(mutableState, 0);
                        composer.updateRememberedValue(onModeChange);
                    }
                    SessionTrackerChartKt.chartModePicker(value, (Function1) onModeChange, composer, 48);
                    // Each branch opens a replace group under its own key and the one
                    // endReplaceGroup closes whichever was opened, so flipping between empty and
                    // non-empty data replaces the previous branch's content.
                    if (this.colorScheme.isEmpty()) {
                        composer.startReplaceGroup(677656890);
                        SessionTrackerChartKt.noDataMessage(0, composer);
                    } else {
                        composer.startReplaceGroup(677657822);
                        this.icon.invoke(new w4.f_2(this.gradient), composer, 48);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any variant other than 0 runs here, building a MutableStateFunction with argument 27
            // instead of a StateSetter.
            default:
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    MutableState mutableState = this.alignment;
                    String value = (String) mutableState.getValue();
                    Object onModeChange = composer.rememberedValue();
                    if (onModeChange == m2.p_2.a) {
                        onModeChange = new MutableStateFunction(mutableState, 27);
                        composer.updateRememberedValue(onModeChange);
                    }
                    SessionTrackerChartKt.chartModePicker(value, (Function1) onModeChange, composer, 48);
                    if (this.colorScheme.isEmpty()) {
                        composer.startReplaceGroup(1323690979);
                        SessionTrackerChartKt.noDataMessage(0, composer);
                    } else {
                        composer.startReplaceGroup(1323691908);
                        this.icon.invoke(new w4.f_2(this.gradient), composer, 48);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public EmptyAwareContent(List list, u2.c_2 composableLambda, float f, MutableState mutableState, int i) {
        this.variant = i;
        this.colorScheme = list;
        this.icon = composableLambda;
        this.gradient = f;
        this.alignment = mutableState;
    }
}
