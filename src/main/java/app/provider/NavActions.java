/*
 * Turns an integer kind into one navigation step on a held NavHostController, giving ScreenContent
 * zero-argument callbacks for its screens. Kinds 1 to 3 pass a fixed auth route object to g0_2.l,
 * and every other kind pops the back stack, including kind 6, which the OTP screen uses. Each call
 * returns Unit.INSTANCE.
 */
package app.provider;

import com.zalnemex.pokerx.ui.navigation.AuthScreen.AuthPrivacyPolicy;
import com.zalnemex.pokerx.ui.navigation.AuthScreen.AuthTermsOfUse;
import com.zalnemex.pokerx.ui.navigation.AuthScreen.ForgotPassword;

import app.support.g0_2;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavActions implements Function0 {
    /**
     * Set once at construction. Each invoke reads it to choose the branch.
     */
    public final int kind;
    public final NavHostController navigator;

    public NavActions(NavHostController navHostController, int kind) {
        this.kind = kind;
        this.navigator = navHostController;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
            {
                navigator.popBackStack();
                return Unit.INSTANCE;
            }
            case 1:
            {
                g0_2.l(navigator, ForgotPassword.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2:
            {
                g0_2.l(navigator, AuthTermsOfUse.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3:
            {
                g0_2.l(navigator, AuthPrivacyPolicy.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4:
            {
                navigator.popBackStack();
                return Unit.INSTANCE;
            }
            case 5:
            {
                navigator.popBackStack();
                return Unit.INSTANCE;
            }
            // Takes kind 6 and any unlisted value, so an unexpected kind pops the back stack
            // instead of throwing.
            default:
            {
                navigator.popBackStack();
                return Unit.INSTANCE;
            }
        }
    }
}
