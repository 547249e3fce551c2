/*
 * Gathers the no-argument actions of the forgot-password screen into one Function0, with each
 * index bound to a ForgotPasswordViewModel. Index 0 checks the new password and submits it by
 * passing p0_2.h(viewModel) and a new ResultHandlerLambda to kl.c0_2.u. Indices 1 and 2 switch
 * loginMethod between EMAIL and PHONE, and 4 to 6 call requestReset with a channel name. Index 3
 * and the default set or clear termsAccepted, and 7 hides the error.
 */
package app.auth;

import android.content.Context;

import androidx.lifecycle.p0_2;

import app.welvaro.LoginMethod;

import com.zalnemex.pokerx.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ForgotPasswordAction implements Function0 {
    public final int index;
    public final ForgotPasswordViewModel viewModel;

    public ForgotPasswordAction(ForgotPasswordViewModel forgotPasswordViewModel, int i) {
        this.index = i;
        this.viewModel = forgotPasswordViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // An empty new password blocks submission and shows the password-required error.
                // resetState runs before the coroutine is launched.
                if (((CharSequence) this.viewModel.newPassword.getValue()).length() == 0) {
                    // The message is looked up through the view model's Context. getClass throws
                    // if the context or the string is null.
                    Context context = this.viewModel.context;
                    context.getClass();
                    String string = context.getString(R.string.ForgotPassword_ErrorPasswordRequired);
                    string.getClass();
                    this.viewModel.showError(string);
                } else {
                    // Any non-empty value reaches this branch, including one made only of spaces,
                    // because only length 0 is rejected. showLoading is called before kl.c0_2.u
                    // launches ResultHandlerLambda.
                    this.viewModel.showLoading();
                    kl.c0_2.u(p0_2.h(this.viewModel), null, new ResultHandlerLambda(this.viewModel), 3);
                }
                return Unit.INSTANCE;
            case 1:
                // Indices 1 and 2 write EMAIL or PHONE to loginMethod and touch no other flow.
                LoginMethod loginMethod = LoginMethod.EMAIL;
                MutableStateFlow stateFlow = this.viewModel.loginMethod;
                stateFlow.getClass();
                stateFlow.setValue(loginMethod);
                return Unit.INSTANCE;
            case 2:
                LoginMethod loginMethod2 = LoginMethod.PHONE;
                MutableStateFlow stateFlow2 = this.viewModel.loginMethod;
                stateFlow2.getClass();
                stateFlow2.setValue(loginMethod2);
                return Unit.INSTANCE;
            case 3:
                MutableStateFlow stateFlow3 = this.viewModel.termsAccepted;
                Boolean bool = Boolean.TRUE;
                stateFlow3.getClass();
                stateFlow3.setValue(bool);
                return Unit.INSTANCE;
            case 4:
                // Indices 4 to 6 share requestReset and differ only in the channel string they
                // pass: "sms", "whatsapp" or "email".
                this.viewModel.requestReset("sms");
                return Unit.INSTANCE;
            case 5:
                this.viewModel.requestReset("whatsapp");
                return Unit.INSTANCE;
            case 6:
                this.viewModel.requestReset("email");
                return Unit.INSTANCE;
            case 7:
                // Only the visibility flag is written, and it is set to false.
                MutableStateFlow stateFlow4 = this.viewModel.errorVisible;
                Boolean bool2 = Boolean.FALSE;
                stateFlow4.getClass();
                stateFlow4.setValue(bool2);
                return Unit.INSTANCE;
            default:
                // Every index above 7 ends here and clears termsAccepted, the opposite of index 3.
                MutableStateFlow stateFlow5 = this.viewModel.termsAccepted;
                Boolean bool3 = Boolean.FALSE;
                stateFlow5.getClass();
                stateFlow5.setValue(bool3);
                return Unit.INSTANCE;
        }
    }
}
