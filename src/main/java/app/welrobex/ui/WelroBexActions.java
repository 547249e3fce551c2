package app.welrobex.ui;



import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Variant-dispatched actions for the hand replay and notes screen of WelroBexViewModel2.
 */
public final class WelroBexActions implements Function0 {
    public final WelroBexViewModel2 viewModel;
    public final int variant;

    public WelroBexActions(WelroBexViewModel2 welroBexViewModel2, int i) {
        this.variant = i;
        this.viewModel = welroBexViewModel2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        WelroBexViewModel2 welroBexViewModel2 = this.viewModel;
        switch (i) {
            case 0:
                welroBexViewModel2.isEditingFlag().setValue(true);
                break;
            case 2: {
                welroBexViewModel2.cancelPendingJob();
                kotlinx.coroutines.flow.MutableStateFlow indexFlow = welroBexViewModel2.getActionIndexFlow();
                // Index -1 means before the first action; seats are rebuilt from scratch rather
                // than replayed.
                indexFlow.setValue(Integer.valueOf(-1));
                welroBexViewModel2.rebuildSeats();
                welroBexViewModel2.publishState();
                break;
            }
            case 3: {
                welroBexViewModel2.cancelPendingJob();
                kotlinx.coroutines.flow.MutableStateFlow indexFlow = welroBexViewModel2.getActionIndexFlow();
                List actions = (List) welroBexViewModel2.getActionListFlow().getValue();
                // With no actions the index stays unchanged; otherwise it jumps to the last one,
                // size 5 giving 4.
                if (!actions.isEmpty()) {
                    indexFlow.setValue(Integer.valueOf(actions.size() - 1));
                    welroBexViewModel2.applyActionsUpTo(((Number) indexFlow.getValue()).intValue());
                }
                break;
            }
            case 4:
                welroBexViewModel2.isDirtyFlag().setValue(true);
                break;
            // Variants 1 (step forward), 5 (save the notes) and 6 (share) wait in src/unbuilt.
            case 1:
            case 5:
            case 6:
                throw new IllegalStateException("WelroBexActions variant " + i + " is not built");
            case 7:
                welroBexViewModel2.isDirtyFlag().setValue(false);
                welroBexViewModel2.isEditingFlag().setValue(false);
                break;
            case 8:
                welroBexViewModel2.isEditingFlag().setValue(false);
                break;
            // Stepping back stops at -1; from 0 it moves to -1 and replays nothing past that.
            default: {
                welroBexViewModel2.cancelPendingJob();
                kotlinx.coroutines.flow.MutableStateFlow indexFlow = welroBexViewModel2.getActionIndexFlow();
                if (((Number) indexFlow.getValue()).intValue() > -1) {
                    indexFlow.setValue(Integer.valueOf(((Number) indexFlow.getValue()).intValue() - 1));
                    welroBexViewModel2.applyActionsUpTo(((Number) indexFlow.getValue()).intValue());
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
