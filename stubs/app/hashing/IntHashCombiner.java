package app.hashing;

/** Stand-in for the shrunk hash step `app.hashing.IntHashCombiner` (a data-class hashCode): (hash + value) * multiplier. */
public final class IntHashCombiner {
    private IntHashCombiner() {
    }

    public static int combineInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
