/*
 * A singleton whose startNanos records System.nanoTime() once, during class initialization.
 * Because nanoTime is monotonic, a later reading minus startNanos gives elapsed time within the
 * same process.
 */
package app.time;

import org.jetbrains.annotations.NotNull;

public final class MonotonicTimeSource {

    @NotNull
    public static final MonotonicTimeSource INSTANCE;

    public static final long startNanos;

    static {
        INSTANCE = new MonotonicTimeSource();
        startNanos = System.nanoTime();
    }

    @Override
    public final String toString() {
        return "TimeSource(System.nanoTime())";
    }
}
