/*
 * Holds two callbacks over one LoginViewModel, chosen by index. Index 0 is a composable that
 * remembers a StateResetAction(viewModel, 7) and passes it, with
 * AuthScreensKt.dismissButtonContent, to q6_2.h. Any other index takes an Integer and a String and
 * writes them to the country-code and country-ISO flows, then clears isSubmittingBacking.
 */
package app.auth;

import app.poker.ui.q6_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.Composer;

public final class FieldUpdater implements Function2 {
    public final int index;
    public final LoginViewModel viewModel;

    public FieldUpdater(LoginViewModel loginViewModel, int i) {
        this.index = i;
        this.viewModel = loginViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // The action is rebuilt only when a different view model instance arrives or
                    // the remembered slot equals m2.p_2.a, so later recompositions reuse one
                    // lambda object.
                    boolean changed = composer.changedInstance(this.viewModel);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == m2.p_2.a) {
                        // Index 7 takes StateResetAction's default branch, which sets
                        // isRegisteringBacking to false.
                        rememberedValue = new StateResetAction(this.viewModel, 7);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    q6_2.h((Function0) rememberedValue, null, false, null, null, null, AuthScreensKt.dismissButtonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Called with (code, iso), for example (44, "GB"), it sets countryCodeBacking to
                // 44 and countryIsoBacking to "GB". The getClass calls throw NullPointerException
                // on a null argument before anything is written.
                Integer num = (Integer) obj;
                num.getClass();
                String str = (String) obj2;
                str.getClass();
                MutableStateFlow mutableStateFlow = this.viewModel.countryCodeBacking;
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(num);
                MutableStateFlow mutableStateFlow2 = this.viewModel.countryIsoBacking;
                mutableStateFlow2.getClass();
                mutableStateFlow2.setValue(str);
                // isSubmittingBacking is set to false after every country change, whatever its
                // previous value.
                MutableStateFlow mutableStateFlow3 = this.viewModel.isSubmittingBacking;
                Boolean bool = Boolean.FALSE;
                mutableStateFlow3.getClass();
                mutableStateFlow3.setValue(bool);
                return Unit.INSTANCE;
        }
    }
}
