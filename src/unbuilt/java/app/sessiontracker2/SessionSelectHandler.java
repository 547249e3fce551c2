/*
 * Acts on a chosen session in one of two ways, using the session captured at construction rather
 * than the argument. Kind 0 passes that session's id to selectedSessionId.j and Boolean.TRUE to
 * deleteRequested.k. Any other kind runs showFirstTimeSetup and then passes a new
 * ViewModelCoroutine for the id to kl.c0_2.u.
 */
package app.sessiontracker2;

import com.zalnemex.pokerx.data.model.SessionTrackerSessionModel;

import app.tournament.ui.ViewModelCoroutine;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SessionSelectHandler implements Function1 {
    public final int kind;
    public final SessionTrackerViewModel viewModel;
    public final SessionTrackerSessionModel session;

    public SessionSelectHandler(SessionTrackerViewModel viewModel, SessionTrackerSessionModel session, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.session = session;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 0: {
                ((SessionTrackerSessionModel) p).getClass();
                // The argument is only cast and null-checked; none of its fields are read, so the
                // id always comes from this.session.
                String sessionId = this.session.id;
                SessionTrackerViewModel viewModel = this.viewModel;
                viewModel.selectedSessionId.j(sessionId);
                nl.z0_2 flow = viewModel.deleteRequested;
                flow.getClass();
                flow.k(null, Boolean.TRUE);
                return Unit.INSTANCE;
            }
            default: {
                ((SessionTrackerSessionModel) p).getClass();
                String sessionId = this.session.id;
                // getClass() throws NullPointerException for a null id before any view model work
                // starts.
                sessionId.getClass();
                SessionTrackerViewModel viewModel = this.viewModel;
                SessionTrackerViewModel.showFirstTimeSetup(viewModel);
                kl.c0_2.u(androidx.lifecycle.p0_2.h(viewModel), null, new ViewModelCoroutine(viewModel, sessionId, null), 3);
                return Unit.INSTANCE;
            }
        }
    }
}
