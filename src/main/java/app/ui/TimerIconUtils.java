/*
 * Holds three separate helpers. One cuts a string at its first 'T', one lazily builds and caches
 * the "Filled.Timer" vector from two black-filled paths, and one tests whether a URL's path ends
 * in ".pdf" in any letter case.
 */
package app.ui;

import androidx.compose.ui.graphics.vector.PathNode;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.text.StringsKt;

import app.graphics.ColorAlpha;
import app.graphics.SolidColor;
import app.paths.PathBuilders;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.ImageVectorDefaults;

public abstract class TimerIconUtils {
    public static ImageVector timerIconCache;

    public static final String substringBeforeT(String value) {
        // getClass() throws NullPointerException on null, so a null string fails here before the
        // search.
        value.getClass();
        // The search for 'T' starts at index 0 and is case-sensitive; "abcTdefT" gives "abc", and
        // a string with no 'T' comes back whole.
        int index = StringsKt.indexOf(value, 'T', 0, false);
        return index >= 0 ? value.substring(0, index) : value;
    }

    public static final ImageVector timerIcon() {
        ImageVector cached = TimerIconUtils.timerIconCache;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Timer", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        kotlin.collections.EmptyList emptyPath = ImageVectorDefaults.emptyPath;
        long black;
        SolidColor fill = new SolidColor(black = ColorAlpha.BLACK);
        // The first path is made directly from PathNode values: move to (9, 1), right 6, down 2,
        // left 6, close, which is a 6 by 2 bar at the top.
        ArrayList list = new ArrayList<>(32);
        list.add(new PathNode.MoveTo(9.0F, 1.0F));
        list.add(new PathNode.RelativeHorizontalTo(6.0F));
        list.add(new PathNode.RelativeVerticalTo(2.0F));
        list.add(new PathNode.RelativeHorizontalTo(-6.0F));
        list.add(PathNode.Close.INSTANCE);
        ImageVectorBuilder.addPath(builder, list, 0, fill);
        // The same black goes into a second SolidColor, and the second path is added after the
        // bar.
        SolidColor secondFill = new SolidColor(black);
        io.sentry.j6_2 path = PathBuilders.startPath(19.03F, 7.39F, 1.42F, -1.42F);
        path.i(-0.43F, -0.51F, -0.9F, -0.99F, -1.41F, -1.41F);
        path.n(-1.42F, 1.42F);
        path.h(16.07F, 4.74F, 14.12F, 4.0F, 12.0F, 4.0F);
        path.i(-4.97F, 0.0F, -9.0F, 4.03F, -9.0F, 9.0F);
        path.i(0.0F, 4.97F, 4.02F, 9.0F, 9.0F, 9.0F);
        path.q(9.0F, -4.03F, 9.0F, -9.0F);
        path.h(21.0F, 10.88F, 20.26F, 8.93F, 19.03F, 7.39F);
        path.g();
        path.o(13.0F, 14.0F);
        path.l(-2.0F);
        path.r(8.0F);
        path.l(2.0F);
        path.r(14.0F);
        path.g();
        ImageVectorBuilder.addPath(builder, path.a, 0, secondFill);
        // Later calls return this cached instance without rebuilding either path.
        return TimerIconUtils.timerIconCache = builder.build();
    }

    public static final boolean isPdfUrl(String url) {
        url.getClass();
        // Only the path part of the URL is tested, so ".pdf" in a query or fragment does not
        // count, while a path "/docs/A.PDF" matches.
        String path = Uri.parse(url).getPath();
        // Uri.getPath() can be null; that becomes an empty string and gives false, and Locale.ROOT
        // keeps lowercasing independent of the device language.
        String lowerPath = (path == null ? "" : path).toLowerCase(Locale.ROOT);
        lowerPath.getClass();
        return StringsKt.endsWith(lowerPath, ".pdf", false);
    }
}
