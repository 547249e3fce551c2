/*
 * Compares possibly null Comparables with nulls ordered first: compareNullable(null, "a") returns
 * -1, and two nulls return 0.
 */
package app.util.order;

public class ComparableUtils {

    public static int compareNullable(Comparable a, Comparable b) {
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        return a.compareTo(b);
    }
}
