/*
 * Coroutine body bound to a CommentViewModel. When started, it rethrows a failed resume and
 * otherwise calls refreshCurrentTab(false), completing with Unit without suspending. Both variants
 * follow the same path. create keeps the variant, so a copy behaves like the instance it came
 * from.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetLoadingSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final CommentViewModel $viewModel;

    public ResetLoadingSuspend(CommentViewModel commentViewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.$viewModel = commentViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Variant 0 is copied as 0, and any other value becomes 1 in the new instance; both run
        // the same refresh.
        int i = this.variant;
        CommentViewModel commentViewModel = this.$viewModel;
        switch (i) {
            case 0:
                return new ResetLoadingSuspend(commentViewModel, continuation, 0);
            default:
                return new ResetLoadingSuspend(commentViewModel, continuation, 1);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        // The scope argument is cast, but create ignores it. Each invoke builds a new instance and
        // runs it directly with Unit as the resume value.
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0:
                return ((ResetLoadingSuspend) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ResetLoadingSuspend) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        CommentViewModel commentViewModel = this.$viewModel;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // If the coroutine was resumed with a failure, this throws, and the refresh below
                // does not run.
                ResultKt.throwOnFailure(obj);
                commentViewModel.refreshCurrentTab(false);
                break;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                commentViewModel.refreshCurrentTab(false);
                break;
        }
        return Unit.INSTANCE;
    }
}
