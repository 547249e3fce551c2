package app.sessiontracker2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action that writes baseValue plus or minus one into the counter; mode 0 increments, any
 * other mode decrements.
 */
public final class StepperAction implements Function0 {
    public final int mode;
    public final int baseValue;
    public final m2.i1_2 counter;

    public StepperAction(int baseValue, m2.i1_2 counter, int mode) {
        this.mode = mode;
        this.baseValue = baseValue;
        this.counter = counter;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // Writes relative to the captured baseValue, not the counter's current value, so
                // two clicks before recomposition give the same result.
                counter.k(baseValue + 1);
                return Unit.INSTANCE;
            default:
                counter.k(baseValue - 1);
                return Unit.INSTANCE;
        }
    }
}
