/*
 * Binds one currency to a select callback and a dismiss callback, so a single no-argument handler
 * reports the choice and then closes.
 */
package app.sessiontracker2;

import com.zalnemex.pokerx.data.model.SessionTrackerCurrencyModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CurrencySelectionCallback implements Function0 {
    public final int kind;
    public final SessionTrackerCurrencyModel currency;
    public final Function0 onDismiss;
    public final Function1 onSelect;

    /**
     * The kind comes first and the Function1 comes last, and the constructor reorders them into
     * fields, so callers pass the currency before the dismiss callback.
     */
    public CurrencySelectionCallback(int i, SessionTrackerCurrencyModel sessionTrackerCurrencyModel, Function0 function0, Function1 function1) {
        this.kind = i;
        this.onSelect = function1;
        this.currency = sessionTrackerCurrencyModel;
        this.onDismiss = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // All kinds pass the stored currency to onSelect before calling onDismiss, so the
        // selection is delivered before the dismiss action runs.
        switch (this.kind) {
            case 0:
                this.onSelect.invoke(this.currency);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            case 1:
                this.onSelect.invoke(this.currency);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            case 2:
                this.onSelect.invoke(this.currency);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
            default:
                this.onSelect.invoke(this.currency);
                this.onDismiss.invoke();
                return Unit.INSTANCE;
        }
    }
}
