package app.dispatch2;

import androidx.compose.ui.text.TextStyle;

/** Stand-in for the lowered TextStyle(..) constructor call under the name app.dispatch2.TextStyleParams: the colour and text alignment the callers set. */
public final class TextStyleParams {
    public final TextStyle style;

    public TextStyleParams(long color, long fontSize, Object fontWeight, long letterSpacing, int textAlign, long lineHeight, Object a, Object b,
            int mask) {
        // Unlike Compose, only colour and alignment survive here.
        this.style = TextStyleBuilder.of(color, textAlign);
    }
}
