package errors;

/** Stand-in for the shrunk outlined helper errors.Logger2 (called members only): the state checks that throw. */
public final class Logger2 {
    private Logger2() {
    }

    /** throw IllegalStateException(message + value) (Hilt's Contexts.getApplication when no Application is found). */
    public static void failWithValue(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    /** throw IllegalArgumentException(message) (Tink's block doubling when the value is not one block). */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
