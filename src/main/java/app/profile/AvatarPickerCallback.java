/*
 * Receives a Uri and, when it is not null, builds a ProcessUriLambda for the held
 * EditProfileViewModel. It hands that lambda to kl.c0_2.u together with a value that
 * androidx.lifecycle.p0_2.h derives from the view model. The mode field picks the lambda's
 * variant, and every path returns Unit.
 */
package app.profile;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AvatarPickerCallback implements Function1 {
    public final int mode;
    public final EditProfileViewModel viewModel;

    public AvatarPickerCallback(EditProfileViewModel editProfileViewModel, int mode) {
        this.mode = mode;
        this.viewModel = editProfileViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Uri uri = (Uri) obj;
        // Mode 0 builds variant 0. Any other mode, not only 1, falls to the default branch and
        // builds variant 1.
        switch (this.mode) {
            case 0:
                // A null Uri starts nothing but still returns Unit.
                if (uri != null) {
                    EditProfileViewModel editProfileViewModel = this.viewModel;
                    kl.c0_2.u(
                            androidx.lifecycle.p0_2.h(editProfileViewModel),
                            null,
                            new ProcessUriLambda(editProfileViewModel, uri, null, 0),
                            3);
                }
                return Unit.INSTANCE;

            default:
                if (uri != null) {
                    EditProfileViewModel editProfileViewModel2 = this.viewModel;
                    kl.c0_2.u(
                            androidx.lifecycle.p0_2.h(editProfileViewModel2),
                            null,
                            new ProcessUriLambda(editProfileViewModel2, uri, null, 1),
                            3);
                }
                return Unit.INSTANCE;
        }
    }
}
