/*
 * When run, releases a Tagged delegate by treating it as a LifecycleOwnerBridge. A null delegate
 * makes the run do nothing.
 */
package app.main;

import app.delegates.LifecycleOwnerBridge;
import app.delegates.Tagged;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DismissEffect extends SuspendLambda implements Function2 {
    public final int kind;
    public final Tagged callback;

    public DismissEffect(Tagged delegate, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.callback = delegate;
    }

    /**
     * Kind 0 stays 0 and any other value becomes 1. invokeSuspend does not branch on kind, so both
     * kinds do the same work.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new DismissEffect(this.callback, continuation, 0);
            default:
                return new DismissEffect(this.callback, continuation, 1);
        }
    }

    /**
     * Each run works on a fresh instance from create, which carries over the same delegate.
     */
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DismissEffect) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        km.d_2.f(result);
        Tagged tagged = this.callback;
        // A null delegate is skipped. A non-null one that is not a LifecycleOwnerBridge throws
        // ClassCastException at the cast.
        if (tagged != null) {
            ((LifecycleOwnerBridge) tagged).release();
        }
        return Unit.INSTANCE;
    }
}
