/*
 * Two repeat behaviours, Restart and Reverse, in that declared order.
 */
package app.viewmodel;

public enum RepeatMode {
    Restart,
    Reverse;

}
