/*
 * Holds what MediaSuspend.run keeps across a suspension, and re-enters run when resumed.
 */
package app.tasks;

import app.coroutines.Continuation;
import app.jobs.CoroutineScopeOwner;
import app.media.MediaSuspend;

/**
 * Continuation state for the suspending call in {@link MediaSuspend#run}.
 */
public final class SuspendState extends Continuation {
    public CoroutineScopeOwner source;
    public Object result;
    public int state;

    public SuspendState(app.continuation.Continuation completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object o) {
        // The resumed value is stored for run to read.
        this.result = o;
        // Sets the top bit of state while keeping its lower bits, then calls run with null and
        // this object.
        this.state |= Integer.MIN_VALUE;
        return MediaSuspend.run(null, this);
    }
}
