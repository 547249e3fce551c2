package checks;

/** Stand-in for the name the screens give Kotlin's inlined require/check throws. */
public final class InlineChecks {
    private InlineChecks() {
    }

    /** throw IllegalArgumentException(message). */
    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
