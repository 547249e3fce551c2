/*
 * Function0 that, when invoked, calls SessionTrackerScreens.saveSessionFilters with the stored
 * view model and action, then returns Unit.
 */
package app.sessiontracker2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RunDeferredAction implements Function0 {
    public final int caseIndex;
    public final SessionTrackerViewModel session;
    public final Function0 action;

    public RunDeferredAction(SessionTrackerViewModel session, Function0 action, int caseIndex) {
        this.caseIndex = caseIndex;
        this.session = session;
        this.action = action;

    }

    @Override
    public final Object invoke() {
        // Every caseIndex reaches the same call, so the index has no effect on behaviour; the
        // action is passed along, not run here.
        switch (this.caseIndex) {
            case 0:
                SessionTrackerScreens.saveSessionFilters(this.session, this.action);
                return Unit.INSTANCE;
            default:

                SessionTrackerScreens.saveSessionFilters(this.session, this.action);
                return Unit.INSTANCE;
        }
    }
}
