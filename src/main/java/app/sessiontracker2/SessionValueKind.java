/*
 * The two series, BUY_IN and STACK, that a LiveChartPoint may belong to.
 */
package app.sessiontracker2;

public enum SessionValueKind {
    BUY_IN,
    STACK
}
