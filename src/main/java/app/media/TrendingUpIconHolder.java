/*
 * Builds the trending-up vector icon on first use and caches it in a static field, so later calls
 * return the same instance. The class also declares abstract enabled and selected setters for
 * subclasses to supply.
 */
package app.media;

import app.graphics.ColorAlpha;
import app.graphics.SolidColor;
import d0.StringUtils;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.ImageVectorDefaults;

import io.sentry.j6_2;

public abstract class TrendingUpIconHolder {
    /**
     * Null until the first getTrendingUpIcon call fills it; assigning it from outside changes what
     * later calls return.
     */
    public static ImageVector trendingUpIcon;

    public abstract void setEnabled(boolean value);

    public abstract void setSelected(boolean value);

    public static final ImageVector getTrendingUpIcon() {
        ImageVector imageVector = trendingUpIcon;

        if (imageVector != null) {
            return imageVector;
        }

        // A 24 by 24 canvas whose single path below is painted with
        // SolidColor(ColorAlpha.DEFAULT).
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("AutoMirrored.Filled.TrendingUp", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
        kotlin.collections.EmptyList defaults = ImageVectorDefaults.DEFAULTS;
        SolidColor solidColor = new SolidColor(ColorAlpha.DEFAULT);
        j6_2 pathBuilder = StringUtils.newPath(16.0f, 6.0f).n(2.29f, 2.29f);
        pathBuilder.n(-4.88f, 4.88f);
        pathBuilder.n(-4.0f, -4.0f);
        pathBuilder.m(2.0f, 16.59f);
        pathBuilder.m(3.41f, 18.0f);
        pathBuilder.n(6.0f, -6.0f);
        pathBuilder.n(4.0f, 4.0f);
        pathBuilder.n(6.3f, -6.29f);
        pathBuilder.m(22.0f, 12.0f);
        pathBuilder.r(6.0f);
        pathBuilder.g();
        // The field is set only after build returns, so a build that throws leaves it null and the
        // next call tries again.
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.a, 0, solidColor);
        ImageVector build = imageVectorBuilder.build();
        trendingUpIcon = build;

        return build;
    }
}
