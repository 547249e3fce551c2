/*
 * Lazily builds the "Filled.Search" vector from a single black-filled path and keeps it in a
 * static field. Two logging helpers put "TRuntime." in front of the tag and pass a message on only
 * when that tag is loggable at the helper's level.
 */
package app.ui;

import android.util.Log;

import app.graphics.ColorAlpha;
import app.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.ImageVectorDefaults;

public abstract class SearchIconKt {
    public static ImageVector searchIconCache;

    public static final ImageVector searchIcon() {
        ImageVector cached = SearchIconKt.searchIconCache;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Search", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        kotlin.collections.EmptyList emptyPath = ImageVectorDefaults.emptyPath;
        SolidColor fill = new SolidColor(ColorAlpha.BLACK);
        io.sentry.j6_2 path = new io.sentry.j6_2(2);
        path.o(15.5F, 14.0F);
        path.l(-0.79F);
        path.n(-0.28F, -0.27F);
        path.h(15.41F, 12.59F, 16.0F, 11.11F, 16.0F, 9.5F);
        path.h(16.0F, 5.91F, 13.09F, 3.0F, 9.5F, 3.0F);
        path.p(3.0F, 5.91F, 3.0F, 9.5F);
        path.p(5.91F, 16.0F, 9.5F, 16.0F);
        path.i(1.61F, 0.0F, 3.09F, -0.59F, 4.23F, -1.57F);
        path.n(0.27F, 0.28F);
        path.s(0.79F);
        path.n(5.0F, 4.99F);
        path.m(20.49F, 19.0F);
        path.n(-4.99F, -5.0F);
        path.g();
        path.o(9.5F, 14.0F);
        path.h(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
        path.p(7.01F, 5.0F, 9.5F, 5.0F);
        path.p(14.0F, 7.01F, 14.0F, 9.5F);
        path.p(11.99F, 14.0F, 9.5F, 14.0F);
        path.g();
        ImageVectorBuilder.addPath(builder, path.a, 0, fill);
        // Storing the result makes every later call return this same instance instead of
        // rebuilding the path.
        return SearchIconKt.searchIconCache = builder.build();
    }

    public static void debug(String tag, String format, Object arg) {
        // E.g. tag "Net" is checked and logged as "TRuntime.Net".
        String fullTag = "TRuntime.".concat(tag);
        // Level 3 is Log.DEBUG; String.format runs only when that level is enabled, so disabled
        // logging costs no formatting.
        if (Log.isLoggable(fullTag, 3)) {
            Log.d(fullTag, String.format(format, arg));
        }
    }

    public static void error(String tag, String message, Exception exception) {
        String fullTag = "TRuntime.".concat(tag);
        // Level 6 is Log.ERROR; below that level the message and exception are dropped.
        if (Log.isLoggable(fullTag, 6)) {
            io.sentry.android.core.n0_2.d(fullTag, message, exception);
        }
    }
}
