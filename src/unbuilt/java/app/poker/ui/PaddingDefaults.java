/*
 * Padding constants fixed once when the class loads. Horizontal and vertical padding come from the
 * token classes, and the content padding puts `ColorConstants.padding` in its first and third
 * arguments and zero in the other two.
 */
package app.poker.ui;

public abstract class PaddingDefaults {

    public static final float horizontalPadding;
    public static final float verticalPadding;
    public static final spacing.AlignmentCombo contentPadding;

    static {
        horizontalPadding = tokens.HorizontalTokens.padding;
        verticalPadding = tokens.VerticalTokens.padding;
        contentPadding = new spacing.AlignmentCombo(ColorConstants.padding, 0, ColorConstants.padding, 0);
    }
}
