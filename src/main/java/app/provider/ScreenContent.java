/*
 * Supplies the composable body for each of five auth destinations, chosen by an integer kind, and
 * wires that screen's callbacks to the held NavHostController. Each call casts its four arguments
 * to the animated scope, back-stack entry, Composer and changed flags. For the chosen kind it
 * remembers one callback per slot and passes them to an AuthScreensKt screen. The callbacks come
 * from SignupOtpNavigator, UiLambda, LambdaDispatcher and NavActions kinds 0 to 6. Kind 0 is the
 * combined auth screen, 1 is OTP verification, 2 is forgot password, 3 is terms of use, and any
 * other kind is the privacy policy screen.
 */
package app.provider;

import app.auth.AuthScreensKt;

import app.dispatch.UiLambda;

import androidx.compose.animation.AnimatedContentScope;
import androidx.navigation.NavBackStackEntry;

import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

import androidx.compose.runtime.Composer;

import app.viewmodel.LambdaDispatcher;

/**
 * kind picks the screen. navigator is the controller that every remembered callback captures.
 */
public final class ScreenContent implements Function4 {
    public final int kind;
    public final NavHostController navigator;

    public ScreenContent(NavHostController navHostController, int kind) {
        this.kind = kind;
        this.navigator = navHostController;
    }

    @Override
    public final Object invoke(Object scopeObj, Object entryObj, Object composerObj, Object changedObj) {
        int kind = this.kind;
        // Both casts run before the switch, so a scope or entry of the wrong type throws
        // ClassCastException whatever the kind.
        AnimatedContentScope navEntryScope = (AnimatedContentScope) scopeObj;
        NavBackStackEntry entry = (NavBackStackEntry) entryObj;
        switch (kind) {
            case 0:
            {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                NavHostController navHostController = this.navigator;
                boolean changed = composer.changedInstance(navHostController);
                Object remembered = composer.rememberedValue();
                Object emptyMarker = m2.p_2.a;
                // A slot is rebuilt when changedInstance reports a different controller from the
                // last composition, or when the slot still holds m2.p_2.a. Otherwise the earlier
                // callback is reused, so AuthScreen receives the same instances across
                // recompositions.
                if (changed || remembered == emptyMarker) {
                    remembered = new SignupOtpNavigator(navHostController);
                    composer.updateRememberedValue(remembered);
                }
                Function5 composableSlot5 = (Function5) remembered;
                // Compose matches each rememberedValue call to a slot by position. These five
                // reads must therefore run in the same order on every composition. Making one
                // conditional would hand the later reads another callback's stored value, and the
                // casts would fail.
                boolean changed2 = composer.changedInstance(navHostController);
                Object remembered2 = composer.rememberedValue();
                if (changed2 || remembered2 == emptyMarker) {
                    remembered2 = new UiLambda(navHostController, 9);
                    composer.updateRememberedValue(remembered2);
                }
                Function3 composableFunction3 = (Function3) remembered2;
                boolean changed3 = composer.changedInstance(navHostController);
                Object remembered3 = composer.rememberedValue();
                if (changed3 || remembered3 == emptyMarker) {
                    remembered3 = new NavActions(navHostController, 1);
                    composer.updateRememberedValue(remembered3);
                }
                Function0 onForgotPassword = (Function0) remembered3;
                boolean changed4 = composer.changedInstance(navHostController);
                Object remembered4 = composer.rememberedValue();
                if (changed4 || remembered4 == emptyMarker) {
                    remembered4 = new NavActions(navHostController, 2);
                    composer.updateRememberedValue(remembered4);
                }
                Function0 onTermsOfUse = (Function0) remembered4;
                boolean changed5 = composer.changedInstance(navHostController);
                Object remembered5 = composer.rememberedValue();
                if (changed5 || remembered5 == emptyMarker) {
                    remembered5 = new NavActions(navHostController, 3);
                    composer.updateRememberedValue(remembered5);
                }
                // The three NavActions hand ForgotPassword, AuthTermsOfUse and AuthPrivacyPolicy
                // to g0_2.l. The trailing null, 0 and 32 go to AuthScreen unchanged.
                AuthScreensKt.AuthScreen(composableSlot5, composableFunction3, onForgotPassword, onTermsOfUse, (Function0) remembered5, null, composer, 0, 32);
                return Unit.INSTANCE;
            }
            case 1:
            {
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                NavHostController navHostController = this.navigator;
                boolean changed = composer.changedInstance(navHostController);
                Object remembered = composer.rememberedValue();
                Object emptyMarker = m2.p_2.a;
                if (changed || remembered == emptyMarker) {
                    remembered = new LambdaDispatcher(navHostController, 18);
                    composer.updateRememberedValue(remembered);
                }
                Function2 onVerify = (Function2) remembered;
                boolean changed2 = composer.changedInstance(navHostController);
                Object remembered2 = composer.rememberedValue();
                if (changed2 || remembered2 == emptyMarker) {
                    // NavActions has no case for kind 6, so this falls to its default branch, and
                    // the back callback pops the back stack.
                    remembered2 = new NavActions(navHostController, 6);
                    composer.updateRememberedValue(remembered2);
                }
                AuthScreensKt.OtpVerificationScreen(onVerify, (Function0) remembered2, null, composer, 0, 4);
                return Unit.INSTANCE;
            }
            case 2:
            {
                Composer composer = (Composer) composerObj;
                // Cases 2, 3 and the default pass the changed flags, scope and entry to h9.k0_2.w
                // before they remember anything.
                h9.k0_2.w((Integer) changedObj, navEntryScope, entry);
                NavHostController navHostController = this.navigator;
                boolean changed = composer.changedInstance(navHostController);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == m2.p_2.a) {
                    // NavActions kind 0 pops the back stack.
                    remembered = new NavActions(navHostController, 0);
                    composer.updateRememberedValue(remembered);
                }
                AuthScreensKt.ForgotPasswordScreen((Function0) remembered, null, composer, 0, 2);
                return Unit.INSTANCE;
            }
            case 3:
            {
                Composer composer = (Composer) composerObj;
                h9.k0_2.w((Integer) changedObj, navEntryScope, entry);
                NavHostController navHostController = this.navigator;
                boolean changed = composer.changedInstance(navHostController);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == m2.p_2.a) {
                    // NavActions kind 5 pops the back stack, like kinds 0 and 4.
                    remembered = new NavActions(navHostController, 5);
                    composer.updateRememberedValue(remembered);
                }
                AuthScreensKt.TermsOfUseScreen((Function0) remembered, composer, 0);
                return Unit.INSTANCE;
            }
            // Reached by kind 4 and by any unmatched kind, so an unexpected kind shows the privacy
            // policy screen instead of throwing.
            default:
            {
                Composer composer = (Composer) composerObj;
                h9.k0_2.w((Integer) changedObj, navEntryScope, entry);
                NavHostController navHostController = this.navigator;
                boolean changed = composer.changedInstance(navHostController);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == m2.p_2.a) {
                    // NavActions kind 4 pops the back stack.
                    remembered = new NavActions(navHostController, 4);
                    composer.updateRememberedValue(remembered);
                }
                AuthScreensKt.PrivacyPolicyScreen((Function0) remembered, composer, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
