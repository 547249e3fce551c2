/*
 * An empty class implementing Marker, with no fields or methods.
 */
package app.shared;

import app.common.Marker;

public final class Placeholder implements Marker {
}
