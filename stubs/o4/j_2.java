package o4;

import androidx.compose.ui.text.font.FontWeight;

/** Stand-in under the shrunk name o4.j_2: the fields of androidx.compose.ui.text.font.FontWeight.Companion. */
public final class j_2 {
    public static final FontWeight i = FontWeight.Companion.getNormal();
    public static final FontWeight v = FontWeight.Companion.getMedium();
    public static final FontWeight w = FontWeight.Companion.getSemiBold();
    public static final FontWeight X = FontWeight.Companion.getBold();

    private j_2() {
    }
}
