/*
 * Holds a fixed set of style values for a hand card: three font sizes, padding, corner radius,
 * background and stroke colors, and stroke width. The no-argument constructor sets every field, so
 * two instances differ only if AppColors.backgroundColor or ColorAlpha.baseColor change between
 * constructions. equals, hashCode and toString all walk the eight fields in declaration order.
 */
package app.welvaro;

import app.builders.BuilderTail;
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

public final class PokerAIHandCardSetting {
    public final long titleFontSize;
    public final long subtitleFontSize;
    public final long potFontSize;
    public final float cardPadding;
    public final float cornerRadius;
    public final long backgroundColor;
    public final long strokeColor;
    public final float strokeWidth;

    public PokerAIHandCardSetting() {
        long titleSize = TextUnitKt.ofInt(15);
        long subtitleSize = TextUnitKt.ofInt(13);
        long potSize = TextUnitKt.ofInt(14);
        long background = AppColors.backgroundColor;
        // The stroke is ColorAlpha.baseColor passed through ColorAlpha.withAlpha with 0.08. Like
        // the background, it is read at construction time.
        long stroke = ColorAlpha.withAlpha(0.08F, ColorAlpha.baseColor);
        this.titleFontSize = titleSize;
        this.subtitleFontSize = subtitleSize;
        this.potFontSize = potSize;
        // Padding, corner radius and stroke width are plain floats. They are compared with
        // DpValue.equal and printed with DpValue.format.
        this.cardPadding = 14;
        this.cornerRadius = 12;
        this.backgroundColor = background;
        this.strokeColor = stroke;
        this.strokeWidth = 1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PokerAIHandCardSetting)) {
            return false;
        }
        PokerAIHandCardSetting pokerAIHandCardSetting = (PokerAIHandCardSetting) other;
        // Sizes, dimensions and colors each use their own equality helper, and all eight fields
        // must match.
        return DensityExtKt.equal(this.titleFontSize, pokerAIHandCardSetting.titleFontSize) && DensityExtKt.equal(this.subtitleFontSize, pokerAIHandCardSetting.subtitleFontSize) && DensityExtKt.equal(this.potFontSize, pokerAIHandCardSetting.potFontSize) && DpValue.equal(this.cardPadding, pokerAIHandCardSetting.cardPadding) && DpValue.equal(this.cornerRadius, pokerAIHandCardSetting.cornerRadius) && ColorAlpha.equal(this.backgroundColor, pokerAIHandCardSetting.backgroundColor) && ColorAlpha.equal(this.strokeColor, pokerAIHandCardSetting.strokeColor) && DpValue.equal(this.strokeWidth, pokerAIHandCardSetting.strokeWidth);
    }

    @Override
    public final int hashCode() {
        DensityCacheEntry[] cache = DensityExtKt.cache;
        // Starts from the title size's hash times 31 and multiplies by 31 before folding in each
        // later field. The stroke width's hash is added last without a multiply, so reordering
        // fields changes every hash.
        int result = HashCombiner.combineLong(HashCombiner.combineLong(Long.hashCode(this.titleFontSize) * 31, 31, this.subtitleFontSize), 31, this.potFontSize);
        result = HashCombiner.combineFloat(this.cardPadding, result, 31);
        result = HashCombiner.combineFloat(this.cornerRadius, result, 31);
        int colorHashBase = ColorAlpha.hashBase;
        HashedLongCompanion companion = HashedLong.COMPANION;
        result = HashCombiner.combineLong(HashCombiner.combineLong(result, 31, this.backgroundColor), 31, this.strokeColor);
        return Float.hashCode(this.strokeWidth) + result;
    }

    @Override
    public final String toString() {
        String titleSize = DensityExtKt.format(this.titleFontSize);
        String subtitleSize = DensityExtKt.format(this.subtitleFontSize);
        String potSize = DensityExtKt.format(this.potFontSize);
        String padding = DpValue.format(this.cardPadding);
        String corner = DpValue.format(this.cornerRadius);
        String background = ColorAlpha.format(this.backgroundColor);
        String stroke = ColorAlpha.format(this.strokeColor);
        String strokeSize = DpValue.format(this.strokeWidth);
        // Labels and values alternate across startBuilder, the two appendFour calls and
        // BuilderTail.finish. Each label introduces the value that follows it, and the closing
        // parenthesis comes last.
        StringBuilder builder = TextTemplates.startBuilder("PokerAIHandCardSetting(titleFontSize=", titleSize, ", subtitleFontSize=", subtitleSize,
                ", potFontSize=");
        ChatTextHelper.appendFour(builder, potSize, ", cardPadding=", padding, ", cornerRadius=");
        ChatTextHelper.appendFour(builder, corner, ", backgroundColor=", background, ", strokeColor=");
        return BuilderTail.finish(builder, stroke, ", strokeWidth=", strokeSize, ")");
    }
}
