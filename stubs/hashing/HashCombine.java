package hashing;

/**
 * Stand-in for the shrunk hash steps `hashing.HashCombine` outlined from Kotlin's generated data-class
 * hashCode (the welvaro card settings): one field folded into the running hash, (hash + field's hash) * multiplier.
 */
public final class HashCombine {
    private HashCombine() {
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int mixFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
