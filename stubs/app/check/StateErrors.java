package app.check;

/** Stand-in for the readable name app.check.StateErrors: Compose's throwIllegalStateException, as the lowered code calls it. */
public final class StateErrors {
    private StateErrors() {
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
