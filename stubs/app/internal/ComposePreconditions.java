package app.internal;

/** Stand-in for the readable name app.internal.ComposePreconditions: Compose's throwIllegalArgumentException. */
public final class ComposePreconditions {
    private ComposePreconditions() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
