/*
 * Wraps a SessionDetailsViewModel as a one-argument Kotlin function whose action is fixed by the
 * id given at construction. Branches 0 to 2 ignore or cast the argument and return Unit, while the
 * default returns whatever select yields.
 */
package app.sessiontracker2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import model.TrackerItem;

/**
 * id 0 and 1 clear the saving and loading flags. id 2 forwards the event. Any other id selects the
 * item.
 */
public final class ViewModelCallback implements Function1 {
    /**
     * Never changes after construction, so every invoke takes the same branch.
     */
    public final int id;
    public final SessionDetailsViewModel viewModel;

    public ViewModelCallback(SessionDetailsViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        switch (id) {
            case 0: {
                nl.z0_2 savingState = viewModel.savingState;
                Boolean flag = Boolean.FALSE;
                savingState.k(null, flag);
                return Unit.INSTANCE;
            }
            case 1: {
                nl.z0_2 loadingState = viewModel.loadingState;
                Boolean flag = Boolean.FALSE;
                loadingState.k(null, flag);
                return Unit.INSTANCE;
            }
            case 2: {
                // A value that is not a SessionDetailsEvent throws ClassCastException here.
                SessionDetailsEvent event = (SessionDetailsEvent) value;
                viewModel.events.j(event);
                return Unit.INSTANCE;
            }
            default: {
                // Any id outside 0 to 2, including negatives, reaches this cast, so value must be
                // a TrackerItem.
                TrackerItem item = (TrackerItem) value;
                return item.select(viewModel.selection);
            }
        }
    }
}
