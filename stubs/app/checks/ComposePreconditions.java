package app.checks;

/** Stand-in for the readable name ComposePreconditions: Compose's throwIllegalArgumentException, as the lowered code calls it. */
public final class ComposePreconditions {
    private ComposePreconditions() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
