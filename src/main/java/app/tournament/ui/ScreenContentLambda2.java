package app.tournament.ui;

import androidx.compose.runtime.Composer;
import app.main.MainViewModel;
import app.profile.ProfileNavAction;
import app.ui.u8_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Built half of ScreenContentLambda2: the indexes whose callee builds (1, the tournament list's back button; 9, the report screen's; 10, 11, 13, 15, 16 and 17, the avatar, bio, cover, name, PokerX ID and edit profile pages' back buttons; the default, the date-of-birth page's); the rest wait in src/unbuilt. */
public final class ScreenContentLambda2 implements Function2 {
    public final int index;
    public final MainViewModel navigator;

    public ScreenContentLambda2(MainViewModel navigator, int index) {
        this.index = index;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 1: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    MainViewModel mainViewModel = this.navigator;
                    boolean changed = composer.changedInstance(mainViewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == m2.p_2.a) {
                        remembered = new NavigationActions(mainViewModel, 5);
                        composer.updateRememberedValue(remembered);
                    }
                    u8_2.b((Function0) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    MainViewModel mainViewModel = this.navigator;
                    boolean changed = composer.changedInstance(mainViewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == m2.p_2.a) {
                        remembered = new NavigationActions(mainViewModel, 19);
                        composer.updateRememberedValue(remembered);
                    }
                    u8_2.b((Function0) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    MainViewModel mainViewModel = this.navigator;
                    boolean changed = composer.changedInstance(mainViewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == m2.p_2.a) {
                        remembered = new NavigationActions(mainViewModel, 27);
                        composer.updateRememberedValue(remembered);
                    }
                    u8_2.b((Function0) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    MainViewModel mainViewModel = this.navigator;
                    boolean changed = composer.changedInstance(mainViewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == m2.p_2.a) {
                        remembered = new NavigationActions(mainViewModel, 28);
                        composer.updateRememberedValue(remembered);
                    }
                    u8_2.b((Function0) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    MainViewModel mainViewModel = this.navigator;
                    boolean changed = composer.changedInstance(mainViewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == m2.p_2.a) {
                        // From this case on, the callbacks are ProfileNavAction objects instead of
                        // NavigationActions; the second argument selects the action in the same
                        // way.
                        remembered = new ProfileNavAction(mainViewModel, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    u8_2.b((Function0) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    MainViewModel mainViewModel = this.navigator;
                    boolean changed = composer.changedInstance(mainViewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == m2.p_2.a) {
                        remembered = new ProfileNavAction(mainViewModel, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    u8_2.b((Function0) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    MainViewModel mainViewModel = this.navigator;
                    boolean changed = composer.changedInstance(mainViewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == m2.p_2.a) {
                        remembered = new ProfileNavAction(mainViewModel, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    u8_2.b((Function0) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    MainViewModel mainViewModel = this.navigator;
                    boolean changed = composer.changedInstance(mainViewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == m2.p_2.a) {
                        remembered = new ProfileNavAction(mainViewModel, 11);
                        composer.updateRememberedValue(remembered);
                    }
                    u8_2.b((Function0) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    MainViewModel mainViewModel = this.navigator;
                    boolean changed = composer.changedInstance(mainViewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == m2.p_2.a) {
                        remembered = new ProfileNavAction(mainViewModel, 23);
                        composer.updateRememberedValue(remembered);
                    }
                    u8_2.b((Function0) remembered, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
