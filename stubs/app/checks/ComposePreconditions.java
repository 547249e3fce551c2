package app.checks;

/** Stand-in for the readable name ComposePreconditions: Compose's throwIllegalArgumentException, as the lowered code calls it. */
public final class ComposePreconditions {
    private ComposePreconditions() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Compose's requirePrecondition message, as the bet sheet's weight check calls it. */
    public static void require(String message) {
        throw new IllegalArgumentException(message);
    }
}
