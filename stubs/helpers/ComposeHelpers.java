package helpers;

/** Stand-in for the readable name helpers.ComposeHelpers, another name the files give the merged runtime facade (app.actions.ComposeUpdater). */
public final class ComposeHelpers extends app.actions.ComposeUpdater {
    private ComposeHelpers() {
    }

    /** PathBuilder().moveTo(x, y). */
    public static io.sentry.j6_2 startPath(float x, float y) {
        return d0.w1_2.e(x, y);
    }

    /** Path outline step: lineTo(x, y), verticalLineToRelative(dy), close(). */
    public static void appendLine(io.sentry.j6_2 path, float x, float y, float dy) {
        path.m(x, y).s(dy).g();
    }

    /** Path outline step: moveTo(x, y), horizontalLineToRelative(dx), verticalLineToRelative(dy). */
    public static void appendShape(io.sentry.j6_2 path, float x, float y, float dx, float dy) {
        path.o(x, y).l(dx).s(dy);
    }
}
