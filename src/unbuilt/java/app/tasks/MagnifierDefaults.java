/*
 * Holds magnifier constants built once in the static initializer: an unspecified offset, an offset
 * converter, a visibility threshold and an animation spec that uses that threshold.
 */
package app.tasks;

import common.FloatPair;
import common.MagnifierSpec;
import common.ValueFactory2;

import geometry.AnimationResult;

public abstract class MagnifierDefaults {
    /**
     * NaN in both coordinates marks an offset as unspecified.
     */
    public static final FloatPair unspecifiedOffset = new FloatPair(Float.NaN, Float.NaN);
    public static final ValueFactory2 offsetConverter;
    public static final long visibilityThreshold;
    public static final MagnifierSpec spec;

    static {
        ValueFactory2 valueFactory2 = new ValueFactory2(new ObjectPool(0), new ObjectPool(1));
        offsetConverter = valueFactory2;
        // Puts the raw bits of 0.01f into both the high and low 32 bits, so the threshold is 0.01
        // on each axis. The low half is masked to stay unsigned.
        long floatToRawIntBits = (Float.floatToRawIntBits(0.01f) & 4294967295L) | ((long) Float.floatToRawIntBits(0.01f) << 32);
        visibilityThreshold = floatToRawIntBits;
        spec = new MagnifierSpec(new AnimationResult(floatToRawIntBits), 3);
    }
}
