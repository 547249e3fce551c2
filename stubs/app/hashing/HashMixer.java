package app.hashing;

/**
 * Stand-in for the shrunk hash steps `app.hashing.HashMixer` outlined from Kotlin's generated data-class
 * hashCode (the welvaro card settings): one field folded into the running hash, (hash + field's hash) * multiplier.
 */
public final class HashMixer {
    private HashMixer() {
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int mixFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
