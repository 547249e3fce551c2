package h3;

/** Stand-in under the shrunk package h3 for the readable name ColorAlpha: Color's named colours as packed longs (h3.s_2). */
public final class ColorAlpha {
    /** Color.Black. */
    public static final long black = s_2.b;

    private ColorAlpha() {
    }
}
