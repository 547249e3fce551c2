package a3;

import androidx.compose.ui.Alignment;

/** Stand-in under the shrunk name a3.d_2: the fields of androidx.compose.ui.Alignment.Companion. */
public final class d_2 {
    public static final Alignment d = Alignment.Companion.getTopStart();
    public static final Alignment e = Alignment.Companion.getTopCenter();
    public static final Alignment i = Alignment.Companion.getTopEnd();
    public static final Alignment v = Alignment.Companion.getCenterStart();
    public static final Alignment w = Alignment.Companion.getCenter();
    public static final Alignment X = Alignment.Companion.getCenterEnd();
    public static final Alignment Y = Alignment.Companion.getBottomStart();
    public static final Alignment Z = Alignment.Companion.getBottomCenter();
    public static final Alignment i0 = Alignment.Companion.getBottomEnd();
    public static final Alignment.Vertical j0 = Alignment.Companion.getTop();
    public static final Alignment.Vertical k0 = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical l0 = Alignment.Companion.getBottom();
    public static final Alignment.Horizontal m0 = Alignment.Companion.getStart();
    public static final Alignment.Horizontal n0 = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal o0 = Alignment.Companion.getEnd();

    private d_2() {
    }
}
