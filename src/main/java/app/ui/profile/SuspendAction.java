/*
 * Wraps a plain Function0 as a two-argument Kotlin suspend lambda so it can be launched as a
 * coroutine body. invoke uses create to build a fresh instance bound to the given continuation,
 * then runs invokeSuspend on that instance. invokeSuspend calls the action once and returns Unit
 * without suspending. Kind is copied into each new instance but does not change the behavior.
 */
package app.ui.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SuspendAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 action;
    public final int kind;

    public SuspendAction(Function0 action, kotlin.coroutines.Continuation continuation, int kind) {
        // Arity 2 matches the Function2 shape of a coroutine block that receives a scope and a
        // continuation.
        super(2, continuation);
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new SuspendAction(this.action, continuation, 0);
            case 1:
                return new SuspendAction(this.action, continuation, 1);
            case 2:
                return new SuspendAction(this.action, continuation, 2);
            default:
                return new SuspendAction(this.action, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (this.kind) {
            case 0:
                return ((SuspendAction)this.create(scope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SuspendAction)this.create(scope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((SuspendAction)this.create(scope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SuspendAction)this.create(scope, (kotlin.coroutines.Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
        }

    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        km.d_2.f(result);
        // Nothing before or after this call suspends, so the coroutine always completes at once
        // with Unit.
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
