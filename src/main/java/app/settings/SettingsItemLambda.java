package app.settings;

import androidx.compose.runtime.Composer;
import app.actions.ComposerCompanion;
import app.main.MainViewModel;
import app.profile.ProfileNavAction;
import app.ui.MessageRow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A single Function2 class whose kind field picks which composable content to render. Built half: kinds 0 to 2,
 * the account pages' (email, password, phone) back button; the other kinds wait in src/unbuilt.
 */
public final class SettingsItemLambda implements Function2 {
    public final int kind;
    public final MainViewModel navigator;

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int kind = this.kind;
        Object empty = ComposerCompanion.Empty;
        MainViewModel navigator = this.navigator;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // The content is skipped only when bit 1 of changed is clear and the composer
                    // allows skipping. Otherwise the click lambda is rebuilt whenever the
                    // navigator instance changes.
                    if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                        boolean navigatorChanged = composer.changedInstance(navigator);
                        Object onClick = composer.rememberedValue();
                        if (navigatorChanged || onClick == empty) {
                            onClick = new ProfileNavAction(navigator, 24);
                            composer.updateRememberedValue(onClick);
                        }
                        MessageRow.showActionButton((Function0) onClick, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                        boolean navigatorChanged = composer.changedInstance(navigator);
                        Object onClick = composer.rememberedValue();
                        if (navigatorChanged || onClick == empty) {
                            onClick = new ProfileNavAction(navigator, 25);
                            composer.updateRememberedValue(onClick);
                        }
                        MessageRow.showActionButton((Function0) onClick, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                        boolean navigatorChanged = composer.changedInstance(navigator);
                        Object onClick = composer.rememberedValue();
                        if (navigatorChanged || onClick == empty) {
                            onClick = new ProfileNavAction(navigator, 26);
                            composer.updateRememberedValue(onClick);
                        }
                        MessageRow.showActionButton((Function0) onClick, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                throw new IllegalStateException("SettingsItemLambda kind " + kind + " is not built");
        }
    }

    public SettingsItemLambda(MainViewModel navigator, int kind, byte marker) {
        this.kind = kind;
        this.navigator = navigator;
    }
}
