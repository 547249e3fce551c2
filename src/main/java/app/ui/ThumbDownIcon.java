/*
 * Builds a 24 by 24 black outlined icon on the first getIcon call and stores it in the static icon
 * field, so each later call returns that same ImageVector. All outline commands go into a single
 * path, which is added to the builder with a solid black fill before build produces the cached
 * result. Only the first successful build is ever done.
 */
package app.ui;

import app.graphics.ColorAlpha;
import app.graphics.SolidColor;
import d0.StringUtils;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.VectorPaths;

public abstract class ThumbDownIcon {

    /**
     * Stays null until getIcon first builds the vector; once it is set, getIcon returns it
     * immediately.
     */
    public static ImageVector icon;

    public static final ImageVector getIcon() {
        ImageVector imageVector = icon;
        if (imageVector != null) {
            return imageVector;
        }
        
        ImageVectorBuilder builder = new ImageVectorBuilder(
                "Outlined.ThumbDown",
                24.0f,
                24.0f,
                24.0f,
                24.0f,
                0L,
                0,
                false,
                96
        );
        // Unused, but reading it loads the shared empty path data.
        kotlin.collections.EmptyList emptyPath = VectorPaths.EMPTY;
        SolidColor solidColor = new SolidColor(ColorAlpha.BLACK);

        // The path opens from the two coordinate pairs 15, 3 and 6, 3, and the commands below
        // extend it in the order written.
        io.sentry.j6_2 path = StringUtils.newPathWithLine(15.0f, 3.0f, 6.0f, 3.0f);
        path.i(-0.83f, 0.0f, -1.54f, 0.5f, -1.84f, 1.22f);
        path.n(-3.02f, 7.05f);
        path.i(-0.09f, 0.23f, -0.14f, 0.47f, -0.14f, 0.73f);
        path.s(2.0f);
        path.i(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        path.l(6.31f);
        path.n(-0.95f, 4.57f);
        path.n(-0.03f, 0.32f);
        path.i(0.0f, 0.41f, 0.17f, 0.79f, 0.44f, 1.06f);
        path.m(9.83f, 23.0f);
        path.n(6.59f, -6.59f);
        path.i(0.36f, -0.36f, 0.58f, -0.86f, 0.58f, -1.41f);
        path.m(17.0f, 5.0f);
        path.i(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        path.g();
        path.o(15.0f, 15.0f);
        path.n(-4.34f, 4.34f);
        path.m(12.0f, 14.0f);
        path.m(3.0f, 14.0f);
        path.s(-2.0f);
        path.n(3.0f, -7.0f);
        path.l(9.0f);
        path.s(10.0f);
        path.g();
        path.o(19.0f, 3.0f);
        path.l(4.0f);
        path.s(12.0f);
        path.l(-4.0f);
        path.g();
        // Adds the completed path to the builder with the black SolidColor fill, then caches and
        // returns the built vector.
        ImageVectorBuilder.addPath(builder, path.a, 0, solidColor);
        return icon = builder.build();
    }
}
