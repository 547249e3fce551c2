/*
 * Holds the fixed layout values of a trending user card: three font sizes, horizontal padding,
 * avatar size, cover height, background colour and an available width of 270. Unlike
 * TournamentCardSetting, the width here is a constant rather than a constructor argument. equals,
 * hashCode and toString handle the eight fields in one order: primary info, secondary info,
 * content, padding, avatar, cover, background and then width.
 */
package app.welvaro;

import app.media.TextUnitKt;
import app.theme.AppColors;
import app.chat.ChatTextHelper;
import app.graphics.ColorAlpha;
import app.core.Token;
import app.core.Tokens;
import app.hashing.HashMixer;
import app.support.ObjectUtils;
import app.text.TextTemplates;
import app.unit.DensityExtKt;
import units.DpValue;
import app.unit.SizeUnit;

public final class TrendingUserCardSetting {
    public final float avatarSize;
    public final long backgroundColor;
    public final long contentFontSize;
    public final float coverHeight;
    public final float horizontalPadding;
    public final long primaryInfoFontSize;
    public final long secondaryInfoFontSize;
    public final float availableWidth;

    public TrendingUserCardSetting() {
        // The primary info size is fractional, so it uses doubleSp, while the two 15sp sizes use
        // intSp; all three are long values.
        this.primaryInfoFontSize = TextUnitKt.doubleSp(15.5d);
        this.secondaryInfoFontSize = TextUnitKt.intSp(15);
        this.contentFontSize = TextUnitKt.intSp(15);
        this.horizontalPadding = 12;
        this.avatarSize = 52;
        this.coverHeight = 120;
        this.backgroundColor = AppColors.primarySurface;
        // Fixed at 270 rather than passed in, so every instance reports the same width.
        this.availableWidth = 270;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrendingUserCardSetting)) {
            return false;
        }
        TrendingUserCardSetting trendingUserCardSetting = (TrendingUserCardSetting) obj;
        // The first seven checks form one chain, and the first failure returns false; only when
        // all hold does availableWidth decide.
        if (DensityExtKt.areEqual(this.primaryInfoFontSize, trendingUserCardSetting.primaryInfoFontSize) && DensityExtKt.areEqual(this.secondaryInfoFontSize, trendingUserCardSetting.secondaryInfoFontSize) && DensityExtKt.areEqual(this.contentFontSize, trendingUserCardSetting.contentFontSize) && DpValue.areEqual(this.horizontalPadding, trendingUserCardSetting.horizontalPadding) && DpValue.areEqual(this.avatarSize, trendingUserCardSetting.avatarSize) && DpValue.areEqual(this.coverHeight, trendingUserCardSetting.coverHeight) && ColorAlpha.areEqual(this.backgroundColor, trendingUserCardSetting.backgroundColor)) {
            return DpValue.areEqual(this.availableWidth, trendingUserCardSetting.availableWidth);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        SizeUnit[] sizeUnits = DensityExtKt.sizeUnits;
        // Seeds with Long.hashCode(primaryInfoFontSize) * 31, then mixes the other two sizes and
        // the padding, avatar and cover dimensions in equals order.
        int hash = HashMixer.mixFloat(this.coverHeight, HashMixer.mixFloat(this.avatarSize, HashMixer.mixFloat(this.horizontalPadding, HashMixer.mixLong(HashMixer.mixLong(Long.hashCode(this.primaryInfoFontSize) * 31, 31, this.secondaryInfoFontSize), 31, this.contentFontSize), 31), 31), 31);
        int colorMarker = ColorAlpha.marker;
        Token token = Tokens.shared;
        // The background colour is mixed in, and availableWidth's Float.hashCode is added last.
        return Float.hashCode(this.availableWidth) + HashMixer.mixLong(hash, 31, this.backgroundColor);
    }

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
        // The text lists fields in equals order and ends with the width, e.g.
        // TrendingUserCardSetting(primaryInfoFontSize=..., ..., availableWidth=...).
        StringBuilder builder = TextTemplates.builderOf("TrendingUserCardSetting(primaryInfoFontSize=", primaryInfoFontSizeText, ", secondaryInfoFontSize=", secondaryInfoFontSizeText, ", contentFontSize=");
        ChatTextHelper.appendPairs(builder, contentFontSizeText, ", horizontalPadding=", horizontalPaddingText, ", avatarSize=");
        ChatTextHelper.appendPairs(builder, avatarSizeText, ", coverHeight=", coverHeightText, ", backgroundColor=");
        return ObjectUtils.appendFour(builder, backgroundColorText, ", availableWidth=", availableWidthText, ")");
    }
}
