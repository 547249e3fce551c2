package hashtext;

/** Stand-in for the readable name StringHash: a data class's hashCode step for an Int field ((acc + value) * multiplier). */
public final class StringHash {
    private StringHash() {
    }

    public static int mixInt(int value, int acc, int multiplier) {
        return (acc + value) * multiplier;
    }
}
