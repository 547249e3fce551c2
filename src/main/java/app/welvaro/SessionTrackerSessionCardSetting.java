/*
 * Holds style values for a tracker session card: four font sizes, three net colors, corner radius,
 * background and stroke colors, stroke width, and whether dialog buttons are included. The
 * constructor takes four arguments plus a bit mask that swaps chosen arguments for defaults; the
 * font sizes, net colors and corner radius are always fixed. equals, hashCode and toString cover
 * all twelve fields in declaration order, so a new field needs all three changed together.
 */
package app.welvaro;

import app.chat.ChatTextHelper;
import app.graphics.ColorAlpha;
import app.lang.HashedLong;
import app.lang.HashedLongCompanion;
import app.media.TextUnitKt;
import app.text.TextTemplates;
import app.theme.AppColors;
import app.units.DensityCacheEntry;
import app.units.DensityExtKt;
import units.DpValue;
import app.util.HashCombiner;

public final class SessionTrackerSessionCardSetting {
    public final long titleFontSize;
    public final long subtitleFontSize;
    public final long metaFontSize;
    public final long netFontSize;
    public final long positiveNetColor;
    public final long negativeNetColor;
    public final long neutralNetColor;
    public final float cornerRadius;
    public final long backgroundColor;
    public final long strokeColor;
    public final float strokeWidth;
    public final boolean includeDialogButtons;

