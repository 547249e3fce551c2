/*
 * Holds fixed styling values for a hand card: three text sizes, padding, corner radius, background
 * and stroke colors, and stroke width. The no-argument constructor fills every field from
 * constants and theme colors, so no caller input reaches an instance. equals, hashCode and
 * toString cover all eight fields through the size, dimension and color helpers.
 */
package app.welvaro;

import app.graphics.ColorAlpha;
import hashing.HashCombine;
import helpers.ChatTextHelper;
import app.media.SpUnits;
import runtime.Marker;
import runtime.Markers;
import text.TextTemplates;
import textjoin.TextJoin;
import app.theme.AppColors;
import units.DpValue;
import units.TextSize;
import units.TextSizeType;

public final class WelroBexHandCardSetting {
    public final long titleFontSize;
    public final long subtitleFontSize;
    public final long potFontSize;
    public final float cardPadding;
    public final float cornerRadius;
    public final long backgroundColor;
    public final long strokeColor;
    public final float strokeWidth;

    public boolean equals(Object o) {
        if (this==o) return true;
        if (!(o instanceof WelroBexHandCardSetting)) {
            return false;
        }
        WelroBexHandCardSetting other = (WelroBexHandCardSetting) o;
        // Each field is compared with the helper for its kind, and the chain stops at the first
        // field that differs.
        return TextSize.equal(this.titleFontSize, other.titleFontSize) && TextSize.equal(this.subtitleFontSize, other.subtitleFontSize) && TextSize.equal(this.potFontSize, other.potFontSize) && DpValue.equal(this.cardPadding, other.cardPadding) && DpValue.equal(this.cornerRadius, other.cornerRadius) && ColorAlpha.equal(this.backgroundColor, other.backgroundColor) && ColorAlpha.equal(this.strokeColor, other.strokeColor) && DpValue.equal(this.strokeWidth, other.strokeWidth);
    }

    public int hashCode() {
        TextSizeType[] sizeTypes = TextSize.types;
        // static reads whose values are not used
        int colorSeed = ColorAlpha.hashSeed;
        Marker marker = Markers.current;
        // Read from the inside out: the hash of titleFontSize times 31 starts it. The subtitle and
        // pot sizes, card padding, corner radius, background color and stroke color are mixed in,
        // each with factor 31. The hash of strokeWidth is added last with no multiplier.
        return Float.hashCode(this.strokeWidth) + HashCombine.mixLong(HashCombine.mixLong(HashCombine.mixFloat(this.cornerRadius, HashCombine.mixFloat(this.cardPadding, HashCombine.mixLong(HashCombine.mixLong(Long.hashCode(this.titleFontSize) * 31, 31, this.subtitleFontSize), 31, this.potFontSize), 31), 31), 31, this.backgroundColor), 31, this.strokeColor);
    }

    public String toString() {
        StringBuilder i = TextTemplates.begin("WelroBexHandCardSetting(titleFontSize=", TextSize.describe(this.titleFontSize), ", subtitleFontSize=", TextSize.describe(this.subtitleFontSize), ", potFontSize=");
        ChatTextHelper.appendAll(i, TextSize.describe(this.potFontSize), ", cardPadding=", DpValue.describe(this.cardPadding), ", cornerRadius=");
        ChatTextHelper.appendAll(i, DpValue.describe(this.cornerRadius), ", backgroundColor=", ColorAlpha.describe(this.backgroundColor), ", strokeColor=");
        // The stroke color text, the strokeWidth label and value, and the closing ")" are all
        // passed to TextJoin.finishWith to end the string.
        return TextJoin.finishWith(i, ColorAlpha.describe(this.strokeColor), ", strokeWidth=", DpValue.describe(this.strokeWidth), ")");
    }

    public WelroBexHandCardSetting() {
        this.titleFontSize = SpUnits.fromInt(16);
        // 13.5 is the only fractional size, so it uses SpUnits.fromDouble instead of fromInt.
        this.subtitleFontSize = SpUnits.fromDouble(13.5d);
        this.potFontSize = SpUnits.fromInt(14);
        this.cardPadding = 14;
        this.cornerRadius = 12;
        this.backgroundColor = AppColors.cardBackground;
        // The stroke color is ColorAlpha.defaultColor passed with factor 0.06f to
        // ColorAlpha.withAlpha.
        this.strokeColor = ColorAlpha.withAlpha(0.06f, ColorAlpha.defaultColor);
        this.strokeWidth = 1;
    }
}
