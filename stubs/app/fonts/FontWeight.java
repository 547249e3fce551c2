package app.fonts;

/**
 * Stand-in for the readable name FontWeight as a holder: the weights of
 * androidx.compose.ui.text.font.FontWeight.Companion under the member names the files use (the
 * shrunk ones follow the declaration order Normal, Medium, SemiBold, Bold).
 */
public final class FontWeight {
    public static final androidx.compose.ui.text.font.FontWeight Normal = androidx.compose.ui.text.font.FontWeight.Companion.getNormal();
    public static final androidx.compose.ui.text.font.FontWeight Medium = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
    public static final androidx.compose.ui.text.font.FontWeight SemiBold = androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold();
    public static final androidx.compose.ui.text.font.FontWeight Bold = androidx.compose.ui.text.font.FontWeight.Companion.getBold();
    /** Normal. */
    public static final androidx.compose.ui.text.font.FontWeight i = Normal;
    /** Medium. */
    public static final androidx.compose.ui.text.font.FontWeight v = Medium;
    /** SemiBold. */
    public static final androidx.compose.ui.text.font.FontWeight w = SemiBold;
    /** Bold. */
    public static final androidx.compose.ui.text.font.FontWeight X = Bold;
    public static final androidx.compose.ui.text.font.FontWeight bold = Bold;
    /** The weights of titles, section headers and buttons. */
    public static final androidx.compose.ui.text.font.FontWeight SEMI_BOLD = SemiBold;
    public static final androidx.compose.ui.text.font.FontWeight titleWeight = SemiBold;
    public static final androidx.compose.ui.text.font.FontWeight SectionWeight = SemiBold;
    public static final androidx.compose.ui.text.font.FontWeight ButtonWeight = SemiBold;
    public static final androidx.compose.ui.text.font.FontWeight buttonWeight = SemiBold;
    /** The weight of labels. */
    public static final androidx.compose.ui.text.font.FontWeight LABEL_WEIGHT = Medium;
    public static final androidx.compose.ui.text.font.FontWeight labelWeight = Medium;

    private FontWeight() {
    }
}
