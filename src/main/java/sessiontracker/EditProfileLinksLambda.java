/*
 * Composes the cover and gender rows of the edit profile page unless the composer skips. Each row
 * reads its text from a State, uses the shared width, and opens its page through a new
 * ProfileNavAction on the MainViewModel.
 */
package sessiontracker;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import app.main.MainViewModel;
import app.profile.ProfileComposables;
import app.profile.ProfileNavAction;
import app.ui.i6_2;
import com.zalnemex.pokerx.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The edit profile page's third card (no file holds it; written from its call in
 * ProfileComposables.EditProfileScreen): the cover image row and the gender row, each opening its
 * page (ProfileNavAction 10 and 5).
 */
public final class EditProfileLinksLambda implements Function2<Composer, Integer, Unit> {
    private final float width;
    private final MainViewModel mainViewModel;
    private final State coverUrl;
    private final State gender;

    public EditProfileLinksLambda(float width, MainViewModel mainViewModel, State coverUrl, State gender) {
        this.width = width;
        this.mainViewModel = mainViewModel;
        this.coverUrl = coverUrl;
        this.gender = gender;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Low two bits of 2 let the composer skip, and then the group jumps to its end without
        // reading either State.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Only the cover row passes true as the third argument; the gender row passes false.
            // Both State values are cast to String, so a non-String value throws while composing.
            ProfileComposables.EditProfileRow(i6_2.a(R.string.EditProfile_TitleCover, composer), (String) coverUrl.getValue(), true, width,
                    new ProfileNavAction(mainViewModel, 10), composer, 0);
            ProfileComposables.EditProfileRow(i6_2.a(R.string.EditProfileGender_Title, composer), (String) gender.getValue(), false, width,
                    new ProfileNavAction(mainViewModel, 5), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
