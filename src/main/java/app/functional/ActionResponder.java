/*
 * Extends jk.ActionFlow and adds no members, acting only as a marker.
 */
package app.functional;

public interface ActionResponder extends jk.ActionFlow {
}
