/*
 * Builds the outlined info icon as a vector image on its first request and keeps it in a static
 * field, so later requests get the same object. get() is a second entry point that only delegates
 * to getInfoIcon(), so both names share one cache.
 */
package app.ui;

import app.graphics.ColorAlpha;
import app.graphics.SolidColor;
import io.sentry.j6_2;
import kotlin.collections.EmptyList;
import d0.StringUtils;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.ImageVectorDefaults;

/** The "Outlined.Info" icon, built on first use and cached. */
public abstract class InfoIcon {

    public static ImageVector _cachedIcon = null;

    /** The name the tournament event details call it by. */
    public static ImageVector get() {
        return getInfoIcon();
    }

    /**
     * On a cache miss, creates a 24 by 24 unit vector named "Outlined.Info", traces its whole
     * outline in one path filled with solid black, and stores the built image before returning it.
     */
    public static final ImageVector getInfoIcon() {
        ImageVector cached = InfoIcon._cachedIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Info", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        EmptyList emptyPath = ImageVectorDefaults.EMPTY_PATH;
        SolidColor fill = new SolidColor(ColorAlpha.BLACK);
        j6_2 path = new j6_2(2);
        path.o(11.0F, 7.0F);
        path.l(2.0F);
        path.s(2.0F);
        path.l(-2.0F);
        path.g();
        StringUtils.appendSegment(path, 11.0F, 11.0F, 2.0F, 6.0F);
        path.l(-2.0F);
        path.g();
        path.o(12.0F, 2.0F);
        path.h(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
        path.q(4.48F, 10.0F, 10.0F, 10.0F);
        path.q(10.0F, -4.48F, 10.0F, -10.0F);
        path.p(17.52F, 2.0F, 12.0F, 2.0F);
        path.g();
        path.o(12.0F, 20.0F);
        path.i(-4.41F, 0.0F, -8.0F, -3.59F, -8.0F, -8.0F);
        path.q(3.59F, -8.0F, 8.0F, -8.0F);
        path.q(8.0F, 3.59F, 8.0F, 8.0F);
        path.q(-3.59F, 8.0F, -8.0F, 8.0F);
        path.g();
        // The assignment and the return happen together, so the cache is filled before any caller
        // receives the icon.
        ImageVectorBuilder.addPath(builder, path.a, 0, fill);
        return InfoIcon._cachedIcon = builder.build();
    }
}
