package app.sessiontracker2;

import com.zalnemex.pokerx.data.model.SessionTrackerCurrencyModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The dialog row for the "any currency" option. Kind is passed through to ChainedCallback, and
 * both kinds are otherwise identical.
 */
public final class ConfirmDialogContent implements wk.n_2 {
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
		m2.u_2 composer = (m2.u_2) rawComposer;
		int changed = (Integer) rawChanged;
		switch (kind) {
			case 0: {
				boolean noCurrency = true;
				// Mask 17 checks bit 4 as well. That is the changed bit of the extra column-scope
				// parameter.
				if (composer.U(changed & 1, (changed & 17) != 16)) {
					SessionTrackerCurrencyModel selected = this.currency;
					if (selected != null) {
						noCurrency = false;
					}
					boolean confirmChanged = composer.g(this.onConfirm);
					boolean invalid = composer.g(this.onCancel) | confirmChanged;
					// The click lambda is remembered in the slot table. It is rebuilt only when
					// either callback changes or the slot is still empty.
					Object onClick = composer.R();
					if (invalid || onClick == m2.p_2.a) {
						onClick = new ChainedCallback(this.onConfirm, this.onCancel, 0);
						composer.m0(onClick);
					}
					SessionTrackerScreens.AnyOptionRow(noCurrency, (Function0) onClick, composer, 0);
				} else {
					composer.X();
				}
				return Unit.INSTANCE;
			}
			default: {
				boolean noCurrency = true;
				if (composer.U(changed & 1, (changed & 17) != 16)) {
					SessionTrackerCurrencyModel selected = this.currency;
					if (selected != null) {
						noCurrency = false;
					}
					boolean confirmChanged = composer.g(this.onConfirm);
					boolean invalid = composer.g(this.onCancel) | confirmChanged;
					Object onClick = composer.R();
					if (invalid || onClick == m2.p_2.a) {
						onClick = new ChainedCallback(this.onConfirm, this.onCancel, 1);
						composer.m0(onClick);
					}
					SessionTrackerScreens.AnyOptionRow(noCurrency, (Function0) onClick, composer, 0);
				} else {
					composer.X();
				}
				return Unit.INSTANCE;
			}
		}
	}
}
