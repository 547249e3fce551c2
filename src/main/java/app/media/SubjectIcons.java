/*
 * Holds two separate helpers with no shared state. toIconIndex maps a single-bit type flag from 1
 * to 512 onto its bit index from 0 to 9. getSubject builds the auto-mirrored Subject icon once and
 * caches it in cachedIcon.
 */
package app.media;

import app.logging.Logger2;
import app.text.ChatTextHelper;

public abstract class SubjectIcons {

    public static androidx.compose.ui.graphics.vector.ImageVector cachedIcon;

    // Maps a single-bit type flag to its bit index.
    public static int toIconIndex(int type) {
        if (type == 1) {
            return 0;
        }
        if (type == 2) {
            return 1;
        }
        if (type == 4) {
            return 2;
        }
        // For example, 8 is 1 shifted left 3 times, so its index is 3.
        if (type == 8) {
            return 3;
        }
        if (type == 16) {
            return 4;
        }
        if (type == 32) {
            return 5;
        }
        if (type == 64) {
            return 6;
        }
        if (type == 128) {
            return 7;
        }
        if (type == 256) {
            return 8;
        }
        if (type == 512) {
            return 9;
        }
        // Any other value, such as 0, 3 or 1024, is reported through Logger2 instead of thrown. It
        // then falls back to 0, the same index as type 1, so callers cannot tell the two apart.
        Logger2.report(ChatTextHelper.concat(type, "type needs to be >= FIRST and <= LAST, type="));
        return 0;
    }

    public static final androidx.compose.ui.graphics.vector.ImageVector getSubject() {
        androidx.compose.ui.graphics.vector.ImageVector icon = cachedIcon;
        if (icon != null) {
            return icon;
        }
        // The eighth argument is true here, while the Link and FastForward getters pass false.
        n3.d_2 builder = new n3.d_2("AutoMirrored.Filled.Subject", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
        kotlin.collections.EmptyList defaults = n3.f0_2.a;
        h3.p0_2 fill = new h3.p0_2(h3.s_2.b);
        // The path object is built directly here rather than through the d0.w1_2 helpers that the
        // other icon getters use.
        io.sentry.j6_2 path = new io.sentry.j6_2(2);
        path.o(14.0f, 17.0f);
        path.m(4.0f, 17.0f);
        path.s(2.0f);
        path.l(10.0f);
        path.s(-2.0f);
        path.g();
        path.o(20.0f, 9.0f);
        path.m(4.0f, 9.0f);
        path.s(2.0f);
        path.l(16.0f);
        path.m(20.0f, 9.0f);
        path.g();
        path.o(4.0f, 15.0f);
        path.l(16.0f);
        path.s(-2.0f);
        path.m(4.0f, 13.0f);
        path.s(2.0f);
        path.g();
        path.o(4.0f, 5.0f);
        path.s(2.0f);
        path.l(16.0f);
        path.m(20.0f, 5.0f);
        path.m(4.0f, 5.0f);
        path.g();
        n3.d_2.a(builder, path.a, 0, fill);
        return cachedIcon = builder.b();
    }
}
