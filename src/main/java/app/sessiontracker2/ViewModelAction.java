package app.sessiontracker2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An R8 lambda group the first commit's SessionTrackerActions creates (in no file; written from its calls, with only the
 * kinds it uses): 24 exports the cash sessions, 27 the tournament sessions, as the server's CSV files.
 */
public final class ViewModelAction implements Function0 {
    public final SessionTrackerViewModel2 viewModel;
    public final int kind;

    public ViewModelAction(SessionTrackerViewModel2 viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        viewModel.exportSessions(kind == 24);
        return Unit.INSTANCE;
    }
}
