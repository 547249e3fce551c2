/*
 * Converts a count in a duration unit to milliseconds. A bit-length check lets large products
 * saturate at the cap instead of wrapping around the long range.
 */
package app.time;

import app.errors.UnknownFieldThrower;

public class DurationMath extends TimeBase {

    public DurationMath() {
        super(0);
    }

    /**
     * Multiplies the value by the length of the unit in milliseconds,
     * clamping the result at 0x3fffffffffffffff.
     */
    public static final long millisMultiplier(long value, DurationUnit unit) {
        long mul;
        // Only ordinals 2 to 6 have a multiplier. Any other unit goes to
        // UnknownFieldThrower.raise, and the method returns 0 if raise returns.
        switch (unit.ordinal()) {
            case 2:
                mul = 1L;
                break;
            case 3:
                mul = 0x3e8L;
                break;
            case 4:
                mul = 60_000L;
                break;
            case 5:
                mul = 3_600_000L;
                break;
            case 6:
                mul = 86_400_000L;
                break;
            default:
                UnknownFieldThrower.raise(unit, "Wrong unit for millisMultiplier: ");
                return 0L;
        }

        // Values 0 and 1, and a multiplier of 1, skip the multiplication; their result is the
        // other operand, clamped to the cap.
        if (value == 0L) {
            return 0L;
        } else if (value == 1L) {
            return mul <= (long) 0x3fffffffffffffffL ? mul : (long) 0x3fffffffffffffffL;
        } else if (mul == 1L) {
            return value <= (long) 0x3fffffffffffffffL ? value : (long) 0x3fffffffffffffffL;
        } else {

            // This sums the two operands' bit lengths to bound the product's size. At 62 or fewer
            // bits the product stays below the cap. At 64 or more it is at least 2^62, so it is
            // clamped. At exactly 63 it fits in a long but must be compared. For example, 1000
            // days gives 10 + 27 = 37 bits, so it returns 86,400,000,000 directly.
            int productBits =
                    128 - Long.numberOfLeadingZeros(value) - Long.numberOfLeadingZeros(mul);
            if (productBits < 63) {
                return value * mul;
            }
            if (productBits > 63) {
                return 0x3fffffffffffffffL;
            }

            long rv = value * mul;
            return rv <= (long) 0x3fffffffffffffffL ? rv : (long) 0x3fffffffffffffffL;
        }
    }
}
