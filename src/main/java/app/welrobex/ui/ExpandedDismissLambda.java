/*
 * Handles a dismiss request: while expandedState holds true it calls setLoading(true) on the view
 * model, otherwise it runs the onDismiss callback. Both kinds take the same path.
 */
package app.welrobex.ui;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ExpandedDismissLambda implements Function0 {
    public final int kind;
    public final WelroBexViewModel4 expandedOwner;
    public final Function0 onDismiss;
    public final State expandedState;

    public ExpandedDismissLambda(WelroBexViewModel4 viewModel, Function0 onDismiss, State state, int kind) {
        this.kind = kind;
        this.expandedOwner = viewModel;
        this.onDismiss = onDismiss;
        this.expandedState = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // expandedState must hold a non-null Boolean, or the cast and unboxing throw; only
                // one of the two actions runs per call.
                if (((Boolean)expandedState.getValue()).booleanValue()) {
                    expandedOwner.setLoading(true);
                } else {
                    onDismiss.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (((Boolean)expandedState.getValue()).booleanValue()) {
                    expandedOwner.setLoading(true);
                } else {
                    onDismiss.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
