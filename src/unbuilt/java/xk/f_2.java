/*
 * Adds no members; like c_2, it extends b and so also a_2.
 */
package xk;

public interface f_2 extends b {}
