package app.math;

/** Stand-in for the shrunk name app.math.MathUtils: kotlin.ranges' coerceIn as the lowered Java code calls it. */
public final class MathUtils {
    private MathUtils() {
    }

    /** The value kept within [min, max], e.g. coerceIn(9, 0, 5) = 5 (a stale cursor clamped to the text, PostTextInsertion). */
    public static int coerceIn(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
