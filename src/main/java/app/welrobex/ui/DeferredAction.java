/*
 * Deferred two-integer action on a view model. invoke casts the stored ViewModel according to
 * variant and passes first and second to it: variant 0 calls
 * WelroBexViewModel4.removeCardFromSeat, and any other value calls
 * PokerAIAnalysisViewModel.adjustPlayerStack.
 */
package app.welrobex.ui;

import app.poker.ui2.PokerAIAnalysisViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
    /**
     * Stored as the base ViewModel type; the variant must match the concrete class, or the cast in
     * invoke throws ClassCastException.
     */
    public final androidx.lifecycle.ViewModel viewModel;
    public final int first;
    public final int second;
    public final int variant;

    public DeferredAction(androidx.lifecycle.ViewModel viewModel, int i2, int i3, int i4) {
        this.variant = i4;
        this.viewModel = viewModel;
        this.first = i2;
        this.second = i3;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((WelroBexViewModel4) this.viewModel).removeCardFromSeat(this.first, this.second);
                break;
            default:
                ((PokerAIAnalysisViewModel) this.viewModel).adjustPlayerStack(this.first, this.second);
                break;
        }
        return Unit.INSTANCE;
    }
}
