/*
 * Holds every argument of one renderCardText call so that the call can be repeated later with
 * whatever Composer the caller supplies. invoke takes a Composer and an Integer and derives two
 * flag words from the stored ones through ComposeUpdater.updateChangedFlags. It then hands all
 * stored values, in the order they were captured, to CardTextKt.renderCardText. Every field is
 * final and set once in the constructor, so each invoke renders from the same inputs.
 */
package app.ui.profile;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.actions.ComposeUpdater;
import app.fonts.FontWeight;
import units.DpValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final long textSize;
    /**
     * Holds a Compose FontWeight and is passed unchanged to renderCardText in this position.
     */
    public final androidx.compose.ui.text.font.FontWeight textStyle;
    public final long lineHeight;
    public final long letterSpacing;
    /**
     * Holds a DpValue and is passed unchanged to renderCardText in the slot after letterSpacing.
     */
    public final DpValue fontFamily;
    public final long color;
    public final Integer maxLines;
    public final Integer minLines;
    public final Modifier modifier;
    /**
     * flags and changed are the stored flag words; invoke derives new words from them on every
     * call and never passes these raw values on.
     */
    public final int flags;
    public final int changed;
    public final int defaultFlags;
    public final int mode;

    public ComposableContent(String title, String subtitle, boolean enabled, long textSize, androidx.compose.ui.text.font.FontWeight textStyle, long lineHeight, long letterSpacing, DpValue fontFamily, long color, Integer maxLines, Integer minLines, Modifier modifier, int flags, int changed, int defaultFlags, int mode) {
        this.mode = mode;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.textSize = textSize;
        this.textStyle = textStyle;
        this.lineHeight = lineHeight;
        this.letterSpacing = letterSpacing;
        this.fontFamily = fontFamily;
        this.color = color;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.modifier = modifier;
        this.flags = flags;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Both branches run identical steps, so mode only tells instances apart and does not
        // change what is rendered.
        switch (mode) {
            case 0:
                ((Integer) obj2).intValue();
                // Bit 0 is forced on before conversion, so stored flags 6 reach the converter as
                // 7, while changed is converted without that bit.
                int flags = ComposeUpdater.updateChangedFlags(this.flags | 1);
                int changed = ComposeUpdater.updateChangedFlags(this.changed);
                CardTextKt.renderCardText(title, subtitle, enabled, textSize, textStyle, lineHeight, letterSpacing, fontFamily, color, maxLines, minLines, modifier, composer, flags, changed, defaultFlags);
                return Unit.INSTANCE;
            default:
                ((Integer) obj2).intValue();
                int flags2 = ComposeUpdater.updateChangedFlags(this.flags | 1);
                int changed2 = ComposeUpdater.updateChangedFlags(this.changed);
                CardTextKt.renderCardText(title, subtitle, enabled, textSize, textStyle, lineHeight, letterSpacing, fontFamily, color, maxLines, minLines, modifier, composer, flags2, changed2, defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
