/*
 * A composable lambda that draws one edit-profile row from its captured width, view model and
 * avatar State, with a ProfileNavAction of kind 7 as the row's action. It skips its body when
 * Compose reports that nothing changed.
 */
package app.poker.ui;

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
 * The edit profile page's second card, under its shrunk name (no file holds it; written from its
 * call in ProfileComposables.EditProfileScreen): the avatar image row, opening the avatar page
 * (ProfileNavAction 7).
 */
public final class b9_2 implements Function2<Composer, Integer, Unit> {
    private final float width;
    private final MainViewModel mainViewModel;
    private final State avatarUrl;

    public b9_2(float width, MainViewModel mainViewModel, State avatarUrl) {
        this.width = width;
        this.mainViewModel = mainViewModel;
        this.avatarUrl = avatarUrl;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Low bits of changed equal to 2 mean the arguments are unchanged, and then the composer
        // may skip to the group's end.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // Reading avatarUrl here subscribes the block, so a new URL recomposes the row.
            ProfileComposables.EditProfileRow(i6_2.a(R.string.EditProfileAvatar_Title, composer), (String) avatarUrl.getValue(), true, width,
                    new ProfileNavAction(mainViewModel, 7), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
