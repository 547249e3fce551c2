/*
 * Wraps a deferred action: invoking it with no arguments applies the stored action to the stored
 * location model, then calls the completion callback, and returns Unit.
 */
package app.sessiontracker2;

import com.zalnemex.pokerx.data.model.SessionTrackerLocationModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChainedActionRunnable implements Function0 {
    public final Function1 action;
    public final SessionTrackerLocationModel model;
    public final Function0 onDone;

    public final int mode;

    public ChainedActionRunnable(Function1 function1, SessionTrackerLocationModel sessionTrackerLocationModel, Function0 function0, int i) {
        this.mode = i;
        this.action = function1;
        this.model = sessionTrackerLocationModel;
        this.onDone = function0;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        // Both branches make the same two calls, so the mode value does not change behavior, and
        // the action always finishes before onDone runs.
        switch (i) {
            case 0:
                this.action.invoke(this.model);
                this.onDone.invoke();
                return unit;
            default:
                this.action.invoke(this.model);
                this.onDone.invoke();
                return unit;
        }
    }
}
