/*
 * Recomposition callback with two modes, picked by which constructor is used. The six-argument
 * constructor sets switchIndex 0 and redraws ProfileComposablesKt.ProfileScreen. The five-argument
 * one sets 1 and redraws ProfileComposablesKt.ProfileContent. Both pass the same four captured
 * objects, in different orders.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.main.MainViewModel;
import androidx.compose.runtime.Composer;

public final class ProfileBarLambda implements Function2 {
    public final int switchIndex;
    public final MainViewModel callback;
    public final ProfileScreenKt state;
    public final Function0 onDismiss;
    public final ProfileViewModel navigator;
    public final int changedFlags;

    /**
     * The changed argument is not stored. defaultFlags becomes changedFlags and is sent as the
     * trailing argument of ProfileScreen.
     */
    public ProfileBarLambda(MainViewModel mainViewModel, ProfileScreenKt profileScreenKt, Function0 function0, ProfileViewModel profileViewModel, int changed, int defaultFlags) {
        this.switchIndex = 0;
        this.callback = mainViewModel;
        this.state = profileScreenKt;
        this.onDismiss = function0;
        this.navigator = profileViewModel;
        this.changedFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switchIndex) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // Case 0 always sends G(1) as its changed flags, whatever is stored; the
                    // Integer argument is unboxed and dropped.
                    int iUpdateChangedFlags = m2.k_2.G(1);
                    ProfileComposablesKt.ProfileScreen(this.callback, this.state, this.onDismiss, this.navigator, composer, iUpdateChangedFlags, this.changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).intValue();
                    // Here the stored flags are used, with bit 0 forced on.
                    int iUpdateChangedFlags = m2.k_2.G(this.changedFlags | 1);
                    ProfileComposablesKt.ProfileContent(this.callback, this.navigator, this.state, this.onDismiss, composer, iUpdateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * The parameter order differs from the first constructor: the view model comes before the
     * state and the callback.
     */
    public ProfileBarLambda(MainViewModel mainViewModel, ProfileViewModel profileViewModel, ProfileScreenKt profileScreenKt, Function0 function0, int changed) {
        this.switchIndex = 1;
        this.callback = mainViewModel;
        this.navigator = profileViewModel;
        this.state = profileScreenKt;
        this.onDismiss = function0;
        this.changedFlags = changed;
    }
}
