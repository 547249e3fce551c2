/*
 * Enum with exactly two constants, TOP_UP and RACK_UP, in that order.
 */
package app.sessiontracker2;

public enum RebuyKind {
	TOP_UP,
	RACK_UP;

	RebuyKind() {
	}
}
