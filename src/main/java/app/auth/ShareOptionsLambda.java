/*
 * Supplies no-argument actions that act on one SignupOtpViewModel, with the int kind choosing the
 * action. Kind 0 clears the error, marks verification as running and launches
 * OtpVerifyCountdown.check on a coroutine. Kinds 1 and 5 flip isOtpValidFlow. Kinds 2, 3 and 4
 * call sendOtp with "sms", "whatsapp" and "email". Any other kind switches resendEnabledFlow off.
 * Every kind returns Unit.
 */
package app.auth;

import androidx.lifecycle.p0_2;

import kl.c0_2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareOptionsLambda implements Function0 {
    public final int kind;
    public final SignupOtpViewModel viewModel;

    public ShareOptionsLambda(SignupOtpViewModel signupOtpViewModel, int kind) {
        this.kind = kind;
        this.viewModel = signupOtpViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                SignupOtpViewModel signupOtpViewModel = this.viewModel;
                // The error is cleared and verifying is set to true before the coroutine is
                // launched, so both are already set when check is scheduled.
                signupOtpViewModel.errorFlow.setValue(null);
                MutableStateFlow verifyingFlow = signupOtpViewModel.verifyingFlow;
                Boolean verifying = Boolean.TRUE;
                // getClass() throws NullPointerException if the flow field is null, so the failure
                // happens before setValue.
                verifyingFlow.getClass();
                verifyingFlow.setValue(verifying);
                c0_2.u(p0_2.h(signupOtpViewModel), null, (scope, cont) -> OtpVerifyCountdown.INSTANCE.check(signupOtpViewModel, (Continuation) cont), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                MutableStateFlow validFlow = this.viewModel.isOtpValidFlow;
                // Toggles the current value, so true becomes false and false becomes true. A null
                // value would throw NullPointerException while unboxing.
                Boolean value = !((Boolean) validFlow.getValue()).booleanValue();
                validFlow.getClass();
                validFlow.setValue(value);
                return Unit.INSTANCE;
            }
            case 2: {
                this.viewModel.sendOtp("sms");
                return Unit.INSTANCE;
            }
            case 3: {
                this.viewModel.sendOtp("whatsapp");
                return Unit.INSTANCE;
            }
            case 4: {
                this.viewModel.sendOtp("email");
                return Unit.INSTANCE;
            }
            case 5: {
                MutableStateFlow validFlow = this.viewModel.isOtpValidFlow;
                Boolean value = !((Boolean) validFlow.getValue()).booleanValue();
                validFlow.getClass();
                validFlow.setValue(value);
                return Unit.INSTANCE;
            }
            // Reached by kind 6 and by any kind outside 0 to 5, and it always stores FALSE rather
            // than toggling.
            default: {
                MutableStateFlow resendFlow = this.viewModel.resendEnabledFlow;
                Boolean resendEnabled = Boolean.FALSE;
                resendFlow.getClass();
                resendFlow.setValue(resendEnabled);
                return Unit.INSTANCE;
            }
        }
    }
}
