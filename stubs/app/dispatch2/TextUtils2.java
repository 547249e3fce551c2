package app.dispatch2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.poker.ui.PreflopUiBridge;
import app.text.AutoSizeRange;

/** Stand-in for the lowered name app.dispatch2.TextUtils2.TextWithStyle: foundation's BasicText with a step-based auto size. */
public final class TextUtils2 {
    private TextUtils2() {
    }

    public static void TextWithStyle(String text, Modifier modifier, TextStyleParams style, int overflow, boolean softWrap, int maxLines, int minLines,
            Object color, AutoSizeRange autoSize, Composer composer, int changed, int defaults) {
        // Overflow, softWrap, minLines and color are ignored here, unlike BasicText.
        PreflopUiBridge.autoSizeText(text, modifier, style.style, maxLines, autoSize.min, autoSize.max, autoSize.step, composer, 0);
    }
}
