/*
 * Toggles one of two menu flags on a SessionTrackerViewModel based on the current value of a
 * Compose state, and closes the other menu in the same call. id 0 acts on primaryMenuOpen, and any
 * other id acts on secondaryMenuOpen.
 */
package app.sessiontracker2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ToggleAction implements Function0 {
    /**
     * Chosen by the caller; only 0 is special, and every other value runs the default branch.
     */
    public final int id;
    public final SessionTrackerViewModel viewModel;
    /**
     * Must hold a Boolean: the cast in invoke throws ClassCastException for other types, and a
     * null value fails on unboxing.
     */
    public final MutableState state;

    public ToggleAction(SessionTrackerViewModel viewModel, MutableState state, int id) {
        this.id = id;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            case 0: {
                // The decision reads the composed state rather than the view model flag, so it
                // follows what is on screen.
                boolean open = (Boolean) state.getValue();
                SessionTrackerViewModel viewModel = this.viewModel;
                nl.z0_2 primaryMenuOpen = viewModel.primaryMenuOpen;
                // Example: state true hands FALSE to primaryMenuOpen, and state false hands TRUE.
                if (open) {
                    Boolean flag = Boolean.FALSE;
                    primaryMenuOpen.k(null, flag);
                } else {
                    Boolean flag = Boolean.TRUE;
                    primaryMenuOpen.k(null, flag);
                }
                // Secondary is given FALSE on every run of this branch, so after the call the
                // primary flag is the only one this action may have turned on.
                nl.z0_2 secondaryMenuOpen = viewModel.secondaryMenuOpen;
                Boolean flag = Boolean.FALSE;
                secondaryMenuOpen.k(null, flag);
                return Unit.INSTANCE;
            }
            default: {
                // Mirrors case 0 with the two flags swapped: the state decides the secondary flag,
                // and the primary flag is always given FALSE.
                boolean open = (Boolean) state.getValue();
                SessionTrackerViewModel viewModel = this.viewModel;
                nl.z0_2 secondaryMenuOpen = viewModel.secondaryMenuOpen;
                if (open) {
                    Boolean flag = Boolean.FALSE;
                    secondaryMenuOpen.k(null, flag);
                } else {
                    Boolean flag = Boolean.TRUE;
                    secondaryMenuOpen.k(null, flag);
                }
                nl.z0_2 primaryMenuOpen = viewModel.primaryMenuOpen;
                Boolean flag = Boolean.FALSE;
                primaryMenuOpen.k(null, flag);
                return Unit.INSTANCE;
            }
        }
    }
}
