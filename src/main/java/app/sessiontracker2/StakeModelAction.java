/*
 * Bundles a captured stake with two callbacks into one no-argument action: it reports the stake to
 * a selection callback and then runs a dismiss callback.
 */
package app.sessiontracker2;

import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StakeModelAction implements Function0 {
    public final Function1 onSelect;
    public final SessionTrackerStakeModel stake;
    public final Function0 onDismiss;
    public final int kind;

    public StakeModelAction(Function1 onSelect, SessionTrackerStakeModel stake, Function0 onDismiss, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.stake = stake;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        // Every kind takes the same path, so the kind value does not change the result. onSelect
        // always receives the stake before onDismiss runs.
        switch (this.kind) {
            case 0:
                this.onSelect.invoke(this.stake);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(this.stake);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
        }
    }
}
