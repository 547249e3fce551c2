/*
 * Two panel choices, Selector and InnerCircle, with no extra state.
 */
package app.poker.ui;

public enum SheetPanel {
    Selector,
    InnerCircle
}
