package app.nav;

import app.payload.Payload;

/** Stand-in for the readable name app.nav.Sink: an activity-result launcher of a picker request (app.main.ActionLambda launches it). */
public abstract class Sink {
    public abstract void launch(Payload request);
}
