/*
 * Stores a session and, on construction, calls prepare and then activate on it.
 */
package app.session;

import core.Session;

public final class SessionHolder {
    public final Session session;

    public SessionHolder(Session session) {
        this.session = session;
        session.prepare();
        session.activate();
    }
}
