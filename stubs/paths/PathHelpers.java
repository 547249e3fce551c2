package paths;

import io.sentry.j6_2;

/**
 * Stand-in under the readable name paths.PathHelpers: helpers R8 outlined from the material icons'
 * path building (androidx.compose.ui.graphics.vector.PathBuilder, here io.sentry.j6_2).
 */
public final class PathHelpers {
    private PathHelpers() {
    }

    /** A new path starting with moveTo(x, y). */
    public static j6_2 pathFrom(float x, float y) {
        return new j6_2(0).o(x, y);
    }

    /** moveTo(x1, y1), then lineTo(x2, y2). */
    public static void addSegment(j6_2 path, float x1, float y1, float x2, float y2) {
        path.o(x1, y1).m(x2, y2);
    }
}
