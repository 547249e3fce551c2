/*
 * Computes the last value reached by stepping from start toward end, as Kotlin int progressions
 * do.
 */
package app.util3;

import app.logging.Logger2;
import app.ranges.IntRange2;

public abstract class ProgressionUtil {
    public static final IntRange2 emptyRange = new IntRange2(0);

    public static final int getProgressionLastElement(int start, int end, int step) {
        if (step > 0) {
            // Works from remainders rather than end - start, so no intermediate value overflows.
            // Example: start 0, end 10, step 3 gives diff 1 and a last element of 9.
            if (start < end) {
                int endRem = end % step;
                int endMod = endRem < 0 ? endRem + step : endRem;
                int startRem = start % step;
                int diff = (endMod - (startRem < 0 ? startRem + step : startRem)) % step;
                return end - (diff < 0 ? diff + step : diff);
            }
            return end;
        }
        if (step < 0) {
            // Mirrors the positive case: start 10, end 1, step -3 gives diff 0, so 1 is reached
            // exactly.
            if (start > end) {
                int absStep = -step;
                int startRem = start % absStep;
                int startMod = startRem < 0 ? startRem + absStep : startRem;
                int endRem = end % absStep;
                int diff = (startMod - (endRem < 0 ? endRem + absStep : endRem)) % absStep;
                return (diff < 0 ? diff + absStep : diff) + end;
            }
            return end;
        }
        // A zero step only logs a warning and yields 0.
        Logger2.warn("Step is zero.");
        return 0;
    }
}
