package errors;

/** Stand-in for the readable name errors.Errors: the state check viewModel() makes. */
public final class Errors {
    private Errors() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** The check hiltViewModel() makes when no ViewModelStoreOwner is provided. */
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
