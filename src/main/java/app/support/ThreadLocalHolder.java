/*
 * A static initializer creates a ThreadLocal once, during class initialization.
 */
package app.support;

public final class ThreadLocalHolder {
    static {
        new ThreadLocal();
    }
}
