/*
 * Turns a pointer position into a choice from a list. The pointer's x is turned into a fraction of
 * the track width left between the two insets. That fraction is mapped linearly onto
 * minValue..maxValue. The list is scanned for the item whose selector value is nearest that
 * target. The selector value, not the item itself, is written into the shared state.
 */
package app.sessiontracker2;

import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.MutableState;
import app.geometry.AnimationResult;
import app.layout.MatchViewModel;
import app.layout.MeasuredNode;
import app.math.MathUtils;
import app.serialization.JsonFormat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Maps the pointer's horizontal position to the nearest value of the list and stores that value.
public final class ClosestValueChooser implements Function1 {
    public final MatchViewModel layout;
    public final float startInset;
    public final float endInset;
    public final List values;
    public final double minValue;
    public final double maxValue;
    public final Function1 valueSelector;
    public final MutableState selectedValue;

    public ClosestValueChooser(MatchViewModel matchViewModel, float f, float f2, List list, double d, double d2, Function1 function1, MutableState mutableState) {
        this.layout = matchViewModel;
        this.startInset = f;
        this.endInset = f2;
        this.values = list;
        this.minValue = d;
        this.maxValue = d2;
        this.valueSelector = function1;
        this.selectedValue = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AnimationResult position = (AnimationResult) obj;
        // The track width is the width held in the high 32 bits of packedSize, minus both insets.
        // For example, 300 - 20 - 20 = 260.
        float f2 = (((int) (((MeasuredNode) this.layout).packedSize >> 32)) - this.startInset) - this.endInset;
        // A zero or negative width returns early, before it could be used as a divisor.
        if (f2 <= 0.0f) {
            return Unit.INSTANCE;
        }
        List list = this.values;
        if (list.isEmpty()) {
            return Unit.INSTANCE;
        }
        // The x coordinate is the float whose bits sit in the high 32 bits of packedValue.
        float intBitsToFloat = Float.intBitsToFloat((int) (position.packedValue >> 32));
        float f3 = this.startInset;
        // For example, x = 150 with start inset 20 and width 260 gives 0.5, which maps to 50 on a
        // 0..100 range. Clamping sends pointers beyond either end to minValue or maxValue.
        double g = (MathUtils.clamp((intBitsToFloat - f3) / f2, 0.0f, 1.0f) * (this.maxValue - this.minValue)) + this.minValue;
        Function1 function1 = this.valueSelector;
        Iterator it = list.iterator();
        Object next = null;
        if (it.hasNext()) {
            next = it.next();
            if (it.hasNext()) {
                double abs = Math.abs(((Number) function1.invoke(next)).doubleValue() - g);
                do {
                    Object next3 = it.next();
                    double abs2 = Math.abs(((Number) function1.invoke(next3)).doubleValue() - g);
                    // A strict comparison keeps the earlier item on ties. For example, with values
                    // 40 and 60 and target 50, the item for 40 wins.
                    if (Double.compare(abs, abs2) > 0) {
                        next = next3;
                        abs = abs2;
                    }
                } while (it.hasNext());
            }
        }
        Double closest = next != null ? Double.valueOf(((Number) function1.invoke(next)).doubleValue()) : null;
        // Reading the field makes sure the chart class is initialized.
        JsonFormat json = SessionTrackerChartKt.json;
        // The state gets the closest item's selector value as a Double, which readers of
        // selectedValue then see.
        this.selectedValue.setValue(closest);
        return Unit.INSTANCE;
    }
}
