package app.checks;

/** Stand-in for the readable name app.checks.Preconditions: the argument check Compose's weight() makes. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
