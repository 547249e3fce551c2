/*
 * Adds no members to jk.ActionFlow and only names a subtype of it.
 */
package app.functional;

public interface ActionCallback extends jk.ActionFlow {
}
