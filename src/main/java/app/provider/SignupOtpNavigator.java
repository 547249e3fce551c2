/*
 * Builds a SignupOTP route from five values supplied by the sign-up flow and hands it, together
 * with the held controller, to g0_2.l. ScreenContent remembers one instance per controller and
 * passes it to AuthScreen.
 */
package app.provider;

import com.zalnemex.pokerx.ui.navigation.AuthScreen.SignupOTP;

import app.welvaro.LoginMethod;

import kotlin.jvm.functions.Function5;

import app.support.g0_2;
import androidx.navigation.NavHostController;

import kotlin.Unit;

public final class SignupOtpNavigator implements Function5 {
    public final NavHostController navigator;

    public SignupOtpNavigator(NavHostController navHostController) {
        this.navigator = navHostController;
    }

    @Override // functions.ComposableSlot5
    public final Object invoke(Object loginMethodObj, Object phoneObj, Object codeLenObj, Object countryCodeObj, Object passwordObj) {
        LoginMethod loginMethod = (LoginMethod) loginMethodObj;
        String phone = (String) phoneObj;
        int codeLength = ((Integer) codeLenObj).intValue();
        String countryCode = (String) countryCodeObj;
        String password = (String) passwordObj;
        // The login method travels as its enum constant name. codeLength arrives third but goes
        // first in the route. A null loginMethod throws NullPointerException here.
        g0_2.l(this.navigator, new SignupOTP(codeLength, loginMethod.name(), phone, countryCode, password));
        return Unit.INSTANCE;
    }
}
