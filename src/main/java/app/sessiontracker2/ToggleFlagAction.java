package app.sessiontracker2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Kinds 0 and 1 set their flag to TRUE and then stop syncing. Any other kind only clears
 * resetFlag, and syncing is left unchanged.
 */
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
				MutableStateFlow flow = viewModel.firstFlag;
				Boolean bool = Boolean.TRUE;
				flow.setValue(bool);
				viewModel.setSyncing(false);
				return Unit.INSTANCE;
			case 1:
				MutableStateFlow flow2 = viewModel.secondFlag;
				Boolean bool2 = Boolean.TRUE;
				flow2.setValue(bool2);
				viewModel.setSyncing(false);
				return Unit.INSTANCE;
			default:
				MutableStateFlow flow3 = viewModel.resetFlag;
				Boolean bool3 = Boolean.FALSE;
				flow3.setValue(bool3);
				return Unit.INSTANCE;
		}
	}
}
