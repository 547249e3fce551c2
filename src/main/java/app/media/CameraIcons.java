package app.media;

// The built half of CameraIcons (the rest, CameraX's camera id lookup, waits in src/unbuilt): the FastForward icon of the hand replay bar.
public abstract class CameraIcons {
    public static androidx.compose.ui.graphics.vector.ImageVector cachedIcon;

    public static final androidx.compose.ui.graphics.vector.ImageVector getFastForward() {
        androidx.compose.ui.graphics.vector.ImageVector icon = cachedIcon;
        if (icon != null) {
            return icon;
        }
        // 24x24 viewport; two triangles make up the fast-forward icon.
        n3.d_2 builder = new n3.d_2("Filled.FastForward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        kotlin.collections.EmptyList defaults = n3.f0_2.a;
        h3.p0_2 fill = new h3.p0_2(h3.s_2.b);
        io.sentry.j6_2 path = d0.w1_2.f(4.0f, 18.0f, 8.5f, -6.0f);
        d0.w1_2.u(path, 4.0f, 6.0f, 12.0f);
        path.o(13.0f, 6.0f);
        path.s(12.0f);
        d0.w1_2.C(path, 8.5f, -6.0f, 13.0f, 6.0f);
        n3.d_2.a(builder, path.a, 0, fill);
        return cachedIcon = builder.b();
    }
}
