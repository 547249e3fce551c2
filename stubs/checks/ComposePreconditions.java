package checks;

/** Stand-in for the readable name checks.ComposePreconditions: the argument check Compose's weight() makes. */
public final class ComposePreconditions {
    private ComposePreconditions() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
