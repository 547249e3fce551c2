/*
 * Turns single-flow writes on a LoginViewModel into zero-argument callbacks, one per index.
 * Indices 0, 1 and 2 and the default set isRegisteringBacking, isSubmittingBacking or
 * messageVisibleMutable to false. Indices 3 to 5 select EMAIL, PHONE or POKERX_ID in
 * authMethodBacking, and 6 sets isSubmittingBacking to true. FieldUpdater remembers an instance
 * with index 7, which takes the default branch.
 */
package app.auth;

import app.welvaro.LoginMethod;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class StateResetAction implements Function0 {
    /**
     * Any value outside 0 to 6 selects the default branch, so 7 and, for example, 42 behave the
     * same.
     */
    public final int index;
    public final LoginViewModel viewModel;

    public StateResetAction(LoginViewModel loginViewModel, int i) {
        this.index = i;
        this.viewModel = loginViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Index 0 and the default write the same value to the same flow, so either one can
                // be used.
                MutableStateFlow mutableStateFlow = this.viewModel.isRegisteringBacking;
                Boolean bool = Boolean.FALSE;
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(bool);
                return Unit.INSTANCE;
            case 1:
                // Reverses index 6: index 6 sets isSubmittingBacking to true and index 1 sets it
                // back to false. FieldUpdater's country update also clears it.
                MutableStateFlow mutableStateFlow2 = this.viewModel.isSubmittingBacking;
                Boolean bool2 = Boolean.FALSE;
                mutableStateFlow2.getClass();
                mutableStateFlow2.setValue(bool2);
                return Unit.INSTANCE;
            case 2:
                // Only this visibility flag is written.
                MutableStateFlow mutableStateFlow3 = this.viewModel.messageVisibleMutable;
                Boolean bool3 = Boolean.FALSE;
                mutableStateFlow3.getClass();
                mutableStateFlow3.setValue(bool3);
                return Unit.INSTANCE;
            case 3:
                // Indices 3 to 5 each overwrite authMethodBacking, which LoginSubmitAction reads
                // to decide which identifier field must be non-empty.
                MutableStateFlow mutableStateFlow4 = this.viewModel.authMethodBacking;
                LoginMethod loginMethod = LoginMethod.EMAIL;
                mutableStateFlow4.getClass();
                mutableStateFlow4.setValue(loginMethod);
                return Unit.INSTANCE;
            case 4:
                MutableStateFlow mutableStateFlow5 = this.viewModel.authMethodBacking;
                LoginMethod loginMethod2 = LoginMethod.PHONE;
                mutableStateFlow5.getClass();
                mutableStateFlow5.setValue(loginMethod2);
                return Unit.INSTANCE;
            case 5:
                MutableStateFlow mutableStateFlow6 = this.viewModel.authMethodBacking;
                LoginMethod loginMethod3 = LoginMethod.POKERX_ID;
                mutableStateFlow6.getClass();
                mutableStateFlow6.setValue(loginMethod3);
                return Unit.INSTANCE;
            case 6:
                MutableStateFlow mutableStateFlow7 = this.viewModel.isSubmittingBacking;
                Boolean bool4 = Boolean.TRUE;
                mutableStateFlow7.getClass();
                mutableStateFlow7.setValue(bool4);
                return Unit.INSTANCE;
            default:
                MutableStateFlow mutableStateFlow8 = this.viewModel.isRegisteringBacking;
                Boolean bool5 = Boolean.FALSE;
                mutableStateFlow8.getClass();
                mutableStateFlow8.setValue(bool5);
                return Unit.INSTANCE;
        }
    }
}
