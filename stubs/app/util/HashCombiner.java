package app.util;

/**
 * Stand-in for the shrunk hash steps `app.util.HashCombiner` outlined from Kotlin's generated data-class
 * hashCode (the welvaro card settings): one field folded into the running hash, (hash + field's hash) * multiplier.
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combineLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int combineFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
