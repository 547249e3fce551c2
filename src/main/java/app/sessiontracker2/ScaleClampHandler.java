/*
 * Applies a factor to a shared float scale. Each call multiplies the current scale by the factor,
 * passes the product to MathUtils.clamp with limits 1.0 and 10.0, stores the result, and then sets
 * the companion state to null.
 */
package app.sessiontracker2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import math.MathUtils;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

public final class ScaleClampHandler implements Function1 {
    public final MutableFloatState scale;
    public final MutableState state;
    public final int mode;

    public ScaleClampHandler(MutableFloatState floatState, MutableState mutableState, int i) {
        this.mode = i;
        this.scale = floatState;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object factorArg) {
        int i = this.mode;
        float floatValue = ((Float) factorArg).floatValue();
        switch (i) {
            case 0:
                MutableFloatState scale = this.scale;
                // For example, a scale of 4 and a factor of 3 give 12, and a factor of 0.1 gives
                // 0.4; each product then goes to clamp with the bounds 1.0 and 10.0.
                scale.setFloatValue(MathUtils.clamp(scale.getFloatValue() * floatValue, 1.0d, 10.0d));
                this.state.setValue(null);
                return Unit.INSTANCE;
            default:
                MutableFloatState scale2 = this.scale;
                scale2.setFloatValue(MathUtils.clamp(scale2.getFloatValue() * floatValue, 1.0d, 10.0d));
                this.state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
