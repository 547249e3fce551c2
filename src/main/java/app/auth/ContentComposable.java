/*
 * Wraps one call to AuthScreensKt.AuthScreen as a two-argument composable lambda. It forwards the
 * captured source and state functions, the three callbacks and the LoginViewModel, together with
 * the Composer. Both switch branches make the identical call, so the index does not change the
 * result. The Integer argument is only null-checked, and AuthScreen receives the value from
 * m2.k_2.G(1) in its place.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;
import androidx.compose.runtime.Composer;

public final class ContentComposable implements Function2 {
    public final int index;
    /**
     * Passed on unchanged as AuthScreen's first argument.
     */
    public final Function5 source;
    /**
     * Passed on unchanged as AuthScreen's second argument.
     */
    public final Function3 state;
    /**
     * onFirst, onSecond and onThird are handed to AuthScreen in this order, so swapping
     * constructor arguments swaps their roles there.
     */
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;
    public final LoginViewModel viewModel;

    public ContentComposable(Function5 source, Function3 state, Function0 function0, Function0 function02, Function0 function03, LoginViewModel loginViewModel, int i, int i2) {
        this.index = i2;
        this.source = source;
        this.state = state;
        this.onFirst = function0;
        this.onSecond = function02;
        this.onThird = function03;
        this.viewModel = loginViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AuthScreensKt.AuthScreen(this.source, this.state, this.onFirst, this.onSecond, this.onThird, this.viewModel, composer, m2.k_2.G(1), 0);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                AuthScreensKt.AuthScreen(this.source, this.state, this.onFirst, this.onSecond, this.onThird, this.viewModel, composer2, m2.k_2.G(1), 0);
                return Unit.INSTANCE;
        }
    }
}
