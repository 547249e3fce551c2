/*
 * Stands for four suspending actions on a shared MatchData, chosen by kind. Kind 0 clears busy,
 * kind 1 calls update, kind 2 commits with the current busy value, and any other kind calls reset.
 * Invoking it creates a fresh instance with the same owner and kind, bound to the given
 * completion, and runs that instance's body at once with Unit. No branch suspends; each returns
 * Unit.
 */
package app.tasks;

import app.coroutines.SuspendLambda;
import app.intrinsics.CoroutineSingletons;
import app.results.ResultHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionSuspendLambda extends SuspendLambda implements Function1 {
    /**
     * Values outside 0 to 2 act as 3 and are stored as 3 by create.
     */
    public final int kind;
    public final MatchData owner;

    public SelectionSuspendLambda(MatchData onsetKeyboard, app.continuation.Continuation completion, int i){
        // The arity of 1 matches the single completion argument taken by invoke.
        super(1, completion);
        this.kind = i;
        this.owner = onsetKeyboard;
    }

    @Override
    public app.continuation.Continuation create(app.continuation.Continuation completion) {
        // Always returns a new instance. The owner is shared with it, not copied.
        switch (kind) {
            case 0: return new SelectionSuspendLambda(owner, completion,0);
            case 1: return new SelectionSuspendLambda(owner, completion,1);
            case 2: return new SelectionSuspendLambda(owner, completion,2);
            default: return new SelectionSuspendLambda(owner, completion,3);
        }
    }

    @Override
    public Object invoke(Object completion) {
        switch (kind) {
            // The new instance, not this one, runs the body.
            case 0: return ((SelectionSuspendLambda) this.create(
                    (app.continuation.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1: return ((SelectionSuspendLambda) this.create(
                    (app.continuation.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2: return ((SelectionSuspendLambda) this.create(
                    (app.continuation.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default: return ((SelectionSuspendLambda) this.create(
                    (app.continuation.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public Object invokeSuspend(Object handleIn) {
        switch (kind) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The resumed value is checked first, so the owner is touched only after that
                // check returns normally.
                ResultHelper.check(handleIn);
                owner.busy = false;
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultHelper.check(handleIn);
                owner.update();
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultHelper.check(handleIn);
                // busy is read at the moment of the call, so running kind 0 first makes this
                // commit(false).
                owner.commit(owner.busy);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultHelper.check(handleIn);
                owner.reset();
                return Unit.INSTANCE;
            }
        }
    }
}
