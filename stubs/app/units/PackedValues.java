package app.units;

/**
 * Stand-in for the readable name app.units.PackedValues as a holder: the equality of a Compose value class
 * packed into a long (an offset or size), compared as the packed bits.
 */
public final class PackedValues {
    private PackedValues() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
