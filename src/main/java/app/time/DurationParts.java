/*
 * Holds a long with a nanosecond flag and, at construction, splits the value into quotient and
 * remainder by 10. For example, 123 gives 12 and 3. Because Java division truncates toward zero,
 * -17 gives -1 and -7.
 */
package app.time;

public final class DurationParts {
    public final long value;
    public final boolean inNanos;

    public final long quotient;

    public final long remainder;

    public DurationParts(boolean inNanos, long value) {
        this.value = value;
        this.inNanos = inNanos;
        this.quotient = value / 10L;
        this.remainder = value % 10L;
    }

    final public static DurationParts MAX_NANOS = new DurationParts(true, 4611686018427387903L);

    static {
        new DurationParts(false, Long.MAX_VALUE);
    }
}
