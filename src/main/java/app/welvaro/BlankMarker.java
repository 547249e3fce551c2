/*
 * Empty final class with no fields or methods, only the default constructor.
 */
package app.welvaro;

public final class BlankMarker {
}