    public SessionTrackerSessionCardSetting(float strokeWidth, int defaultsMask, long backgroundColor, long strokeColor) {
        long titleSize = TextUnitKt.ofInt(16);
        // Sizes that are not whole numbers, 13.5 and 14.5, go through TextUnitKt.ofDouble; whole
        // sizes use ofInt.
        long subtitleSize = TextUnitKt.ofDouble(13.5);
        long metaSize = TextUnitKt.ofInt(13);
        long netSize = TextUnitKt.ofDouble(14.5);
        // The net colors are read from AppColors once, so later changes to those fields do not
        // reach existing instances.
        long positive = AppColors.positiveNetColor;
        long negative = AppColors.negativeNetColor;
        long neutral = AppColors.neutralNetColor;
        // Bits set in defaultsMask replace the matching argument with its default value.
        long background = (defaultsMask & 0x100) != 0 ? AppColors.backgroundColor : backgroundColor;
        if ((defaultsMask & 0x200) != 0) {
            // The default stroke is ColorAlpha.baseColor with alpha 0.06, read at construction
            // time.
            strokeColor = ColorAlpha.withAlpha(0.06F, ColorAlpha.baseColor);
        }
        float corner = 12;
        float stroke = (defaultsMask & 0x400) != 0 ? 1 : strokeWidth;
        // This bit has no matching argument: when set it turns the buttons off, and when clear
        // they are on. Mask 0xF00 therefore yields every default and no buttons.
        boolean includeButtons = (defaultsMask & 0x800) == 0;
        this.titleFontSize = titleSize;
        this.subtitleFontSize = subtitleSize;
        this.metaFontSize = metaSize;
        this.netFontSize = netSize;
        this.positiveNetColor = positive;
        this.negativeNetColor = negative;
        this.neutralNetColor = neutral;
        this.cornerRadius = corner;
        this.backgroundColor = background;
        this.strokeColor = strokeColor;
        this.strokeWidth = stroke;
        this.includeDialogButtons = includeButtons;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionTrackerSessionCardSetting)) {
            return false;
        }
        SessionTrackerSessionCardSetting sessionTrackerSessionCardSetting = (SessionTrackerSessionCardSetting) other;
        // All twelve fields must match. Each goes through the helper for its kind, and the boolean
        // is compared directly.
        return DensityExtKt.equal(this.titleFontSize, sessionTrackerSessionCardSetting.titleFontSize) && DensityExtKt.equal(this.subtitleFontSize, sessionTrackerSessionCardSetting.subtitleFontSize) && DensityExtKt.equal(this.metaFontSize, sessionTrackerSessionCardSetting.metaFontSize) && DensityExtKt.equal(this.netFontSize, sessionTrackerSessionCardSetting.netFontSize) && ColorAlpha.equal(this.positiveNetColor, sessionTrackerSessionCardSetting.positiveNetColor) && ColorAlpha.equal(this.negativeNetColor, sessionTrackerSessionCardSetting.negativeNetColor) && ColorAlpha.equal(this.neutralNetColor, sessionTrackerSessionCardSetting.neutralNetColor) && DpValue.equal(this.cornerRadius, sessionTrackerSessionCardSetting.cornerRadius) && ColorAlpha.equal(this.backgroundColor, sessionTrackerSessionCardSetting.backgroundColor) && ColorAlpha.equal(this.strokeColor, sessionTrackerSessionCardSetting.strokeColor) && DpValue.equal(this.strokeWidth, sessionTrackerSessionCardSetting.strokeWidth) && this.includeDialogButtons == sessionTrackerSessionCardSetting.includeDialogButtons;
    }

    @Override
    public final int hashCode() {
        DensityCacheEntry[] cache = DensityExtKt.cache;
        // Multiplies by 31 before folding in each field from title size through stroke width. The
        // boolean's hash is added last without a multiply.
        int result = HashCombiner.combineLong(HashCombiner.combineLong(HashCombiner.combineLong(Long.hashCode(this.titleFontSize) * 31, 31, this.subtitleFontSize), 31, this.metaFontSize), 31, this.netFontSize);
        int colorHashBase = ColorAlpha.hashBase;
        HashedLongCompanion companion = HashedLong.COMPANION;
        result = HashCombiner.combineLong(HashCombiner.combineLong(HashCombiner.combineLong(result, 31, this.positiveNetColor), 31, this.negativeNetColor), 31, this.neutralNetColor);
        result = HashCombiner.combineLong(HashCombiner.combineLong(HashCombiner.combineFloat(this.cornerRadius, result, 31), 31, this.backgroundColor), 31, this.strokeColor);
        result = HashCombiner.combineFloat(this.strokeWidth, result, 31);
        return Boolean.hashCode(this.includeDialogButtons) + result;
    }

    @Override
    public final String toString() {
        String titleSize = DensityExtKt.format(this.titleFontSize);
        String subtitleSize = DensityExtKt.format(this.subtitleFontSize);
        String metaSize = DensityExtKt.format(this.metaFontSize);
        String netSize = DensityExtKt.format(this.netFontSize);
        String positive = ColorAlpha.format(this.positiveNetColor);
        String negative = ColorAlpha.format(this.negativeNetColor);
        String neutral = ColorAlpha.format(this.neutralNetColor);
        String corner = DpValue.format(this.cornerRadius);
        String background = ColorAlpha.format(this.backgroundColor);
        String stroke = ColorAlpha.format(this.strokeColor);
        String strokeSize = DpValue.format(this.strokeWidth);
        // Labels and values alternate through startBuilder and the four appendFour calls, and each
        // label introduces the value after it. The final append adds the boolean and the closing
        // parenthesis.
        StringBuilder builder = TextTemplates.startBuilder("SessionTrackerSessionCardSetting(titleFontSize=", titleSize, ", subtitleFontSize=", subtitleSize,
                ", metaFontSize=");
        ChatTextHelper.appendFour(builder, metaSize, ", netFontSize=", netSize, ", positiveNetColor=");
        ChatTextHelper.appendFour(builder, positive, ", negativeNetColor=", negative, ", neutralNetColor=");
        ChatTextHelper.appendFour(builder, neutral, ", cornerRadius=", corner, ", backgroundColor=");
        ChatTextHelper.appendFour(builder, background, ", strokeColor=", stroke, ", strokeWidth=");
        return builder.append(strokeSize).append(", includeDialogButtons=").append(this.includeDialogButtons).append(")").toString();
    }
}
