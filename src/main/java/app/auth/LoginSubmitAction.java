/*
 * Handles the login screen's toggle and submit actions for one LoginViewModel, using a
 * MutableState flag that chooses between login (true) and sign-up (false). Index 0 passes the
 * flag's negation together with isEligibleBacking to w1_2.y, and the default index passes it with
 * agreedToTermsBacking. Index 1 checks, in order, terms acceptance, the identifier for the current
 * auth method and, for login, the password, and shows the first failure through showMessage. When
 * every check passes, it calls beginRequest and launches LoginFlow with kind 2 for login or kind 0
 * for sign-up.
 */
package app.auth;

import android.content.Context;

import androidx.lifecycle.p0_2;

import app.welvaro.LoginMethod;

import com.zalnemex.pokerx.R;

import d0.w1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class LoginSubmitAction implements Function0 {
    public final int index;
    /**
     * When true, index 1 takes the login path. When false, it takes the sign-up path. Index 0 and
     * the default pass its negation on.
     */
    public final MutableState toggleState;
    public final LoginViewModel viewModel;

    public LoginSubmitAction(LoginViewModel loginViewModel, MutableState mutableState, int i) {
        this.index = i;
        this.viewModel = loginViewModel;
        this.toggleState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // If toggleState is true, false is passed with isEligibleBacking. If it is false,
                // true is passed.
                w1_2.y(!((Boolean) this.toggleState.getValue()).booleanValue(), this.viewModel.isEligibleBacking, null);
                return Unit.INSTANCE;
            case 1:
                MutableStateFlow stateFlow = this.viewModel.phoneMutable;
                LoginViewModel loginViewModel = this.viewModel;
                MutableStateFlow stateFlow2 = loginViewModel.emailMutable;
                MutableStateFlow stateFlow3 = loginViewModel.agreedToTermsBacking;
                Context context = loginViewModel.context;
                // Read once here, so one call validates along a single path even if the toggle
                // changes meanwhile.
                boolean loginMode = ((Boolean) this.toggleState.getValue()).booleanValue();
                MutableStateFlow authMethod = loginViewModel.authMethodBacking;
                // The labelled block lets each failed identifier check jump to the shared return
                // with break validation, which skips the password check and the launch.
                validation: {
                    // Login also checks the identifier for POKERX_ID and requires a password; sign-up does not.
                    if (loginMode) {
                        // Terms come first. While agreedToTermsBacking is false no other field is
                        // examined, so an empty email with unaccepted terms reports only
                        // Auth_ErrorTermsNotAccepted.
                        if (!((Boolean) stateFlow3.getValue()).booleanValue()) {
                            context.getClass();
                            String string = context.getString(R.string.Auth_ErrorTermsNotAccepted);
                            string.getClass();
                            this.viewModel.showMessage(string);
                        } else {
                            // The identifier checked depends on authMethodBacking: emailMutable
                            // for EMAIL, phoneMutable for PHONE and pokerXIdMutable for POKERX_ID.
                            // Any other method goes straight to the password check.
                            if (authMethod.getValue() == LoginMethod.EMAIL) {
                                if (w1_2.c((String) stateFlow2.getValue()) == 0) {
                                    context.getClass();
                                    String string = context.getString(R.string.Auth_ErrorEmailRequired);
                                    string.getClass();
                                    this.viewModel.showMessage(string);
                                    break validation;
                                }
                            } else if (authMethod.getValue() == LoginMethod.PHONE) {
                                if (w1_2.c((String) stateFlow.getValue()) == 0) {
                                    context.getClass();
                                    String string = context.getString(R.string.Auth_ErrorPhoneNumberRequired);
                                    string.getClass();
                                    this.viewModel.showMessage(string);
                                    break validation;
                                }
                            } else if (authMethod.getValue() == LoginMethod.POKERX_ID && w1_2.c(this.viewModel.pokerXIdMutable.getValue()) == 0) {
                                context.getClass();
                                String string = context.getString(R.string.Auth_ErrorPokerXIDRequired);
                                string.getClass();
                                this.viewModel.showMessage(string);
                                break validation;
                            }
                            // Reached only once the identifier check has passed. The password only
                            // needs a length above 0, so "   " is accepted.
                            if (((CharSequence) this.viewModel.passwordMutable.getValue()).length() == 0) {
                                context.getClass();
                                String string2 = context.getString(R.string.Auth_ErrorPasswordRequired);
                                string2.getClass();
                                this.viewModel.showMessage(string2);
                            } else {
                                // beginRequest is called and LoginFlow kind 2 is launched only
                                // after every check passes. A failed check changes nothing in the
                                // view model except the message shown.
                                this.viewModel.beginRequest();
                                kl.c0_2.u(p0_2.h(this.viewModel), null, new LoginFlow(this.viewModel, 2), 3);
                            }
                        }
                    } else if (!((Boolean) stateFlow3.getValue()).booleanValue()) {
                        // The sign-up path applies the same terms check, then checks the
                        // identifier only for EMAIL or PHONE.
                        context.getClass();
                        String string3 = context.getString(R.string.Auth_ErrorTermsNotAccepted);
                        string3.getClass();
                        this.viewModel.showMessage(string3);
                    } else {
                        if (authMethod.getValue() == LoginMethod.EMAIL) {
                            if (w1_2.c((String) stateFlow2.getValue()) == 0) {
                                context.getClass();
                                String string = context.getString(R.string.Auth_ErrorEmailRequired);
                                string.getClass();
                                this.viewModel.showMessage(string);
                                break validation;
                            }
                        } else if (authMethod.getValue() == LoginMethod.PHONE && w1_2.c((String) stateFlow.getValue()) == 0) {
                            context.getClass();
                            String string = context.getString(R.string.Auth_ErrorPhoneNumberRequired);
                            string.getClass();
                            this.viewModel.showMessage(string);
                            break validation;
                        }
                        // Sign-up has no password check and no POKERX_ID check. With POKERX_ID
                        // selected and terms accepted, it goes straight to beginRequest and
                        // LoginFlow kind 0.
                        this.viewModel.beginRequest();
                        kl.c0_2.u(p0_2.h(this.viewModel), null, new LoginFlow(this.viewModel, 0), 3);
                    }
                }
                return Unit.INSTANCE;
            default:
                // The value passed is derived from toggleState, not from the current value of
                // agreedToTermsBacking.
                w1_2.y(!((Boolean) this.toggleState.getValue()).booleanValue(), this.viewModel.agreedToTermsBacking, null);
                return Unit.INSTANCE;
        }
    }
}
