/*
 * A singleton holder with no state. Its only behavior is a fixed toString naming System.nanoTime
 * as its source.
 */
package app.time;

import org.jetbrains.annotations.NotNull;

public final class TimeSourceWrapper {
    @NotNull
    public static final TimeSourceWrapper INSTANCE;

    @Override
    public final String toString() {
        return "TimeSource(System.nanoTime())";
    }

    static {
        INSTANCE = new TimeSourceWrapper();
    }
}
