/*
 * Wraps two stored objects and a flag into a one-argument Kotlin function, so one class can be
 * passed wherever a Function1 is expected. The constructor only stores its four arguments. invoke
 * copies them to locals and switches on kind to decide how the fields and the argument are cast.
 * The default branch casts select, dismiss and the argument to n1.w_2, kl.z and h4.y_2. It
 * registers two n1.k_2 callbacks on the receiver through h4.a_2 and returns Unit.INSTANCE.
 */
package app.sessiontracker2;
// The waiting half of SessionTrackerModelCallback (its else); kinds 0-5 stand in src/main/java/app/sessiontracker2/SessionTrackerModelCallback.java.

import com.zalnemex.pokerx.data.model.SessionTrackerLocationModel;
import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel;
import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One lambda class serves several pickers, and kind picks the branch. Kinds 0–5 cast onSelect to
 * Function1 and onDismiss to Function0. Any other kind reinterprets both fields and the argument
 * as pager-related types.
 */
public final class SessionTrackerModelCallback implements Function1 {
	/**
	 * StateRouter builds instances with kind 1 and kind 4. Only invoke reads this field.
	 */
	public final int kind;
	/**
	 * This is fixed at construction, and StateRouter passes its own notifyEnabled straight
	 * through.
	 */
	public final boolean notifyEnabled;
	/**
	 * The field is typed Object, so nothing is checked at construction. A value of the wrong type
	 * only fails inside invoke, as a ClassCastException.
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
			// The flag chooses between two pairs of accessibility actions on the receiver. Each
			// pair gets its own k_2 kind, 0/1 when enabled and 2/3 when not.
			default: {
				n1.w_2 pagerState = (n1.w_2) select;
				kl.z coroutineScope = (kl.z) dismiss;
				h4.y_2 receiver = (h4.y_2) value;
				if (enabled) {
					// Both callbacks of a pair share the same pagerState and coroutineScope and
					// differ only in the last constructor argument.
					n1.k_2 positiveCallback = new n1.k_2(pagerState, coroutineScope, 0);
					cl.g_2[] properties = h4.w_2.a;
					receiver.a(h4.m_2.y, new h4.a_2(null, positiveCallback));
					n1.k_2 negativeCallback = new n1.k_2(pagerState, coroutineScope, 1);
					receiver.a(h4.m_2.A, new h4.a_2(null, negativeCallback));
				} else {
					n1.k_2 positiveCallback = new n1.k_2(pagerState, coroutineScope, 2);
					cl.g_2[] properties = h4.w_2.a;
					receiver.a(h4.m_2.z, new h4.a_2(null, positiveCallback));
					n1.k_2 negativeCallback = new n1.k_2(pagerState, coroutineScope, 3);
					receiver.a(h4.m_2.B, new h4.a_2(null, negativeCallback));
				}
				// Both flag values return Unit, because Function1 must hand back an object.
				return Unit.INSTANCE;
			}
		}
	}
}
