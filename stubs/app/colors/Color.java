package app.colors;

/**
 * Stand-in for the readable name app.colors.Color: Compose's Color (a packed long) and its Companion, as the
 * tournament event details call it: the named colours, copy(alpha) and the boxed value ({@link #value}).
 */
public final class Color {
    /** Black. */
    public static final long b = h3.s_2.b;
    /** White. */
    public static final long d = h3.s_2.d;
    /** Transparent. */
    public static final long g = h3.s_2.g;

    public final long value;

    public Color(long value) {
        this.value = value;
    }

    /** color.copy(alpha = alpha). */
    public static long b(float alpha, long color) {
        return h3.s_2.b(alpha, color);
    }
}
