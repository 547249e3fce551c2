package errors;

/** Stand-in for the readable name errors.ComposeErrors: Kotlin's error(), as the lowered screens call it. */
public final class ComposeErrors {
    private ComposeErrors() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
