package ok;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Stand-in under the shrunk name ok.c_2: kotlin's ContinuationImpl, the superclass of the suspend
 * state-machine classes the files spell out (see ../shared/names D-libs).
 */
public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }
}
