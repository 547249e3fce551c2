/*
 * One-argument selection handler. For kinds 0 to 5 it casts its argument to a location, stake or
 * tournament model and, only when notifyEnabled is false, passes it to onSelect and then calls
 * onDismiss. Kinds 0 and 1 handle locations, 2 and 3 stakes, and 4 and 5 tournaments; each pair
 * behaves identically. Any other kind returns Unit with no effect.
 */
package app.sessiontracker2;

import com.zalnemex.pokerx.data.model.SessionTrackerLocationModel;
import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel;
import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SessionTrackerModelCallback implements Function1 {
	public final int kind;
	public final boolean notifyEnabled;
	/**
	 * Held as Object because its expected type depends on kind. For kinds 0 to 5 it must be a
	 * Function1, and onDismiss must be a Function0.
	 */
	public final Object onSelect;
	public final Object onDismiss;

	public SessionTrackerModelCallback(int kind, Object onSelect, Object onDismiss, boolean notifyEnabled) {
		this.kind = kind;
		this.notifyEnabled = notifyEnabled;
		this.onSelect = onSelect;
		this.onDismiss = onDismiss;
	}

	@Override // kotlin.jvm.functions.Function1
	public final Object invoke(Object value) {
		int kind = this.kind;
		Object dismiss = this.onDismiss;
		Object select = this.onSelect;
		boolean enabled = this.notifyEnabled;
		switch (kind) {
			case 0: {
				// The casts run before the notifyEnabled check, so an argument or callback of the
				// wrong type throws ClassCastException even when nothing would be invoked.
				Function1 selectFn = (Function1) select;
				Function0 dismissFn = (Function0) dismiss;
				SessionTrackerLocationModel model = (SessionTrackerLocationModel) value;
				if (!enabled) {
					// onSelect always runs before onDismiss, so any state it sets already exists
					// by the time the dismissal callback runs.
					selectFn.invoke(model);
					dismissFn.invoke();
				}
				return Unit.INSTANCE;
			}
			case 1: {
				Function1 selectFn = (Function1) select;
				Function0 dismissFn = (Function0) dismiss;
				SessionTrackerLocationModel model = (SessionTrackerLocationModel) value;
				if (!enabled) {
					selectFn.invoke(model);
					dismissFn.invoke();
				}
				return Unit.INSTANCE;
			}
			case 2: {
				Function1 selectFn = (Function1) select;
				Function0 dismissFn = (Function0) dismiss;
				SessionTrackerStakeModel model = (SessionTrackerStakeModel) value;
				if (!enabled) {
					selectFn.invoke(model);
					dismissFn.invoke();
				}
				return Unit.INSTANCE;
			}
			case 3: {
				Function1 selectFn = (Function1) select;
				Function0 dismissFn = (Function0) dismiss;
				SessionTrackerStakeModel model = (SessionTrackerStakeModel) value;
				if (!enabled) {
					selectFn.invoke(model);
					dismissFn.invoke();
				}
				return Unit.INSTANCE;
			}
			case 4: {
				Function1 selectFn = (Function1) select;
				Function0 dismissFn = (Function0) dismiss;
				SessionTrackerTournamentModel model = (SessionTrackerTournamentModel) value;
				if (!enabled) {
					selectFn.invoke(model);
					dismissFn.invoke();
				}
				return Unit.INSTANCE;
			}
			case 5: {
				Function1 selectFn = (Function1) select;
				Function0 dismissFn = (Function0) dismiss;
				SessionTrackerTournamentModel model = (SessionTrackerTournamentModel) value;
				if (!enabled) {
					selectFn.invoke(model);
					dismissFn.invoke();
				}
				return Unit.INSTANCE;
			}
			// The else (a pager's accessibility actions under shrunk foundation names) waits in src/unbuilt/java.
			default:
				return Unit.INSTANCE;
		}
	}
}
