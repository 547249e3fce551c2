/*
 * Zero-argument action that calls one of four reset or update methods on the given presenter,
 * chosen by kind, and returns Unit.
 */
package app.sessiontracker2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavigationCallback implements Function0 {
	public final int kind;
	public final SessionTrackerViewModel4 presenter;

	public NavigationCallback(SessionTrackerViewModel4 presenter, int kind) {
		this.kind = kind;
		this.presenter = presenter;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		int kind = this.kind;
		SessionTrackerViewModel4 presenter = this.presenter;
		switch (kind) {
			case 0:
				presenter.resetFormFields();
				return Unit.INSTANCE;
			case 1:
				presenter.resetSessionFields();
				return Unit.INSTANCE;
			case 2:
				presenter.updateSession();
				return Unit.INSTANCE;
			// Any kind other than 0, 1 or 2, including negatives, ends in resetAll.
			default:
				presenter.resetAll();
				return Unit.INSTANCE;
		}
	}
}
