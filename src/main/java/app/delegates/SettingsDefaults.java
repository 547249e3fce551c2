/*
 * A coroutine body in the SuspendLambda shape that does nothing except finish. create makes a
 * fresh copy bound to a new completion and the same kind. invoke builds that copy and starts it.
 * invokeSuspend rethrows a failed resume result and otherwise returns Unit at once.
 */
package app.delegates;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The effect the tournament list and map start once on entering (kinds 4 and 5), which no file holds; what it did is
 * not in the code, so its body only completes.
 */
public final class SettingsDefaults extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;

    public SettingsDefaults(int arity, Continuation completion, int kind) {
        super(arity, completion);
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Arity 2 matches Function2, whose arguments are the scope and the continuation. The scope
        // value passed here is not kept.
        return new SettingsDefaults(2, completion, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SettingsDefaults) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows the exception carried by a failed result. Without it, a failure
        // delivered on resume would be treated as a normal finish.
        kotlin.ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
