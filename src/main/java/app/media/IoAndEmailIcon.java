/*
 * Holds two stream helpers: one returns every byte read from a URL and one returns all text left
 * in a Reader. It also holds an email vector in 24-unit coordinates, built once and then kept in a
 * static field.
 */
package app.media;

import app.graphics.ColorAlpha;
import app.graphics.SolidColor;
import d0.StringUtils;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.ImageVectorDefaults;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.net.URL;

public abstract class IoAndEmailIcon {
    public static ImageVector emailIconCache;

    /**
     * Opens the URL's stream, reads it fully through StreamUtils and closes it on both paths. On
     * failure, CloseHelper.closeFinally gets the stream and the pending throwable before it is
     * rethrown; on success, a plain close follows the read.
     */
    public static final byte[] readUrlBytes(URL url) throws IOException {
        InputStream input = url.openStream();
        byte[] bytes;
        try {
            bytes = StreamUtils.readBytes(input);
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                CloseHelper.closeFinally(input, e);
            }
        }
        input.close();
        return bytes;
    }

    /**
     * Copies in chunks of 8192 chars until read returns -1; a read of 0 chars writes nothing and
     * the loop goes round again. The reader is left open for the caller.
     */
    public static final String readAllText(Reader reader) throws IOException {
        StringWriter out = new StringWriter();
        char[] buf = new char[8192];
        int n;
        while ((n = reader.read(buf)) >= 0) {
            out.write(buf, 0, n);
        }
        return out.toString();
    }

    public static final ImageVector getEmailIcon() {
        ImageVector existing = emailIconCache;
        if (existing != null) {
            return existing;
        }
        ImageVectorBuilder b = new ImageVectorBuilder(
                "Filled.Email",
                24.0f, 24.0f, 24.0f, 24.0f,
                0L, 0, false, 96);
        kotlin.collections.EmptyList defaultPath = ImageVectorDefaults.DEFAULT;
        SolidColor fill = new SolidColor(ColorAlpha.Black);
        io.sentry.j6_2 path = StringUtils.startAt(20.0f, 4.0f, 4.0f, 4.0f);
        path.i(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
        path.m(2.0f, 18.0f);
        path.i(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.l(16.0f);
        path.i(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        path.m(22.0f, 6.0f);
        path.i(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        path.g();
        path.o(20.0f, 8.0f);
        path.n(-8.0f, 5.0f);
        path.n(-8.0f, -5.0f);
        path.m(4.0f, 6.0f);
        path.n(8.0f, 5.0f);
        path.n(8.0f, -5.0f);
        path.s(2.0f);
        path.g();
        // All commands collected by the path helper go in as one black-filled path. The built
        // vector is stored in emailIconCache before it is returned.
        ImageVectorBuilder.addPath(b, path.a, 0, fill);
        return emailIconCache = b.build();
    }

}
