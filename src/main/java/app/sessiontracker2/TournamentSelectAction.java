/*
 * Delivers a chosen tournament model to the onSelect callback and then runs onDismiss; caseIndex
 * does not change this, as every branch does the same.
 */
package app.sessiontracker2;

import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TournamentSelectAction implements Function0 {
    public final int caseIndex;
    public final Function1 onSelect;
    public final SessionTrackerTournamentModel model;
    public final Function0 onDismiss;

    public TournamentSelectAction(Function1 onSelect, SessionTrackerTournamentModel model, Function0 onDismiss, int caseIndex) {
        this.caseIndex = caseIndex;
        this.onSelect = onSelect;
        this.model = model;
        this.onDismiss = onDismiss;

    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                // onSelect runs before onDismiss, so if onSelect throws, onDismiss is not called
                // and the exception reaches the caller.
                this.onSelect.invoke(this.model);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            }
            default: {

                this.onSelect.invoke(this.model);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
