package uc;

/**
 * Shrunk name of the outlined step of a Kotlin data class's hashCode (LiveChartPoint calls it): adds a long
 * field's hash to the running hash and multiplies by the factor for the next field.
 */
public final class a_2 {
    private a_2() {}

    public static int d(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }
}
