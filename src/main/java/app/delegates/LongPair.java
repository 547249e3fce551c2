/*
 * Holds a pair of long offsets in final fields and compares pairs by value, with a shared ZERO
 * constant for the origin pair.
 */
package app.delegates;

import app.units.PackedValues;

public final class LongPair {
    public static final LongPair ZERO = new LongPair(0L, 0L);
    public final long offsetX;
    public final long offsetY;

    public LongPair(long offsetX, long offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof LongPair) {
            LongPair other = (LongPair) o;
            long otherX = other.offsetX;
            // X is compared through PackedValues.areEqual while Y uses plain ==; a pair is equal
            // only when both checks pass.
            if (PackedValues.areEqual(this.offsetX, otherX)) {
                return offsetY == other.offsetY;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the two halves with the usual 31 multiplier, e.g. (1, 2) gives 1 * 31 + 2 = 33.
        int result = Long.hashCode(offsetX) * 31;
        return Long.hashCode(offsetY) + result;
    }
}
