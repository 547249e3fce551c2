/*
 * Builds composable content that reads the current session details from the shared state and draws
 * SessionTrackerScreens.AddSessionContent with a remembered callback built on the view model. Mode
 * 0 and every other mode differ only in the ViewModelCallback mode they create, the fourth boolean
 * they pass and their trailing integer arguments. Because the state is read during composition,
 * this content is tied to that state.
 */
package app.sessiontracker2;

import app.session.model.SessionTrackerSessionDetails;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.main.MainViewModel;
import androidx.compose.runtime.Composer;
import app.actions.ComposerCompanion;
import androidx.compose.runtime.MutableState;

public final class PickerDialogContent implements Function2 {
    public final MainViewModel picker;
    public final MutableState state;
    public final SessionDetailsViewModel viewModel;
    public final int mode;

    public PickerDialogContent(MainViewModel mainViewModel, SessionDetailsViewModel sessionDetailsViewModel, MutableState mutableState, int i) {
        this.mode = i;
        this.picker = mainViewModel;
        this.viewModel = sessionDetailsViewModel;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // Compose reports parameter changes in the low bits of the changed value. When
                // those bits equal 2, the parameters are reported unchanged, and if shouldExecute
                // also declines, the body is skipped with skipToGroupEnd.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    SessionTrackerSessionDetails sessionTrackerSessionDetails = (SessionTrackerSessionDetails) this.state.getValue();
                    boolean changed = composer.changed(this.viewModel);
                    Object remembered = composer.rememberedValue();
                    // The callback is rebuilt only when the view model differs from the previous
                    // composition or the slot is still empty. Recompositions therefore reuse one
                    // callback instance, and AddSessionContent receives a stable argument.
                    if (changed || remembered == ComposerCompanion.EMPTY) {
                        SessionDetailsViewModel sessionDetailsViewModel = this.viewModel;
                        remembered = new ViewModelCallback(sessionDetailsViewModel, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    SessionTrackerScreens.AddSessionContent(this.picker, sessionTrackerSessionDetails, false, false, (Function1) remembered, null, composer, 0, 44);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    SessionTrackerSessionDetails sessionTrackerSessionDetails2 = (SessionTrackerSessionDetails) this.state.getValue();
                    boolean changed2 = composer2.changed(this.viewModel);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == ComposerCompanion.EMPTY) {
                        SessionDetailsViewModel sessionDetailsViewModel2 = this.viewModel;
                        remembered2 = new ViewModelCallback(sessionDetailsViewModel2, 1);
                        composer2.updateRememberedValue(remembered2);
                    }
                    // Unlike mode 0, this call passes true as the fourth boolean, together with
                    // its own trailing integer arguments and a callback built with mode 1.
                    SessionTrackerScreens.AddSessionContent(this.picker, sessionTrackerSessionDetails2, false, true, (Function1) remembered2, null, composer2, 3072, 36);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
