package app.logging;

/** Stand-in for the shrunk outlined helper app.logging.Logger2 (called members only): the argument checks that throw. */
public final class Logger2 {
    private Logger2() {
    }

    /** throw IllegalArgumentException(message) (androidx.core's WindowInsetsCompat.Type.indexOf on a type out of range). */
    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }
}
