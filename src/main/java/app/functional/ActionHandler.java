/*
 * Marker subtype of jk.ActionFlow that declares no members of its own.
 */
package app.functional;

public interface ActionHandler extends jk.ActionFlow {
}
