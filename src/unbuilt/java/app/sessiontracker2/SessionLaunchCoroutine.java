/*
 * Suspend block bound to one SessionTrackerViewModel2 that hands a SessionTrackerCoroutine to
 * c0_2.u and returns Unit without suspending. Kind 0 passes a coroutine of kind 5. Any other kind
 * passes one of kind 2 and keeps the returned l1_2 in the view model's syncJob. invoke goes
 * through create first, so each call runs on a fresh instance.
 */
package app.sessiontracker2;

import androidx.lifecycle.p0_2;
import kl.c0_2;
import kl.l1_2;
import kl.z;
import km.d_2;
import mk.c_2;
import nk.a_2;
import ok.i_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SessionLaunchCoroutine extends i_2 implements Function2 {
    public final int kind;
    public final SessionTrackerViewModel2 viewModel;

    public SessionLaunchCoroutine(SessionTrackerViewModel2 sessionTrackerViewModel, c_2 continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.viewModel = sessionTrackerViewModel;
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation) {
        switch (this.kind) {
            case 0:
                return new SessionLaunchCoroutine(this.viewModel, continuation, 0);
            default:
                return new SessionLaunchCoroutine(this.viewModel, continuation, 1);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        z coroutineScope = (z) obj;
        c_2 continuation = (c_2) obj2;
        switch (i) {
            case 0:
                // Each call builds a new instance for the given continuation and runs it with Unit
                // as the resume value.
                return ((SessionLaunchCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SessionLaunchCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        SessionTrackerViewModel2 sessionTrackerViewModel = this.viewModel;
        switch (i) {
            case 0:
                a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
                d_2.f(obj);
                c0_2.u(p0_2.h(sessionTrackerViewModel), null, new SessionTrackerCoroutine(sessionTrackerViewModel, null, 5), 3);
                return Unit.INSTANCE;
            default:
                a_2 coroutineSingletons2 = a_2.COROUTINE_SUSPENDED;
                d_2.f(obj);
                // syncJob is read once. A null value, or one whose e() returns false, is replaced,
                // and the new l1_2 is written back to the view model so later runs check it.
                l1_2 cancellableJob = sessionTrackerViewModel.syncJob;
                // only start a new job when none is running
                if (cancellableJob == null || !cancellableJob.e()) {
                    sessionTrackerViewModel.syncJob = c0_2.u(p0_2.h(sessionTrackerViewModel), null, new SessionTrackerCoroutine(sessionTrackerViewModel, null, 2), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
