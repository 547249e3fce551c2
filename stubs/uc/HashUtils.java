package uc;

/**
 * Stand-in for the shrunk hash steps `uc.HashUtils` that R8 outlined from Kotlin's generated data-class
 * hashCode (the welvaro card settings): one field folded into the running hash, (hash + field's hash) * multiplier.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
