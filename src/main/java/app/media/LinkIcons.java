/*
 * Builds the filled Link icon as a Compose ImageVector from one path of coordinates on a 24 by 24
 * grid, and keeps the result in the static cachedIcon. Later calls return that same instance for
 * as long as the field stays non-null.
 */
package app.media;

// The built half of LinkIcons (the rest, CardView's padding update, waits in src/unbuilt): the Link icon of the tournament details' links.
public abstract class LinkIcons {
    public static androidx.compose.ui.graphics.vector.ImageVector cachedIcon;

    public static final androidx.compose.ui.graphics.vector.ImageVector getLink() {
        androidx.compose.ui.graphics.vector.ImageVector icon = cachedIcon;
        // A cached vector skips the whole path build. cachedIcon is public, so setting it back to
        // null makes the next call build the icon again.
        if (icon != null) {
            return icon;
        }
        // The name, the width and height of 24, the viewport of 24 and the other builder settings
        // are passed by position. SubjectIcons passes true as the eighth argument where this
        // passes false.
        n3.d_2 builder = new n3.d_2("Filled.Link", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        kotlin.collections.EmptyList defaults = n3.f0_2.a;
        h3.p0_2 fill = new h3.p0_2(h3.s_2.b);
        io.sentry.j6_2 path = d0.w1_2.e(3.9f, 12.0f);
        path.i(0.0f, -1.71f, 1.39f, -3.1f, 3.1f, -3.1f);
        path.l(4.0f);
        path.m(11.0f, 7.0f);
        path.m(7.0f, 7.0f);
        path.i(-2.76f, 0.0f, -5.0f, 2.24f, -5.0f, 5.0f);
        path.q(2.24f, 5.0f, 5.0f, 5.0f);
        path.l(4.0f);
        path.s(-1.9f);
        path.m(7.0f, 15.1f);
        path.i(-1.71f, 0.0f, -3.1f, -1.39f, -3.1f, -3.1f);
        path.g();
        path.o(8.0f, 13.0f);
        path.l(8.0f);
        path.s(-2.0f);
        d0.w1_2.u(path, 8.0f, 11.0f, 2.0f);
        d0.w1_2.B(path, 17.0f, 7.0f, -4.0f, 1.9f);
        path.l(4.0f);
        path.i(1.71f, 0.0f, 3.1f, 1.39f, 3.1f, 3.1f);
        path.q(-1.39f, 3.1f, -3.1f, 3.1f);
        path.l(-4.0f);
        path.m(13.0f, 17.0f);
        path.l(4.0f);
        path.i(2.76f, 0.0f, 5.0f, -2.24f, 5.0f, -5.0f);
        path.q(-2.24f, -5.0f, -5.0f, -5.0f);
        path.g();
        // The path is attached with its fill before the builder result is produced. That result is
        // then stored and returned in one expression.
        n3.d_2.a(builder, path.a, 0, fill);
        return cachedIcon = builder.b();
    }
}
