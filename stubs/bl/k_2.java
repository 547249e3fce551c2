package bl;

/** Stand-in holder under the shrunk name of kotlin.ranges.RangesKt, handing the called members on to it. */
public final class k_2 {
    private k_2() {
    }

    /** coerceIn(value, min, max): the value kept within [min, max], e.g. d(9, 0, 5) = 5. */
    public static int d(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }
}
