/*
 * A Function0 over an ActivitiesViewModel whose kind picks one action on it before returning Unit.
 * Kind 1 writes TRUE to isLoadingMore and kind 2 calls loadActivities(false). Kind 0, kind 3 and
 * any other value write FALSE. Kind 0 also starts a CoroutineTask for the view model, built with
 * an ActionCallback of kind 25.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.lambdas.ActionCallback;

import app.viewmodel.CoroutineTask;

public final class StateAction implements Function0 {
    public final int kind;
    public final ActivitiesViewModel viewModel;

    public StateAction(ActivitiesViewModel activitiesViewModel, int i) {
        this.kind = i;
        this.viewModel = activitiesViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ActivitiesViewModel activitiesViewModel = this.viewModel;
                nl.z0_2 mutableStateFlow = activitiesViewModel.isLoadingMore;
                Boolean loading = Boolean.FALSE;
                // getClass() throws NullPointerException if the isLoadingMore field is null,
                // before k is called with the new flag.
                mutableStateFlow.getClass();
                mutableStateFlow.k(null, loading);
                ActionCallback actionCallback = new ActionCallback(25);
                // The flag is set to FALSE before this task is handed over, so it is already false
                // when the task is created.
                kl.c0_2.u(androidx.lifecycle.p0_2.h(activitiesViewModel), null, new CoroutineTask(activitiesViewModel, actionCallback, null), 3);
                break;
            case 1:
                nl.z0_2 mutableStateFlow2 = this.viewModel.isLoadingMore;
                Boolean loading2 = Boolean.TRUE;
                mutableStateFlow2.getClass();
                mutableStateFlow2.k(null, loading2);
                break;
            case 2:
                this.viewModel.loadActivities(false);
                break;
            case 3:
                nl.z0_2 mutableStateFlow3 = this.viewModel.isLoadingMore;
                Boolean loading3 = Boolean.FALSE;
                mutableStateFlow3.getClass();
                mutableStateFlow3.k(null, loading3);
                break;
            default:
                nl.z0_2 mutableStateFlow4 = this.viewModel.isLoadingMore;
                Boolean loading4 = Boolean.FALSE;
                mutableStateFlow4.getClass();
                mutableStateFlow4.k(null, loading4);
                break;
        }
        return Unit.INSTANCE;
    }
}
