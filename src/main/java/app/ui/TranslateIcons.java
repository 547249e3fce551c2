/*
 * Lazily builds the vector icon named "Outlined.Translate" and keeps it in a static field, so the
 * builder work runs only on the first call. The path starts at a fixed point and is extended call
 * by call on one j6_2 object. It is then added to the builder with a solid fill taken from
 * ColorAlpha.defaultColor and built.
 */
package app.ui;

import app.graphics.ColorAlpha;
import app.graphics.SolidColor;
import d0.StringUtils;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.ImageVectorDefaults;
import io.sentry.j6_2;
import kotlin.collections.EmptyList;

public abstract class TranslateIcons {
    /**
     * Null until getTranslateIcon first finishes. It is read and written without locking, so two
     * simultaneous first calls may each build an icon, and the last one stored is kept.
     */
    public static ImageVector _translate;

    public static final ImageVector getTranslateIcon() {
        ImageVector imageVector = _translate;
        if (imageVector != null) {
            return imageVector;
        }
        // The name string goes to the builder with all four size arguments set to 24.
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.Translate", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        EmptyList emptyPath = ImageVectorDefaults.emptyPath;
        SolidColor solidColor = new SolidColor(ColorAlpha.defaultColor);
        j6_2 path = StringUtils.startPathWithCurve(12.87f, 15.07f, -2.54f, -2.51f);
        path.n(0.03f, -0.03f);
        path.i(1.74f, -1.94f, 2.98f, -4.17f, 3.71f, -6.53f);
        path.m(17.0f, 6.0f);
        path.m(17.0f, 4.0f);
        path.l(-7.0f);
        path.m(10.0f, 2.0f);
        path.m(8.0f, 2.0f);
        path.s(2.0f);
        path.m(1.0f, 4.0f);
        path.s(1.99f);
        path.l(11.17f);
        path.h(11.5f, 7.92f, 10.44f, 9.75f, 9.0f, 11.35f);
        path.h(8.07f, 10.32f, 7.3f, 9.19f, 6.69f, 8.0f);
        path.l(-2.0f);
        path.i(0.73f, 1.63f, 1.73f, 3.17f, 2.98f, 4.56f);
        path.n(-5.09f, 5.02f);
        path.m(4.0f, 19.0f);
        path.n(5.0f, -5.0f);
        path.n(3.11f, 3.11f);
        path.n(0.76f, -2.04f);
        path.g();
        path.o(18.5f, 10.0f);
        path.l(-2.0f);
        path.m(12.0f, 22.0f);
        path.l(2.0f);
        path.n(1.12f, -3.0f);
        path.l(4.75f);
        path.m(21.0f, 22.0f);
        path.l(2.0f);
        path.n(-4.5f, -12.0f);
        path.g();
        path.o(15.88f, 17.0f);
        path.n(1.62f, -4.33f);
        path.m(19.12f, 17.0f);
        path.l(-3.24f);
        path.g();
        // Every path call above must run first, since only path.a as it stands at this moment is
        // handed to the builder.
        ImageVectorBuilder.addPath(imageVectorBuilder, path.a, 0, solidColor);
        ImageVector icon = imageVectorBuilder.build();
        // Later calls return this instance instead of repeating the path calls.
        _translate = icon;
        return icon;
    }
}
