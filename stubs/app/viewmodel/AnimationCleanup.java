package app.viewmodel;

/**
 * Stand-in for the shrunk static holder `app.viewmodel.AnimationCleanup` of outlined Kotlin helpers (called
 * members only). The welvaro card settings: an Int field folded into a data-class hashCode, and appended to
 * its toString.
 */
public final class AnimationCleanup {
    private AnimationCleanup() {
    }

    /** (hash + value) * multiplier. */
    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** (hash + value) * multiplier. */
    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** builder.append(value).append(end).toString(). */
    public static String appendIntToString(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }
}
