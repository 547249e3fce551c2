package app.media;

import android.hardware.camera2.CameraCharacteristics;

import java.util.List;

public abstract class CameraIcons {
    public static androidx.compose.ui.graphics.vector.ImageVector cachedIcon;

    /**
     * Returns null unless both cameras "0" and "1" exist and the requested facing is 1 or 0.
     */
    public static String findCameraId(v.q_2 characteristicsProvider, Integer num, List list) throws v.a_2 {
        if (num == null) {
            return null;
        }
        if (!list.contains("0") || !list.contains("1")) {
            return null;
        }
        if (num.intValue() == 1) {
            // Asking for facing 1 gives "1" only when camera "0" faces 1; the other camera is
            // assumed to serve it.
            if (((Integer) characteristicsProvider.b("0").a(CameraCharacteristics.LENS_FACING)).intValue() == 1) {
                return "1";
            }
        } else if (num.intValue() == 0 && ((Integer) characteristicsProvider.b("1").a(CameraCharacteristics.LENS_FACING)).intValue() == 0) {
            return "0";
        }
        return null;
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector getFastForward() {
        androidx.compose.ui.graphics.vector.ImageVector icon = cachedIcon;
        if (icon != null) {
            return icon;
        }
        // 24x24 viewport; two triangles make up the fast-forward icon.
        n3.d_2 builder = new n3.d_2("Filled.FastForward", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        kotlin.collections.g0_2 defaults = n3.f0_2.a;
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
