package app.core2;

/**
 * Stand-in for the readable name app.core2.AnalyticsTracker as MutableStateLambda (kinds 18 and 19) calls it: the
 * throw Kotlin places after a call that never returns (KotlinNothingValueException).
 */
public final class AnalyticsTracker {
    private AnalyticsTracker() {
    }

    public static void record() {
        throw new kotlin.KotlinNothingValueException();
    }
}
