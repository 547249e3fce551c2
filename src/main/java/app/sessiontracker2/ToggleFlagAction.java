/*
 * Zero-argument action that sets a flag on the view model, chosen by kind. Kinds 0 and 1 set
 * firstFlag or secondFlag to true and then call setSyncing(false), while any other kind only sets
 * resetFlag to false.
 */
package app.sessiontracker2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleFlagAction implements Function0 {
	public final int kind;
	public final SessionTrackerViewModel2 viewModel;

	public ToggleFlagAction(SessionTrackerViewModel2 viewModel, int kind) {
		this.kind = kind;
		this.viewModel = viewModel;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		int kind = this.kind;
		SessionTrackerViewModel2 viewModel = this.viewModel;
		switch (kind) {
			case 0:
				viewModel.firstFlag.setValue(Boolean.TRUE);
				viewModel.setSyncing(false);
				return Unit.INSTANCE;
			case 1:
				viewModel.secondFlag.setValue(Boolean.TRUE);
				viewModel.setSyncing(false);
				return Unit.INSTANCE;
			default:
				viewModel.resetFlag.setValue(Boolean.FALSE);
				return Unit.INSTANCE;
		}
	}
}
