package app.debug;

/**
 * Stand-in for the readable name app.debug.DebugLog as MutableStateLambda (kinds 18 and 19) calls it: Kotlin's
 * checkNotNull failure, an IllegalStateException with the message.
 */
public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String message) {
        throw new IllegalStateException(message);
    }
}
