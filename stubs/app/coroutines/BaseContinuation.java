package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Stand-in under the renamed name app.coroutines.BaseContinuation: kotlin's ContinuationImpl, the superclass of the
 * suspend state-machine classes the files spell out (as ok.c_2).
 */
public abstract class BaseContinuation extends ContinuationImpl {
    public BaseContinuation(Continuation<Object> completion) {
        super(completion);
    }
}
