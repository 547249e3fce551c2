/*
 * Wraps a no-argument callback as a Function0 that runs that callback and returns Unit when
 * invoked.
 */
package app.sessiontracker2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackRelay implements Function0 {
	public final int kind;
	public final Function0 callback;

	public CallbackRelay(int kind, Function0 callback) {
		this.kind = kind;
		this.callback = callback;
	}

	@Override // kotlin.jvm.functions.Function0
	public final Object invoke() {
		// The kind value only picks a case label. Every listed case from 0 to 21, and any other
		// value, falls through to the same call.
		switch (this.kind) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
			case 16:
			case 17:
			case 18:
			case 19:
			case 20:
			case 21:
			default:
				this.callback.invoke();
				return Unit.INSTANCE;
		}
	}
}
