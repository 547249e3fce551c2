package android.support.v4.media.session;

import java.util.Objects;

/** Stand-in under the shrunk name android.support.v4.media.session.b, where R8 merged static helpers: the java.util.Objects calls the files make through it. */
public final class b {
    private b() {
    }

    /** Objects.equals(a, b). */
    public static boolean a(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
