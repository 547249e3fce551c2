/*
 * Turns flow events into reloads on a WelroBexViewModel. Operation 0 reloads hands for each
 * LoadEvent, and any other operation reloads hands and then clears the view model's error state
 * for each ResultEvent.
 */
package app.welrobex.ui;

import kotlin.Unit;

import app.coroutines.Continuation;
import app.flow.FlowCollector;
import app.welvaro.LoadEvent;
import app.welvaro.ResultEvent;

public final class FlowCollectorAdapter implements FlowCollector {
    public final int operation;
    public final WelroBexViewModel viewModel;

    public FlowCollectorAdapter(WelroBexViewModel viewModel, int operation) {
        this.operation = operation;
        this.viewModel = viewModel;
    }

    /**
     * Returns Unit at once without suspending. The casts reject an event of the wrong type with
     * ClassCastException before any reload, while a null event passes.
     */
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.operation) {
            case 0:
                {
                    LoadEvent it = (LoadEvent) obj;
                    this.viewModel.loadHands(true);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ResultEvent it2 = (ResultEvent) obj;
                    WelroBexViewModel welroBexViewModel = this.viewModel;
                    welroBexViewModel.loadHands(true);
                    welroBexViewModel.errorState.setValue(null);
                    return Unit.INSTANCE;
                }
        }
    }
}
