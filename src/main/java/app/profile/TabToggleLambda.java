/*
 * Suspend lambda bound to a ProfileViewModel whose index picks one reload call: 0 calls loadPosts,
 * 1 calls loadLikes, and any other value calls loadComments, each with false. invoke calls create
 * to get a fresh copy carrying the same owner and index for the given completion, then runs that
 * copy's invokeSuspend with Unit. invokeSuspend makes its single call and returns Unit without any
 * suspension point. Because every index goes through create before running, one instance can be
 * invoked repeatedly without sharing continuation state.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TabToggleLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final int index;
    public final ProfileViewModel owner;

    public TabToggleLambda(ProfileViewModel profileViewModel, kotlin.coroutines.Continuation continuation, int index) {
        // The 2 given to the superclass is the lambda's arity, matching Function2.
        super(2, continuation);
        this.index = index;
        this.owner = profileViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Index 0 and 1 are copied as they are, and any other index becomes 2. That keeps it in
        // the same default branch that invoke and invokeSuspend would take.
        switch (this.index) {
            case 0:
                return new TabToggleLambda(this.owner, continuation, 0);
            case 1:
                return new TabToggleLambda(this.owner, continuation, 1);
            default:
                return new TabToggleLambda(this.owner, continuation, 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        switch (this.index) {
            case 0:
                Unit unit = Unit.INSTANCE;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) completion;
                // The receiver obj is passed to create but not read there, so only the completion
                // and the index decide what runs.
                return ((TabToggleLambda) create(obj, continuation)).invokeSuspend(unit);
            case 1:
                Unit unit2 = Unit.INSTANCE;
                kotlin.coroutines.Continuation continuation2 = (kotlin.coroutines.Continuation) completion;
                return ((TabToggleLambda) create(obj, continuation2)).invokeSuspend(unit2);
            default:
                Unit unit3 = Unit.INSTANCE;
                kotlin.coroutines.Continuation continuation3 = (kotlin.coroutines.Continuation) completion;
                return ((TabToggleLambda) create(obj, continuation3)).invokeSuspend(unit3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.index) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                // The incoming result goes to km.d_2.f before any work, in every branch.
                km.d_2.f(obj);
                ProfileViewModel profileViewModel = this.owner;
                profileViewModel.loadPosts(false);
                return Unit.INSTANCE;
            case 1:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                km.d_2.f(obj);
                ProfileViewModel profileViewModel2 = this.owner;
                profileViewModel2.loadLikes(false);
                return Unit.INSTANCE;
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons3 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                km.d_2.f(obj);
                ProfileViewModel profileViewModel3 = this.owner;
                profileViewModel3.loadComments(false);
                return Unit.INSTANCE;
        }
    }
}
