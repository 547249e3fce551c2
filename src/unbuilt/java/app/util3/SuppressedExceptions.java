/*
 * Adds and reads suppressed exceptions through reflective Method handles, doing nothing or
 * returning an empty list when a handle is null.
 */
package app.util3;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

import kotlin.collections.EmptyList;

public class SuppressedExceptions {
    public SuppressedExceptions() {}

    /**
     * Rethrows any throwable, checked ones included, without wrapping; the declared return type
     * lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable ex) throws T {
        throw (T) ex;
    }

    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            Method method = ThrowableReflection.addSuppressedMethod;
            if (method != null) {
                method.invoke(cause, exception);
            }
        } catch (Throwable error) {
            // Reflection failures such as InvocationTargetException reach the caller as they are,
            // not unwrapped.
            throw sneakyThrow(error);
        }
    }

    public List getSuppressed(Throwable exception) {
        try {
            Method method = ThrowableReflection.getSuppressedMethod;
            if (method != null) {
                Object suppressed = method.invoke(exception, null);
                if (suppressed != null) {
                    // Arrays.asList gives a fixed-size view over the returned array.
                    List asList = Arrays.asList((Throwable[]) suppressed);
                    return asList;
                }
            }
            return EmptyList.INSTANCE;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public SuppressedExceptions(int i) {}
}
