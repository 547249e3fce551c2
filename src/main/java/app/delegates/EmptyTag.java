/*
 * Marker implementation of SearchTab that adds no members of its own.
 */
package app.delegates;

public final class EmptyTag implements SearchTab{
}
