/*
 * Zoom-out and reset actions over two shared Compose double states, a zoom factor and an offset,
 * with kind choosing which action runs.
 */
package app.sessiontracker2;

import androidx.compose.runtime.MutableDoubleState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ChartZoomAction implements Function0 {
    public final int kind;
    public final MutableDoubleState offsetState;
    public final MutableDoubleState zoomState;

    public ChartZoomAction(MutableDoubleState floatState, MutableDoubleState floatState2, int i) {
        this.kind = i;
        this.zoomState = floatState;
        this.offsetState = floatState2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kinds 0 and 2 zoom out by one step, while kind 1 and every other kind reset zoom to 1.0
        // and offset to 0.0.
        switch (this.kind) {
            case 0:
                MutableDoubleState floatState = this.zoomState;
                // Zoom drops by 0.5 but never goes below 1.0. From 2.5 it becomes 2.0 and the
                // offset is kept; from 1.3 it clamps to 1.0 and the offset is then cleared.
                floatState.setDoubleValue(Math.max(1.0d, floatState.getDoubleValue() - 0.5d));
                // The exact equality check works because the clamp writes the literal 1.0 whenever
                // the step would go lower.
                if (floatState.getDoubleValue() == 1.0d) {
                    this.offsetState.setDoubleValue(0.0d);
                }
                return Unit.INSTANCE;
            case 1:
                this.zoomState.setDoubleValue(1.0d);
                this.offsetState.setDoubleValue(0.0d);
                return Unit.INSTANCE;
            case 2:
                MutableDoubleState floatState2 = this.zoomState;
                floatState2.setDoubleValue(Math.max(1.0d, floatState2.getDoubleValue() - 0.5d));
                if (floatState2.getDoubleValue() == 1.0d) {
                    this.offsetState.setDoubleValue(0.0d);
                }
                return Unit.INSTANCE;
            default:
                this.zoomState.setDoubleValue(1.0d);
                this.offsetState.setDoubleValue(0.0d);
                return Unit.INSTANCE;
        }
    }
}
