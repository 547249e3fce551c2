/*
 * One-argument callback bound to a ProfileViewModel that takes a Boolean. Actions 0 and 1 act only
 * on true, passing FALSE or TRUE to showConfirmDialog's k and doing nothing on false. Any other
 * action passes the Boolean itself to followerCount's k.
 */
package app.profile;

import app.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanActionLambda implements Function1 {
    public final int action;
    public final ProfileViewModel viewModel;

    public BooleanActionLambda(ProfileViewModel profileViewModel, int action) {
        this.action = action;
        this.viewModel = profileViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int action = this.action;
        Boolean z = (Boolean) obj;
        switch (action) {
            case 0:
                // Unboxing a null argument here throws a NullPointerException; only the default
                // branch checks for null explicitly.
                if (z) {
                    MutableStateFlow mutStateFlow$iv = viewModel.showConfirmDialog;
                    mutStateFlow$iv.k(null, Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 1:
                if (z) {
                    MutableStateFlow mutStateFlow$iv = viewModel.showConfirmDialog;
                    mutStateFlow$iv.k(null, Boolean.TRUE);
                }
                return Unit.INSTANCE;
            default:
                {
                    // Null-checks the argument before it is passed on, so a null fails here rather
                    // than inside k.
                    z.getClass();
                    MutableStateFlow it = viewModel.followerCount;
                    it.k(null, z);
                    return Unit.INSTANCE;
                }
        }
    }
}
