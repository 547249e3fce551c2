package hashtext;

/** Stand-in for the shrunk hash step `hashtext.StringHash` (a data-class hashCode): (hash + value) * multiplier. */
public final class StringHash {
    private StringHash() {
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
