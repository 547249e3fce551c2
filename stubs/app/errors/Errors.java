package app.errors;

/** Stand-in for the readable name app.errors.Errors: the state check viewModel() makes. */
public final class Errors {
    private Errors() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
