/*
 * Runs one of two effect bodies on a MainViewModel, driven by two Compose MutableState values.
 * Kind 0 checks a Boolean user state. When it is true, kind 0 hands the stored string to
 * submittedText and then sets textSubmitted to TRUE; otherwise it marks the view model inactive.
 * Kind 1 marks the view model active when either Boolean is true, and inactive only when both are
 * false.
 */
package app.main;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import nl.z0_2;

public final class ToggleEffectCollector extends SuspendLambda implements Function2 {
    public final int kind;
    public final MutableState storageState;
    public final MutableState userState;
    public final MainViewModel viewModel;

    public ToggleEffectCollector(
            MainViewModel viewModel,
            MutableState signal,
            MutableState state,
            Continuation continuation,
            int kind) {
        super(2, continuation);
        this.kind = kind;
        this.viewModel = viewModel;
        // The constructor's signal becomes userState and state becomes storageState, and create
        // passes them back in that same order.
        this.userState = signal;
        this.storageState = state;
    }

    /**
     * Kind 0 stays 0 and any other value becomes 1, so each run goes to one of the two bodies.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new ToggleEffectCollector(this.viewModel, this.userState, this.storageState, continuation, 0);
            default:
                return new ToggleEffectCollector(this.viewModel, this.userState, this.storageState, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ToggleEffectCollector) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                km.d_2.f(result);
                float padding = PublishPostScreenKt.contentPadding;
                // Unboxing throws if userState holds null. For kind 0, storageState must hold a
                // String, or the cast below fails.
                if ((Boolean) this.userState.getValue()) {
                    String value = (String) this.storageState.getValue();
                    this.viewModel.submittedText.j(value);
                    z0_2 submitted = this.viewModel.textSubmitted;
                    submitted.k(null, Boolean.TRUE);
                } else {
                    this.viewModel.markInactive();
                }
                return Unit.INSTANCE;
            }
            default: {
                km.d_2.f(result);
                // userState is unboxed first, and storageState only when userState is false. For
                // example, false and true marks active; only false and false marks inactive.
                if (!(Boolean) this.userState.getValue() && !(Boolean) this.storageState.getValue()) {
                    this.viewModel.markInactive();
                } else {
                    MainViewModel.markActive(this.viewModel);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
