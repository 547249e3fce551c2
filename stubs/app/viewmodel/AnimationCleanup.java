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

    /** builder.append(value).append(end).toString() (ML Kit's logging options' toString). */
    public static String finishString(StringBuilder builder, int value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** bundleOf(key1 to value1, key2 to value2): a Bundle holding the two strings (the Google ID request bundle). */
    public static android.os.Bundle createBundle(String key1, String value1, String key2, String value2) {
        android.os.Bundle bundle = new android.os.Bundle(2);
        bundle.putString(key1, value1);
        bundle.putString(key2, value2);
        return bundle;
    }
}
