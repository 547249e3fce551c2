package app.paths;

import d0.StringUtils;
import io.sentry.j6_2;

/** Stand-in under the shrunk name app.paths.PathBuilders (Compose's PathBuilder start steps), called members only. */
public final class PathBuilders {
    private PathBuilders() {
    }

    /** PathBuilder().moveTo(x, y).lineToRelative(dx, dy). */
    public static j6_2 startPath(float x, float y, float dx, float dy) {
        return StringUtils.startPathWithCurve(x, y, dx, dy);
    }
}
