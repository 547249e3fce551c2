package hashing;

/** Stand-in for the readable name HashCombine: a data class's hashCode steps ((acc + field's hash) * multiplier) that R8 folded into calls. */
public final class HashCombine {
    private HashCombine() {
    }

    public static int mixLong(int acc, int multiplier, long value) {
        return (acc + Long.hashCode(value)) * multiplier;
    }

    public static int mixFloat(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }
}
