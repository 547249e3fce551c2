package app.auth;

import androidx.lifecycle.p0_2;

import kl.c0_2;

import nl.z0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs one OTP action on the view model chosen by kind; kinds 1 and 5 both toggle validity, and
 * anything above 5 disables resend.
 */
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
                // The error is cleared and verifying set to true before the countdown coroutine
                // starts, so the screen never shows a stale error while verifying.
                signupOtpViewModel.errorFlow.j(null);
                z0_2 verifyingFlow = signupOtpViewModel.verifyingFlow;
                Boolean verifying = Boolean.TRUE;
                verifyingFlow.getClass();
                verifyingFlow.k(null, verifying);
                // The coroutine is scoped to the view model, so it is cancelled along with it.
                c0_2.u(p0_2.h(signupOtpViewModel), null, new OtpVerifyCountdown(signupOtpViewModel, null, 0), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                z0_2 validFlow = this.viewModel.isOtpValidFlow;
                // A read then write, not an atomic toggle; two quick calls could read the same old
                // value.
                Boolean value = !((Boolean) validFlow.getValue()).booleanValue();
                validFlow.getClass();
                validFlow.k(null, value);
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
                z0_2 validFlow = this.viewModel.isOtpValidFlow;
                Boolean value = !((Boolean) validFlow.getValue()).booleanValue();
                validFlow.getClass();
                validFlow.k(null, value);
                return Unit.INSTANCE;
            }
            default: {
                z0_2 resendFlow = this.viewModel.resendEnabledFlow;
                Boolean resendEnabled = Boolean.FALSE;
                resendFlow.getClass();
                resendFlow.k(null, resendEnabled);
                return Unit.INSTANCE;
            }
        }
    }
}
