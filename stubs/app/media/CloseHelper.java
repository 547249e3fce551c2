package app.media;

import java.io.Closeable;

/** Shrunk name of the Kotlin standard library's Closeable.use helper (kotlin.io.CloseableKt.closeFinally): closes after a failure, keeping the failure. */
public final class CloseHelper {
    private CloseHelper() {}

    public static void addSuppressed(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** The same closeFinally under the name IoAndEmailIcon calls. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
