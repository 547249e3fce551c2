package fonts;

/** Stand-in for the readable name TextWeight as a holder: weights of androidx.compose.ui.text.font.FontWeight.Companion. */
public final class TextWeight {
    public static final androidx.compose.ui.text.font.FontWeight normal = app.fonts.FontWeight.Normal;
    public static final androidx.compose.ui.text.font.FontWeight MEDIUM = app.fonts.FontWeight.Medium;
    public static final androidx.compose.ui.text.font.FontWeight SEMI_BOLD = app.fonts.FontWeight.SemiBold;
    public static final androidx.compose.ui.text.font.FontWeight BOLD = app.fonts.FontWeight.Bold;
    /** The weight of emphasised text. */
    public static final androidx.compose.ui.text.font.FontWeight EMPHASIS = app.fonts.FontWeight.SemiBold;
    public static final androidx.compose.ui.text.font.FontWeight emphasis = app.fonts.FontWeight.SemiBold;
    /** The weight of labels. */
    public static final androidx.compose.ui.text.font.FontWeight LABEL = app.fonts.FontWeight.Medium;

    private TextWeight() {
    }
}
