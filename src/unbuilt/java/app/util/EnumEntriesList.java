/*
 * List type that also extends MutableListMarker and declares nothing itself.
 */
package app.util;

import java.util.List;

import xk.MutableListMarker;

public interface EnumEntriesList extends List, MutableListMarker {
}
