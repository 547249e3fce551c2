/*
 * Wraps a single Controller.update call as a suspend lambda taking a coroutine scope and a
 * continuation. invoke asks create for a fresh instance bound to the same controller and
 * continuation, then runs its invokeSuspend at once with Unit. invokeSuspend checks the resumed
 * result through ResultHelper.throwOnFailure and then updates the controller. All four kinds
 * behave alike, so kind is only carried from instance to instance.
 */
package app.welrobex.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import concurrency.CoroutineScope;
import continuation.Continuation;
import control.Controller;
import coroutines.SuspendLambda;
import results.ResultHelper;

public final class ControllerSuspendLambda extends SuspendLambda implements Function2 {
    public final int kind;
    public final Controller controller;

    public ControllerSuspendLambda(final Controller controller, final Continuation continuation, final int kind) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        final int kind = this.kind;
        switch (kind) {
            default: {
                return new ControllerSuspendLambda(this.controller, continuation, 3);
            }
            case 2: {
                return new ControllerSuspendLambda(this.controller, continuation, 2);
            }
            case 1: {
                return new ControllerSuspendLambda(this.controller, continuation, 1);
            }
            case 0: {
                return new ControllerSuspendLambda(this.controller, continuation, 0);
            }
        }
    }

    @Override
    public final Object invoke(final Object scopeArg, final Object continuationArg) {
        final int kind = this.kind;
        final CoroutineScope scope = (CoroutineScope) scopeArg;
        final Continuation continuation = (Continuation) continuationArg;
        switch (kind) {
            default: {
                // The cast is needed because create returns a Continuation. The new instance runs
                // the body, so a call never changes this instance.
                return ((ControllerSuspendLambda) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                return ((ControllerSuspendLambda) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return ((ControllerSuspendLambda) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 0: {
                return ((ControllerSuspendLambda) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        final int kind = this.kind;
        final Controller controller = this.controller;
        switch (kind) {
            default: {
                // throwOnFailure comes first, so a failed result stops the call before
                // Controller.update runs.
                ResultHelper.throwOnFailure(result);
                Controller.update(controller);
                return Unit.INSTANCE;
            }
            case 2: {
                ResultHelper.throwOnFailure(result);
                Controller.update(controller);
                return Unit.INSTANCE;
            }
            case 1: {
                ResultHelper.throwOnFailure(result);
                Controller.update(controller);
                return Unit.INSTANCE;
            }
            case 0: {
                ResultHelper.throwOnFailure(result);
                Controller.update(controller);
                return Unit.INSTANCE;
            }
        }
    }
}
