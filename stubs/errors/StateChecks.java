package errors;

/** Stand-in for the readable name errors.StateChecks: the state check lifecycle-viewmodel-compose makes. */
public final class StateChecks {
    private StateChecks() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
