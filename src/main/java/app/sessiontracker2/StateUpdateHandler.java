/*
 * A one-argument callback bound to a SessionEntryViewModel. In mode 6 it writes the received
 * GameVariant into the view model's gameVariant state flow; in any other mode it ignores the
 * argument, and both paths return Unit.
 */
package app.sessiontracker2;

import app.welvaro.GameVariant;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateUpdateHandler implements Function1 {
    public final int mode;
    public final SessionEntryViewModel viewModel;

    public StateUpdateHandler(SessionEntryViewModel sessionTrackerSetupViewModel, int i) {
        this.mode = i;
        this.viewModel = sessionTrackerSetupViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 6:
                {
                    // A non-GameVariant argument throws ClassCastException. A null argument passes
                    // the cast but fails at getClass before the flow is touched.
                    GameVariant gameVariant = (GameVariant) obj;
                    gameVariant.getClass();
                    MutableStateFlow gameVariantState = this.viewModel.gameVariant;
                    gameVariantState.getClass();
                    gameVariantState.setValue(gameVariant);
                    return Unit.INSTANCE;
                }
            // Modes 0-5, 7, 8 and the else (states of another version of the view model) wait in src/unbuilt/java.
            default:
                return Unit.INSTANCE;
        }
    }
}
