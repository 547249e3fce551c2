package app.welvaro;

import app.chat.ChatTextHelper;
import app.graphics.ColorAlpha;
import app.core.Token;
import app.core.Tokens;
import app.hashing.HashMixer;
import app.media.TextUnitKt;
import app.support.ObjectUtils;
import app.text.TextTemplates;
import app.theme.AppColors;
import app.unit.DensityExtKt;
import units.DpValue;
import app.unit.SizeUnit;

/**
 * Fixed layout values for a trending user card. The available width is fixed at 270 dp rather than
 * passed in.
 */
public final class TrendingUserCardSetting {
    // The waiting half: equals, hashCode and toString; the values and the constructor are built in src/main/java.

    /**
     * All eight fields are compared, with the available width checked last.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrendingUserCardSetting)) {
            return false;
        }
        TrendingUserCardSetting trendingUserCardSetting = (TrendingUserCardSetting) obj;
        if (DensityExtKt.areEqual(this.primaryInfoFontSize, trendingUserCardSetting.primaryInfoFontSize) && DensityExtKt.areEqual(this.secondaryInfoFontSize, trendingUserCardSetting.secondaryInfoFontSize) && DensityExtKt.areEqual(this.contentFontSize, trendingUserCardSetting.contentFontSize) && DpValue.areEqual(this.horizontalPadding, trendingUserCardSetting.horizontalPadding) && DpValue.areEqual(this.avatarSize, trendingUserCardSetting.avatarSize) && DpValue.areEqual(this.coverHeight, trendingUserCardSetting.coverHeight) && ColorAlpha.areEqual(this.backgroundColor, trendingUserCardSetting.backgroundColor)) {
            return DpValue.areEqual(this.availableWidth, trendingUserCardSetting.availableWidth);
        }
        return false;
    }

    /**
     * The available width hash is added after the chain, so it carries no multiplier.
     */
    @Override
    public final int hashCode() {
        SizeUnit[] sizeUnits = DensityExtKt.sizeUnits;
        int hash = HashMixer.mixFloat(this.coverHeight, HashMixer.mixFloat(this.avatarSize, HashMixer.mixFloat(this.horizontalPadding, HashMixer.mixLong(HashMixer.mixLong(Long.hashCode(this.primaryInfoFontSize) * 31, 31, this.secondaryInfoFontSize), 31, this.contentFontSize), 31), 31), 31);
        int colorMarker = ColorAlpha.marker;
        Token token = Tokens.shared;
        return Float.hashCode(this.availableWidth) + HashMixer.mixLong(hash, 31, this.backgroundColor);
    }

    /**
     * The output lists the fields in declaration order.
     */
    @Override
    public final String toString() {
        String primaryInfoFontSizeText = DensityExtKt.format(this.primaryInfoFontSize);
        String secondaryInfoFontSizeText = DensityExtKt.format(this.secondaryInfoFontSize);
        String contentFontSizeText = DensityExtKt.format(this.contentFontSize);
        String horizontalPaddingText = DpValue.format(this.horizontalPadding);
        String avatarSizeText = DpValue.format(this.avatarSize);
        String coverHeightText = DpValue.format(this.coverHeight);
        String backgroundColorText = ColorAlpha.format(this.backgroundColor);
        String availableWidthText = DpValue.format(this.availableWidth);
        StringBuilder builder = TextTemplates.builderOf("TrendingUserCardSetting(primaryInfoFontSize=", primaryInfoFontSizeText, ", secondaryInfoFontSize=", secondaryInfoFontSizeText, ", contentFontSize=");
        ChatTextHelper.appendPairs(builder, contentFontSizeText, ", horizontalPadding=", horizontalPaddingText, ", avatarSize=");
        ChatTextHelper.appendPairs(builder, avatarSizeText, ", coverHeight=", coverHeightText, ", backgroundColor=");
        return ObjectUtils.appendFour(builder, backgroundColorText, ", availableWidth=", availableWidthText, ")");
    }
}
