/*
 * Wraps three owner actions in one Function0 type. Type 0 calls clearNameFields, 1 calls
 * clearTournamentFields and 2 calls submitTournament, each directly on the
 * SessionTrackerViewModel6 owner.
 */
package app.sessiontracker2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs one of the view model's input actions, selected by {@code type}. */
public final class ResetActionRunnable implements Function0 {
    public final int type;
    public final SessionTrackerViewModel6 owner;

    public ResetActionRunnable(SessionTrackerViewModel6 sessionTrackerViewModel6, int i) {
        type = i;
        owner = sessionTrackerViewModel6;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            case 0: {
                owner.clearNameFields();
                return Unit.INSTANCE;
            }

            case 1: {
                owner.clearTournamentFields();
                return Unit.INSTANCE;
            }

            case 2: {
                owner.submitTournament();
                return Unit.INSTANCE;
            }

            // The else waits in src/unbuilt/java.
            default:
                // Types other than 0, 1 and 2 call nothing and just return Unit.
                return Unit.INSTANCE;
        }
    }
}
