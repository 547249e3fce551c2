/*
 * Runs the save or selection step for one profile edit page, chosen by the index fixed at
 * construction; invoke always returns Unit, so an instance fits wherever a Function0 is expected.
 * Each save case first checks its input on the view model. A null file or an empty string passes
 * the matching error resource, with viewModel.application and viewModel.messages, to h9.k0_2.v and
 * goes no further. Otherwise the avatar and cover cases hand their file to MediaUpdateCoroutine,
 * and the text cases call updateProfile with a request whose only non-null field is that value.
 */
package app.profile;

import com.zalnemex.pokerx.R;
import com.zalnemex.pokerx.data.model.request.UpdateProfileRequest;

import java.io.File;

import kotlin.Unit;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.functions.Function0;

public final class ProfileActions implements Function0 {
    public final int index;
    public final EditProfileViewModel viewModel;

    public ProfileActions(EditProfileViewModel viewModel, int i) {
        this.index = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        EditProfileViewModel viewModel = this.viewModel;

        // Any index above 7 or below 0 falls to the default poker-ID save.
        switch (i) {
            case 0: { // avatar
                File avatarFile = viewModel.avatarFile;
                if (avatarFile == null) {
                    h9.k0_2.v(viewModel.application, R.string.EditProfile_ErrorAvatarRequired, viewModel.messages);
                } else {
                    // Variant 0 of MediaUpdateCoroutine carries the avatar file; the cover case
                    // uses variant 1 with coverFile.
                    kl.c0_2.u(androidx.lifecycle.p0_2.h(viewModel), null, new MediaUpdateCoroutine(viewModel, avatarFile, null, 0), 3);
                }
                return Unit.INSTANCE;
            }

            case 1: { // bio
                StateFlow bio = viewModel.bioInput;
                // Only the empty string is rejected, so whitespace-only input still reaches
                // updateProfile; the same check guards country, gender, name and poker ID.
                if (((CharSequence) bio.getValue()).length() == 0) {
                    h9.k0_2.v(viewModel.application, R.string.EditProfile_ErrorBioRequired, viewModel.messages);
                } else {
                    String value = (String) bio.getValue();
                    viewModel.updateProfile(new UpdateProfileRequest(null, null, value, null, null, null, null, 123));
                }
                return Unit.INSTANCE;
            }

            case 2: { // save country
                StateFlow country = viewModel.country;
                if (((CharSequence) country.getValue()).length() == 0) {
                    h9.k0_2.v(viewModel.application, R.string.EditProfile_ErrorCountryRequired, viewModel.messages);
                } else {
                    String value = (String) country.getValue();
                    viewModel.updateProfile(new UpdateProfileRequest(null, null, null, value, null, null, null, 119));
                }
                return Unit.INSTANCE;
            }

            case 3: { // cover
                File coverFile = viewModel.coverFile;
                if (coverFile == null) {
                    h9.k0_2.v(viewModel.application, R.string.EditProfile_ErrorCoverRequired, viewModel.messages);
                } else {
                    kl.c0_2.u(androidx.lifecycle.p0_2.h(viewModel), null, new MediaUpdateCoroutine(viewModel, coverFile, null, 1), 3);
                }
                return Unit.INSTANCE;
            }

            case 4: { // select male
                // Selecting a gender only calls setGender; updateProfile is not called until case
                // 6 runs.
                StateFlow gender = viewModel.gender;
                gender.getClass();
                viewModel.setGender("M"); // male flag
                return Unit.INSTANCE;
            }

            case 5: { // select female
                StateFlow gender = viewModel.gender;
                gender.getClass();
                viewModel.setGender("F"); // female flag
                return Unit.INSTANCE;
            }

            case 6: { // save gender
                StateFlow gender = viewModel.gender;
                if (((CharSequence) gender.getValue()).length() == 0) {
                    h9.k0_2.v(viewModel.application, R.string.EditProfile_ErrorGenderRequired, viewModel.messages);
                } else {
                    String value = (String) gender.getValue();
                    viewModel.updateProfile(new UpdateProfileRequest(null, null, null, null, value, null, null, 111));
                }
                return Unit.INSTANCE;
            }

            case 7: { // save name
                StateFlow name = viewModel.name;
                if (((CharSequence) name.getValue()).length() == 0) {
                    h9.k0_2.v(viewModel.application, R.string.EditProfile_ErrorNameRequired, viewModel.messages);
                } else {
                    String value = (String) name.getValue();
                    viewModel.updateProfile(new UpdateProfileRequest(value, null, null, null, null, null, null, 126));
                }
                return Unit.INSTANCE;
            }

            default: { // save poker id
                StateFlow pokerId = viewModel.pokerId;
                if (((CharSequence) pokerId.getValue()).length() == 0) {
                    h9.k0_2.v(viewModel.application, R.string.EditProfile_ErrorPokerXIDRequired, viewModel.messages);
                } else {
                    String value = (String) pokerId.getValue();
                    viewModel.updateProfile(new UpdateProfileRequest(null, value, null, null, null, null, null, 125));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
