/*
 * Declares a single-method supplier whose get() returns an untyped Object.
 */
package callbacks;

public interface Provider2 {
    Object get();
}
