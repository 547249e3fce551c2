package preconditions;

/** Stand-in for the readable name preconditions.ComposePreconditions: Kotlin's require() failure. */
public final class ComposePreconditions {
    private ComposePreconditions() {
    }

    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }
}
