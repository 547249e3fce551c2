/*
 * Click action that sets an int state to one above or one below a fixed base value.
 */
package app.sessiontracker2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;

public final class StepperAction implements Function0 {
    public final int mode;
    public final int baseValue;
    public final MutableIntState counter;

    public StepperAction(int baseValue, MutableIntState counter, int mode) {
        this.mode = mode;
        this.baseValue = baseValue;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        // baseValue is fixed at construction, so repeated calls store the same value: with base 5,
        // mode 0 stores 6 every time and any other mode stores 4.
        switch (mode) {
            case 0:
                counter.setIntValue(baseValue + 1);
                return Unit.INSTANCE;
            default:
                counter.setIntValue(baseValue - 1);
                return Unit.INSTANCE;
        }
    }
}
