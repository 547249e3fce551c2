/*
 * Two-argument suspend lambda, run in a CoroutineScope, that calls
 * CommentViewModel.loadMore(false) once and ends with Unit. create makes a new copy bound to a new
 * completion, and invoke builds that copy and runs its body. Both kind values behave the same.
 */
package app.posts;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import results.ResultHelper;

public final class ResetLoadingCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final int kind;
    public final CommentViewModel viewModel;

    public ResetLoadingCoroutine(
            CommentViewModel viewModel,
            Continuation continuation,
            int kind
    ) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(
            Object value,
            Continuation completion
    ) {
        // The copy keeps the same view model but takes the new completion. Any non-zero kind
        // becomes 1 in the copy.
        switch (this.kind) {

            case 0:
                return new ResetLoadingCoroutine(
                        this.viewModel,
                        completion,
                        0
                );

            default:
                return new ResetLoadingCoroutine(
                        this.viewModel,
                        completion,
                        1
                );
        }
    }

    public Object invoke(Object o, Object o2) {
        CoroutineScope scope = (CoroutineScope) o;
        Continuation cont = (Continuation) o2;

        switch (this.kind) {

            case 0:
                // The body runs on a new instance from create, so this instance only acts as a
                // template. Unit is the starting value given to invokeSuspend.
                return ((ResetLoadingCoroutine)
                        this.create(scope, cont))
                        .invokeSuspend(Unit.INSTANCE);

            default:
                return ((ResetLoadingCoroutine)
                        this.create(scope, cont))
                        .invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public Object invokeSuspend(Object result) {
        switch (this.kind) {

            case 0: {
                CoroutineSingletons suspended =
                        CoroutineSingletons.COROUTINE_SUSPENDED;

                // If result carries a failure, it is thrown here and loadMore is never reached.
                ResultHelper.throwOnFailure(result);

                // The body has no suspension point, so it always finishes on the first run and
                // returns Unit.
                this.viewModel.loadMore(false);
            }
            break;

            // Every kind other than 0 runs the same body.
            default: {
                CoroutineSingletons suspended =
                        CoroutineSingletons.COROUTINE_SUSPENDED;

                ResultHelper.throwOnFailure(result);

                this.viewModel.loadMore(false);
            }
            break;
        }

        return Unit.INSTANCE;
    }
}
