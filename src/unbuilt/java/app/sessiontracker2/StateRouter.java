/*
 * Turns a confirm action into one of three view model calls, based on two Compose State flags read
 * at the moment invoke runs. kind selects the class the stored ViewModel is cast to: 0 means
 * SessionTrackerViewModel5, and any other value means SessionTrackerViewModel6. When the sheet is
 * open, the stored onSelect, onDismiss and flag are wrapped in a SessionTrackerModelCallback and
 * passed to the create or submit call.
 */
package app.sessiontracker2;
// The waiting half of StateRouter; the cases that build stand in src/main/java/app/sessiontracker2/StateRouter.java.

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;

/**
 * On confirm, routes by sheet state: if the sheet is shown it submits with a callback, else if
 * results are shown it updates, otherwise it resets. The sheet check wins when both are true.
 */
public final class StateRouter implements Function0 {
    public final int kind;
    public final androidx.lifecycle.ViewModel viewModel;
    /**
     * Both State fields must hold a Boolean. The cast in invoke throws ClassCastException for
     * another type, and unboxing a null value throws NullPointerException.
     */
    public final State showSheet;
    public final boolean notifyEnabled;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final State showResults;

    /**
     * The boolean parameter named state is stored as notifyEnabled and is only forwarded into the
     * callbacks.
     */
    public StateRouter(androidx.lifecycle.ViewModel viewModel, State showSheet, boolean state, Function1 onSelect, Function0 onDismiss, State showResults, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.showSheet = showSheet;
        this.notifyEnabled = state;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.showResults = showResults;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                SessionTrackerViewModel5 viewModel = (SessionTrackerViewModel5) this.viewModel;
                // getValue runs on each invoke, so the route follows the flags as they are when
                // the user confirms, not when the router was built.
                if ((Boolean) this.showSheet.getValue()) {
                    // The callback carries onSelect, onDismiss and the notify flag so the result
                    // can be reported and the sheet closed after creation.
                    viewModel.createSession(new SessionTrackerModelCallback(1, this.onSelect, this.onDismiss, this.notifyEnabled));
                } else if ((Boolean) this.showResults.getValue()) {
                    viewModel.updateSessionNotes();
                } else {
                    viewModel.resetToDefaults();
                }
                return Unit.INSTANCE;
            }
            default: {
                SessionTrackerViewModel6 viewModel = (SessionTrackerViewModel6) this.viewModel;
                if ((Boolean) this.showSheet.getValue()) {
                    // This wraps the same fields as case 0, but with callback kind 4 instead of 1.
                    viewModel.submitName(new SessionTrackerModelCallback(4, this.onSelect, this.onDismiss, this.notifyEnabled));
                } else if ((Boolean) this.showResults.getValue()) {
                    viewModel.submitTournament();
                } else {
                    // After clearing fields, the name query is emptied and nameInput is set to
                    // true so the form starts fresh.
                    viewModel.clearTournamentFields();
                    nl.z0_2 nameQuery = viewModel.nameQuery;
                    // getClass() throws NullPointerException if the field is null, so k is never
                    // called on a null field.
                    nameQuery.getClass();
                    nameQuery.k(null, "");

                    nl.z0_2 updateInputExpected = viewModel.nameInput;
                    // Same null check as for nameQuery above, before the second k call.
                    updateInputExpected.getClass();
                    updateInputExpected.k(null, true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
