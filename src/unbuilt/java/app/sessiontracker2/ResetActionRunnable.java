/*
 * When invoked as a no-argument function, runs one view model input action chosen by type and
 * returns Unit; the branch here resets the tournament name entry by clearing the tournament
 * fields, setting the name query to an empty string and setting the name input flag to true.
 */
package app.sessiontracker2;
// The waiting half of ResetActionRunnable; the cases that build stand in src/main/java/app/sessiontracker2/ResetActionRunnable.java.

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import flow.StateFlowImpl;

/** Runs one of the view model's input actions, selected by {@code type}. */
public final class ResetActionRunnable implements Function0 {
    public final int type;
    /**
     * The view model whose tournament fields and name flows this action changes.
     */
    public final SessionTrackerViewModel6 owner;

    public ResetActionRunnable(SessionTrackerViewModel6 sessionTrackerViewModel6, int i) {
        type = i;
        owner = sessionTrackerViewModel6;
    }

    @Override
    public final Object invoke() {
        // In this switch every type value reaches the default branch.
        switch (type) {
            default: {
                // Clears the tournament fields, empties the name query and raises the name input flag
                SessionTrackerViewModel6 sessionTrackerViewModel6 = owner;
                // The tournament fields are cleared before the query is emptied and the input flag
                // is raised. Observers see the flag last.
                sessionTrackerViewModel6.clearTournamentFields();
                StateFlowImpl mutableStateFlow = sessionTrackerViewModel6.nameQuery;
                mutableStateFlow.updateState(null, "");
                StateFlowImpl mutableStateFlow2 = sessionTrackerViewModel6.nameInput;
                mutableStateFlow2.updateState(null, Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
    }
}
