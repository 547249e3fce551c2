/*
 * Names two sort choices as plain constants with no fields or behavior.
 */
package app.sessiontracker2;

public enum SortOrder {
    GROSS_DESC,
    KEY_DESC_TIME;
}
