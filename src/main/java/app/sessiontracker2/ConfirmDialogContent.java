/*
 * Composable three-argument lambda body that renders one option row. The row's state comes from
 * whether a currency is selected, and its click handler is built from the confirm and cancel
 * callbacks. The two kind branches are identical except for the last argument given to
 * ChainedCallback, 0 or 1. The column scope argument is not read.
 */
package app.sessiontracker2;

import com.zalnemex.pokerx.data.model.SessionTrackerCurrencyModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class ConfirmDialogContent implements kotlin.jvm.functions.Function3 {
	public final SessionTrackerCurrencyModel currency;
	public final int kind;
	public final Function1 onConfirm;
	public final Function0 onCancel;

	public ConfirmDialogContent(int kind, SessionTrackerCurrencyModel currency, Function0 onCancel, Function1 onConfirm) {
		this.kind = kind;
		this.currency = currency;
		this.onConfirm = onConfirm;
		this.onCancel = onCancel;
	}

	@Override
	public final Object invoke(Object columnScope, Object rawComposer, Object rawChanged) {
		int kind = this.kind;
		Composer composer = (Composer) rawComposer;
		int changed = (Integer) rawChanged;
		switch (kind) {
			case 0: {
				boolean noCurrency = true;
				// Runs the body unless the masked change bits equal 16. Otherwise skipToGroupEnd
				// keeps the row from the last composition.
				if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
					SessionTrackerCurrencyModel selected = this.currency;
					if (selected != null) {
						noCurrency = false;
					}
					boolean confirmChanged = composer.changed(this.onConfirm);
					// Both changed checks run so that each callback's slot is recorded; using |
					// rather than || keeps the second check from being skipped.
					boolean invalid = composer.changed(this.onCancel) | confirmChanged;
					Object onClick = composer.rememberedValue();
					// The ChainedCallback is rebuilt and stored only when a callback changed or
					// the slot still holds m2.p_2.a, so recompositions with the same callbacks
					// reuse one instance.
					if (invalid || onClick == m2.p_2.a) {
						onClick = new ChainedCallback(this.onConfirm, this.onCancel, 0);
						composer.updateRememberedValue(onClick);
					}
					SessionTrackerScreens.AnyOptionRow(noCurrency, (Function0) onClick, composer, 0);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			default: {
				boolean noCurrency = true;
				if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
					SessionTrackerCurrencyModel selected = this.currency;
					if (selected != null) {
						noCurrency = false;
					}
					boolean confirmChanged = composer.changed(this.onConfirm);
					boolean invalid = composer.changed(this.onCancel) | confirmChanged;
					Object onClick = composer.rememberedValue();
					if (invalid || onClick == m2.p_2.a) {
						onClick = new ChainedCallback(this.onConfirm, this.onCancel, 1);
						composer.updateRememberedValue(onClick);
					}
					SessionTrackerScreens.AnyOptionRow(noCurrency, (Function0) onClick, composer, 0);
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
		}
	}
}
