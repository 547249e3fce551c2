/*
 * Returns a FileInputStream: the given one unchanged when tracing is disabled on the options from
 * c4.c().k(), or a d_2 wrapper around it. wrapFile and wrapPath pass the file to d_2.e; wrapPath
 * builds that file from the path and uses null when the path is null. wrapDescriptor wraps a
 * StateResolver holding the stream, the options and a child span named file.read, or null when no
 * parent span is found.
 */
package app.io;

import app.viewmodel.StateResolver;

import io.sentry.c4;
import io.sentry.g1_2;
import io.sentry.instrumentation.file.d_2;
import io.sentry.util.g_2;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;

public abstract class FileStreams {
    public static FileInputStream wrapFile(File file, FileInputStream fis) {
        try {
            if (!c4.c().k().isTracingEnabled()) {
                return fis;
            }
            return new d_2(d_2.e(file, fis));
        } catch (Throwable thrown) {
            // Any Throwable from the check or the wrapping leaves unchanged; the throw lets the
            // method end without a return.
            throw sneakyThrow(thrown);
        }
    }

    public static FileInputStream wrapDescriptor(FileInputStream fis, FileDescriptor fd) {
        if (!c4.c().k().isTracingEnabled()) {
            return fis;
        }
        // g_2.a chooses which of the two c4.c() calls supplies the parent span.
        g1_2 span = g_2.a ? c4.c().m() : c4.c().c();
        return new d_2(new StateResolver(null, span != null ? span.q("file.read") : null, fis, c4.c().k()), fd);
    }

    public static FileInputStream wrapPath(FileInputStream fis, String path) {
        try {
            if (!c4.c().k().isTracingEnabled()) {
                return fis;
            }
            return new d_2(d_2.e(path != null ? new File(path) : null, fis));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
