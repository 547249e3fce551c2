package app.support;

/**
 * Stand-in for the shrunk hash step `app.support.HashUtils` that R8 outlined from Kotlin's generated
 * data-class hashCode (PostDetailsShareIntent): one String field folded into the running hash.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** (hash + value.hashCode()) * multiplier. */
    public static int mixHash(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }
}
