/*
 * Sets up pointer input for a chart. invoke builds a ClosestValueChooser2 from the captured start
 * point, values, minimum and maximum, selection callback and state. It passes that object with the
 * scope to e1.y3_2.d, then returns its result.
 */
package app.sessiontracker2;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ChartPointerHandler implements PointerInputEventHandler {
    public final float startX;
    public final float startY;
    public final List values;
    public final double minValue;
    public final double maxValue;
    public final Function1 onSelect;
    public final MutableState state;

    public ChartPointerHandler(float startX, float startY, List values, double minValue, double maxValue, Function1 onSelect, MutableState state) {
        this.startX = startX;
        this.startY = startY;
        this.values = values;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.onSelect = onSelect;
        this.state = state;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope scope, kotlin.coroutines.Continuation continuation) {
        Object result = e1.y3_2.d(scope, null, null,
                new ClosestValueChooser2(scope, startX, startY, values, minValue, maxValue, onSelect, state), continuation, 7);
        // A COROUTINE_SUSPENDED result is returned unchanged so the coroutine can resume later.
        // Any other result completes the handler with Unit.
        if (result == nk.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
