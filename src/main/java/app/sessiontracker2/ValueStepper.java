/*
 * Steps a shared double state by a fixed amount and clamps it, with one rule per kind. Kinds 0 and
 * 3 add 0.5 with a cap of 10.0. Kinds 1 and 4 subtract 0.1 with a floor of -0.5. Kind 2 and every
 * other kind add 0.1 with a cap of 0.5.
 */
package app.sessiontracker2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableDoubleState;

public final class ValueStepper implements Function0 {
    public final MutableDoubleState state;
    public final int kind;

    public ValueStepper(MutableDoubleState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The clamp runs after the add. From 9.8 the sum is 10.3, which min cuts to 10.0,
                // so this step never stores more than the cap.
                this.state.setDoubleValue(Math.min(10.0, this.state.getDoubleValue() + 0.5));
                return Unit.INSTANCE;
            case 1:
                // From -0.45 the difference is -0.55, which max raises to -0.5.
                this.state.setDoubleValue(Math.max(-0.5, this.state.getDoubleValue() - 0.1));
                return Unit.INSTANCE;
            case 2:
                this.state.setDoubleValue(Math.min(0.5, this.state.getDoubleValue() + 0.1));
                return Unit.INSTANCE;
            case 3:
                this.state.setDoubleValue(Math.min(10.0, this.state.getDoubleValue() + 0.5));
                return Unit.INSTANCE;
            case 4:
                this.state.setDoubleValue(Math.max(-0.5, this.state.getDoubleValue() - 0.1));
                return Unit.INSTANCE;
            default:
                this.state.setDoubleValue(Math.min(0.5, this.state.getDoubleValue() + 0.1));
                return Unit.INSTANCE;
        }
    }
}
