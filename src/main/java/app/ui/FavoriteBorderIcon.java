/*
 * Builds the outlined favorite-border heart icon as a vector image the first time it is asked for,
 * then returns that same instance from a static cache. The only state is the public cache field.
 * Because the field is public and mutable, any code that sets it to null makes the next call
 * rebuild the icon.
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

/** The "Outlined.FavoriteBorder" icon, built on first use and cached. */
public abstract class FavoriteBorderIcon {

    public static ImageVector _cachedIcon = null;

    /**
     * Returns the cached icon when there is one. Otherwise it builds a 24 by 24 unit vector named
     * "Outlined.FavoriteBorder" with a single solid black path.
     */
    public static final ImageVector getFavoriteBorderIcon() {
        ImageVector cached = FavoriteBorderIcon._cachedIcon;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.FavoriteBorder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        EmptyList emptyPath = ImageVectorDefaults.EMPTY_PATH;
        SolidColor fill = new SolidColor(ColorAlpha.BLACK);
        j6_2 path = StringUtils.startPath(16.5F, 3.0F);
        path.i(-1.74F, 0.0F, -3.41F, 0.81F, -4.5F, 2.09F);
        path.h(10.91F, 3.81F, 9.24F, 3.0F, 7.5F, 3.0F);
        path.h(4.42F, 3.0F, 2.0F, 5.42F, 2.0F, 8.5F);
        path.i(0.0F, 3.78F, 3.4F, 6.86F, 8.55F, 11.54F);
        path.m(12.0F, 21.35F);
        path.n(1.45F, -1.32F);
        path.h(18.6F, 15.36F, 22.0F, 12.28F, 22.0F, 8.5F);
        path.h(22.0F, 5.42F, 19.58F, 3.0F, 16.5F, 3.0F);
        path.g();
        path.o(12.1F, 18.55F);
        path.n(-0.1F, 0.1F);
        path.n(-0.1F, -0.1F);
        path.h(7.14F, 14.24F, 4.0F, 11.39F, 4.0F, 8.5F);
        path.h(4.0F, 6.5F, 5.5F, 5.0F, 7.5F, 5.0F);
        path.i(1.54F, 0.0F, 3.04F, 0.99F, 3.57F, 2.36F);
        path.l(1.87F);
        path.h(13.46F, 5.99F, 14.96F, 5.0F, 16.5F, 5.0F);
        path.i(2.0F, 0.0F, 3.5F, 1.5F, 3.5F, 3.5F);
        path.i(0.0F, 2.89F, -3.14F, 5.74F, -7.9F, 10.05F);
        path.g();
        // The finished path data is added to the builder as the icon's only path. The built image
        // is cached in the same statement that returns it, so later calls skip all of the
        // construction above.
        ImageVectorBuilder.addPath(builder, path.a, 0, fill);
        return FavoriteBorderIcon._cachedIcon = builder.build();
    }
}
