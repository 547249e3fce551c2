/*
 * Extends jk.ActionFlow with a single invoke that takes five Object arguments and returns Object.
 */
package app.functional;

public interface ComposableSlot5 extends jk.ActionFlow {
    Object invoke(Object first, Object second, Object third, Object fourth, Object fifth);
}
