/*
 * Maps a kind number to one no-argument call on a SessionTrackerViewModel5: kind 0 calls
 * clearFilter, 1 calls resetForm, 2 calls updateSessionNotes, and any other kind calls
 * resetToDefaults.
 */
package app.sessiontracker2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function0 {
    public final int kind;
    public final SessionTrackerViewModel5 viewModel;

    public ActionInvoker(SessionTrackerViewModel5 viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.clearFilter();
                return Unit.INSTANCE;
            case 1:
                this.viewModel.resetForm();
                return Unit.INSTANCE;
            case 2:
                this.viewModel.updateSessionNotes();
                return Unit.INSTANCE;
            // Every kind above 2 lands here, and so do negative kinds.
            default:
                this.viewModel.resetToDefaults();
                return Unit.INSTANCE;
        }
    }
}
