package app.sessiontracker2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each kind writes one fixed boolean into one setup flag: kinds 0 to 3 clear isChecked, isVisible,
 * isValid and hasPending; kinds 4 to 8 set hasPending, isChecked, isEnabled, isValid and
 * isVisible; any other kind clears isEnabled.
 */
public final class FlagSetter implements Function0 {
    public final int kind;
    public final SessionTrackerSetupViewModel viewModel;

    public FlagSetter(SessionTrackerSetupViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                nl.z0_2 flow = this.viewModel.isChecked;
                flow.getClass();
                flow.k(null, false);
                return Unit.INSTANCE;
            }
            case 1: {
                nl.z0_2 flow = this.viewModel.isVisible;
                flow.getClass();
                flow.k(null, false);
                return Unit.INSTANCE;
            }
            case 2: {
                nl.z0_2 flow = this.viewModel.isValid;
                flow.getClass();
                flow.k(null, false);
                return Unit.INSTANCE;
            }
            case 3: {
                nl.z0_2 flow = this.viewModel.hasPending;
                flow.getClass();
                flow.k(null, false);
                return Unit.INSTANCE;
            }
            case 4: {
                nl.z0_2 flow = this.viewModel.hasPending;
                flow.getClass();
                flow.k(null, true);
                return Unit.INSTANCE;
            }
            case 5: {
                nl.z0_2 flow = this.viewModel.isChecked;
                flow.getClass();
                flow.k(null, true);
                return Unit.INSTANCE;
            }
            case 6: {
                nl.z0_2 flow = this.viewModel.isEnabled;
                flow.getClass();
                flow.k(null, true);
                return Unit.INSTANCE;
            }
            case 7: {
                nl.z0_2 flow = this.viewModel.isValid;
                flow.getClass();
                flow.k(null, true);
                return Unit.INSTANCE;
            }
            case 8: {
                nl.z0_2 flow = this.viewModel.isVisible;
                flow.getClass();
                flow.k(null, true);
                return Unit.INSTANCE;
            }
            default: {
                nl.z0_2 flow = this.viewModel.isEnabled;
                flow.getClass();
                flow.k(null, false);
                return Unit.INSTANCE;
            }
        }
    }
}
