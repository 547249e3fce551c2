package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import textstyle.TextAlignment;

/** Stand-in for the readable name material.TextComposables: material3's Text. */
public final class TextComposables {
    static final java.lang.invoke.MethodHandle TEXT_ALIGN = uistub.Mangled.find(TextAlign.class, "box-impl", TextAlign.class,
            int.class);

    private TextComposables() {
    }

    /** Text(..). */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight,
            long letterSpacing, TextDecoration textDecoration, TextAlignment textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer, int changed, int changed1,
            int defaults) {
        TextAlign align;
        try {
            // material3's Text takes a TextAlign; here a TextAlignment's value is boxed into one,
            // and null stays null.
            align = textAlign == null ? null : (TextAlign) TEXT_ALIGN.invokeExact(textAlign.value);
        } catch (Throwable t) {
            throw uistub.Mangled.rethrow(t);
        }
        app.poker.ui.TextKt.Text(text, modifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textDecoration, align,
                lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
