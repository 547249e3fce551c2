/*
 * Zero-argument callback that passes a fixed Boolean to holder.flow.k with a null first argument:
 * false for kind 0, true for every other kind. It then returns Unit.
 */
package app.sessiontracker2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagSetter2 implements Function0 {
    public final int kind;
    public final TrackerSetupViewModel holder;

    public FlagSetter2(TrackerSetupViewModel holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        switch(this.kind) {
            case 0:
                this.holder.flow.k(null, Boolean.FALSE);
                return Unit.INSTANCE;

            default:
                this.holder.flow.k(null, Boolean.TRUE);

                return Unit.INSTANCE;

        }

    }
}
