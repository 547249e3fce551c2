package x3;

import androidx.compose.ui.layout.ContentScale;

/** Stand-in under the shrunk name x3.h_2: the fields of androidx.compose.ui.layout.ContentScale.Companion. */
public final class h_2 {
    public static final ContentScale a = ContentScale.Companion.getCrop();
    public static final ContentScale b = ContentScale.Companion.getFit();
    public static final ContentScale c = ContentScale.Companion.getFillWidth();

    private h_2() {
    }
}
