/*
 * Two stages in order, FIRST before FINAL; StageSwitchMap indexes by their ordinals.
 */
package app.settings;

public enum Stage {
    FIRST,
    FINAL
}
