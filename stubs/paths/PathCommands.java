package paths;

import io.sentry.j6_2;

/** Stand-in for the readable name paths.PathCommands: the path-builder sequences material-icons' paths repeat. */
public final class PathCommands {
    private PathCommands() {
    }

    /** moveTo(x, y), then lineToRelative(dx, dy). */
    public static j6_2 beginPath(float x, float y, float dx, float dy) {
        j6_2 path = new j6_2(2);
        path.o(x, y);
        path.n(dx, dy);
        return path;
    }

    /** lineToRelative(dx, dy), lineTo(x, y), close(). */
    public static void closeWithLine(j6_2 path, float dx, float dy, float x, float y) {
        path.n(dx, dy);
        path.m(x, y);
        path.g();
    }

    /** horizontalLineTo(x) at y, verticalLineToRelative(dy), close(). */
    public static void finishBar(j6_2 path, float x, float y, float dy) {
        path.m(x, y);
        path.s(dy);
        path.g();
    }

    /** moveTo(x, y), horizontalLineToRelative(dx), verticalLineToRelative(dy). */
    public static void startBar(j6_2 path, float x, float y, float dx, float dy) {
        path.o(x, y);
        path.l(dx);
        path.s(dy);
    }
}
