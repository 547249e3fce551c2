/*
 * Two-value choice between LIST and MAP, with no fields or behaviour of its own.
 */
package app.tournament.ui;

public enum ResultViewMode {
    LIST,
    MAP;

    ResultViewMode() {
    }
}
