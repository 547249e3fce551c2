/*
 * Composes three edit profile rows unless the composer skips this group. Each row gets a title
 * from a string resource, its current text from a State, the shared width and a new
 * ProfileNavAction on the MainViewModel. All three pass false for the boolean argument and changed
 * 0, so each row decides for itself whether to recompose.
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
 * The edit profile page's first card (no file holds it; written from its call in
 * ProfileComposables.EditProfileScreen): the name, PokerX ID and bio rows, each opening its page
 * (ProfileNavAction 8, 9 and 6).
 */
public final class EditProfileDetailsLambda implements Function2<Composer, Integer, Unit> {
    /**
     * The row width, handed unchanged to every row.
     */
    private final float width;
    private final MainViewModel mainViewModel;
    private final State name;
    private final State pokerXId;
    private final State bio;

    public EditProfileDetailsLambda(float width, MainViewModel mainViewModel, State name, State pokerXId, State bio) {
        this.width = width;
        this.mainViewModel = mainViewModel;
        this.name = name;
        this.pokerXId = pokerXId;
        this.bio = bio;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // When the low two bits of changed are 2 the composer may skip. Then the group jumps to
        // its end and none of the States is read.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Each State value is cast to String, so a non-String value throws while composing,
            // while a null passes the cast. Reading the States here ties this card's recomposition
            // to their changes.
            ProfileComposables.EditProfileRow(i6_2.a(R.string.EditProfile_TitleName, composer), (String) name.getValue(), false, width,
                    new ProfileNavAction(mainViewModel, 8), composer, 0);
            // A new ProfileNavAction is built on every composition, each with its own page number.
            ProfileComposables.EditProfileRow(i6_2.a(R.string.EditProfile_TitlePokerXID, composer), (String) pokerXId.getValue(), false, width,
                    new ProfileNavAction(mainViewModel, 9), composer, 0);
            ProfileComposables.EditProfileRow(i6_2.a(R.string.EditProfileBio_Title, composer), (String) bio.getValue(), false, width,
                    new ProfileNavAction(mainViewModel, 6), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
