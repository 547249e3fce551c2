/*
 * Holds the style values for a featured news card. The available width comes from the caller;
 * every other field is fixed in the constructor or read from AppColors. equals, hashCode and
 * toString cover all nine fields in declaration order, each through the helper that fits its kind,
 * so a new field needs all three updated together.
 */
package app.welvaro;

import app.chat.ChatTextHelper;
import app.graphics.ColorAlpha;
import app.hashing.IntHashCombiner;
import app.lang.HashedLong;
import app.lang.HashedLongCompanion;
import app.media.TextUnitKt;
import d0.StringUtils;
import app.theme.AppColors;
import app.units.DensityCacheEntry;
import app.units.DensityExtKt;
import units.DpValue;
import app.util.HashCombiner;

public final class FeaturedNewsCardSetting {
    public final float availableWidth;
    public final float coverHeightRatio;
    public final long titleFontSize;
    public final long contentFontSize;
    public final long dateFontSize;
    public final int titleLineLimit;
    public final int contentLineLimit;
    public final float cornerRadius;
    public final long backgroundColor;

    public FeaturedNewsCardSetting(float availableWidth) {
        // Font sizes are stored as long values from TextUnitKt. They are later compared with
        // DensityExtKt.equal and printed with DensityExtKt.format.
        long titleSize = TextUnitKt.ofInt(17);
        long contentSize = TextUnitKt.ofInt(14);
        long dateSize = TextUnitKt.ofInt(13);
        // The color is read once, here, so a later change to AppColors.backgroundColor does not
        // reach instances already built.
        long background = AppColors.backgroundColor;
        this.availableWidth = availableWidth;
        this.coverHeightRatio = 0.5625F;
        this.titleFontSize = titleSize;
        this.contentFontSize = contentSize;
        this.dateFontSize = dateSize;
        this.titleLineLimit = 2;
        this.contentLineLimit = 3;
        this.cornerRadius = 12;
        this.backgroundColor = background;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeaturedNewsCardSetting)) {
            return false;
        }
        FeaturedNewsCardSetting featuredNewsCardSetting = (FeaturedNewsCardSetting) other;
        // The one float without a unit helper goes through Float.compare, so NaN matches NaN and
        // 0.0 does not match -0.0.
        return DpValue.equal(this.availableWidth, featuredNewsCardSetting.availableWidth) && Float.compare(this.coverHeightRatio, featuredNewsCardSetting.coverHeightRatio) == 0 && DensityExtKt.equal(this.titleFontSize, featuredNewsCardSetting.titleFontSize) && DensityExtKt.equal(this.contentFontSize, featuredNewsCardSetting.contentFontSize) && DensityExtKt.equal(this.dateFontSize, featuredNewsCardSetting.dateFontSize) && this.titleLineLimit == featuredNewsCardSetting.titleLineLimit && this.contentLineLimit == featuredNewsCardSetting.contentLineLimit && DpValue.equal(this.cornerRadius, featuredNewsCardSetting.cornerRadius) && ColorAlpha.equal(this.backgroundColor, featuredNewsCardSetting.backgroundColor);
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with the width's hash times 31, then folds in each later field with
        // multiplier 31. The background color's hash is added last without a further multiply.
        int result = Float.hashCode(this.availableWidth) * 31;
        result = HashCombiner.combineFloat(this.coverHeightRatio, result, 31);
        DensityCacheEntry[] cache = DensityExtKt.cache;
        result = HashCombiner.combineLong(HashCombiner.combineLong(HashCombiner.combineLong(result, 31, this.titleFontSize), 31, this.contentFontSize), 31, this.dateFontSize);
        result = IntHashCombiner.combineInt(this.titleLineLimit, result, 31);
        result = IntHashCombiner.combineInt(this.contentLineLimit, result, 31);
        result = HashCombiner.combineFloat(this.cornerRadius, result, 31);
        int colorHashBase = ColorAlpha.hashBase;
        HashedLongCompanion companion = HashedLong.COMPANION;
        return Long.hashCode(this.backgroundColor) + result;
    }

    @Override
    public final String toString() {
        // The dimensional fields are formatted by their helpers before the builder starts.
        // coverHeightRatio and the two line limits are appended as plain numbers.
        String width = DpValue.format(this.availableWidth);
        String titleSize = DensityExtKt.format(this.titleFontSize);
        String contentSize = DensityExtKt.format(this.contentFontSize);
        String dateSize = DensityExtKt.format(this.dateFontSize);
        String corner = DpValue.format(this.cornerRadius);
        String background = ColorAlpha.format(this.backgroundColor);
        StringBuilder builder = new StringBuilder("FeaturedNewsCardSetting(availableWidth=");
        builder.append(width);
        builder.append(", coverHeightRatio=");
        builder.append(this.coverHeightRatio);
        builder.append(", titleFontSize=");
        // The arguments alternate value and label, so each label must sit directly before its
        // field's value.
        ChatTextHelper.appendFour(builder, titleSize, ", contentFontSize=", contentSize, ", dateFontSize=");
        return StringUtils.appendAndBuild(builder.append(dateSize).append(", titleLineLimit=").append(this.titleLineLimit).append(", contentLineLimit=")
                .append(this.contentLineLimit).append(", cornerRadius=").append(corner).append(", backgroundColor="), background, ")");
    }
}
