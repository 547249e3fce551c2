/*
 * Empty final class with no fields, methods or state.
 */
package app.welvaro;

public final class EmptySettingSlot2 {
}
