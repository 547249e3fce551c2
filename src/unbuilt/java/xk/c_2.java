/*
 * Adds no members; any c_2 is both a b and an a_2.
 */
package xk;

public interface c_2 extends b {}
