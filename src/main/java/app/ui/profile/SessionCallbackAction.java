/*
 * Defers passing the stored session model to onSession until invoke is called. Each mode branch
 * makes the same call and returns Unit.
 */
package app.ui.profile;

import com.zalnemex.pokerx.data.model.SessionTrackerSessionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SessionCallbackAction implements Function0 {
    public final Function1 onSession;
    public final SessionTrackerSessionModel session;
    public final int mode;

    public SessionCallbackAction(Function1 onSession, SessionTrackerSessionModel session, int mode) {
        this.mode = mode;
        this.onSession = onSession;
        this.session = session;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // Whatever onSession returns is discarded; callers of invoke always get Unit.
                onSession.invoke(session);
                return Unit.INSTANCE;
            case 1:
                onSession.invoke(session);
                return Unit.INSTANCE;
            default:
                onSession.invoke(session);
                return Unit.INSTANCE;
        }
    }
}
