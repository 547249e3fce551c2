/*
 * Builds a filled vector icon once and caches it in a static field. Separately, it turns an
 * integer error code and a message into a thrown SQLException.
 */
package app.ui;

import android.database.SQLException;
import app.graphics.ColorAlpha;
import app.graphics.SolidColor;
import d0.StringUtils;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.ImageVectorDefaults;
import io.sentry.j6_2;

public abstract class SqlUtils {
    /**
     * Null until the first getRemoveCircleIcon call stores the built icon; every later call
     * returns that same instance.
     */
    public static ImageVector cachedRemoveCircleIcon = null;

    public static final ImageVector getRemoveCircleIcon() {
        ImageVector imageVector = cachedRemoveCircleIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.RemoveCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        kotlin.collections.EmptyList emptyPath = ImageVectorDefaults.emptyPath;
        SolidColor solidColor = new SolidColor(ColorAlpha.defaultColor);
        j6_2 path = StringUtils.startPath(12.0f, 2.0f);
        path.h(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        path.q(4.48f, 10.0f, 10.0f, 10.0f);
        path.q(10.0f, -4.48f, 10.0f, -10.0f);
        path.p(17.52f, 2.0f, 12.0f, 2.0f);
        StringUtils.appendSegment(path, 17.0f, 13.0f, 7.0f, 13.0f);
        path.s(-2.0f);
        path.l(10.0f);
        path.s(2.0f);
        path.g();
        // Only path.a and the solid fill reach the builder, so every segment must be appended
        // before this call.
        ImageVectorBuilder.addPath(imageVectorBuilder, path.a, 0, solidColor);
        ImageVector icon = imageVectorBuilder.build();
        cachedRemoveCircleIcon = icon;
        return icon;
    }

    public static final void throwSqlError(int i, String str) {
        String prefix = "Error code: " + i;
        // For i = 5 and str "disk full", the message is "Error code: 5, message: disk full". A
        // null str makes concat throw NullPointerException instead.
        String message = prefix + ", message: ".concat(str);
        // Never returns normally, so callers need no value after it.
        throw new SQLException(message);
    }
}
