package ye;

/** Shrunk name of Guava's CollectPreconditions (Guava is not on the class path): checkNonnegative. */
public final class p_2 {
    private p_2() {
    }

    public static int b(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
