/*
 * Builds a 24 by 24 black outlined icon the first time getIcon runs and keeps it in the static
 * icon field, so later calls return the same ImageVector without rebuilding it. The builder
 * receives one path, assembled from a fixed list of coordinate commands, and build turns that path
 * into the cached vector.
 */
package app.ui;

import app.graphics.ColorAlpha;
import app.graphics.SolidColor;
import d0.StringUtils;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.VectorPaths;

public abstract class ScheduleIcon {

    /**
     * Stays null until the first getIcon call fills it; nothing shown here clears it again.
     */
    public static ImageVector icon;

    public static final ImageVector getIcon() {
        ImageVector imageVector = icon;
        if (imageVector != null) {
            return imageVector;
        }
        
        ImageVectorBuilder builder = new ImageVectorBuilder(
                "Outlined.Schedule",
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

        // The path starts at 11.99, 2.0, and every command below appends to this one path, in
        // order.
        io.sentry.j6_2 path = StringUtils.newPath(11.99f, 2.0f);
        path.h(6.47f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
        path.q(4.47f, 10.0f, 9.99f, 10.0f);
        path.h(17.52f, 22.0f, 22.0f, 17.52f, 22.0f, 12.0f);
        path.p(17.52f, 2.0f, 11.99f, 2.0f);
        path.g();
        path.o(12.0f, 20.0f);
        path.i(-4.42f, 0.0f, -8.0f, -3.58f, -8.0f, -8.0f);
        path.q(3.58f, -8.0f, 8.0f, -8.0f);
        path.q(8.0f, 3.58f, 8.0f, 8.0f);
        path.q(-3.58f, 8.0f, -8.0f, 8.0f);
        StringUtils.moveAndLine(path, 12.5f, 7.0f, 11.0f, 7.0f);
        path.s(6.0f);
        path.n(5.25f, 3.15f);
        path.n(0.75f, -1.23f);
        path.n(-4.5f, -2.67f);
        path.g();
        // Adds the finished path to the builder with the black SolidColor as its fill.
        ImageVectorBuilder.addPath(builder, path.a, 0, solidColor);
        return icon = builder.build();
    }
}
