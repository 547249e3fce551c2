/*
 * Adds no members of its own; any b is also an a_2.
 */
package xk;

public interface b extends a_2 {}
