/*
 * Adds no members and extends a_2 directly, beside the b branch.
 */
package xk;

public interface e_2 extends a_2 {}
