package math;

/** Stand-in for the shrunk name math.MathUtils: kotlin.ranges' coerceIn as the lowered Java code calls it (a float kept within double bounds). */
public final class MathUtils {
    private MathUtils() {
    }

    /** The value kept within [min, max], e.g. clamp(12f, 1.0, 10.0) = 10f (the chart's pinch zoom, ScaleClampHandler). */
    public static float clamp(float value, double min, double max) {
        // Skips coerceIn's throw when min > max.
        return (float) Math.max(min, Math.min(max, value));
    }
}
