/*
 * Holds the fixed font sizes, paddings, avatar size, spacing and background colour of a row
 * layout, all set by the no-argument constructor. equals, hashCode and toString cover the seven
 * fields in declaration order. They use DensityExtKt for the two long font sizes, DpValue for the
 * four float dimensions and ColorAlpha for the long colour. No field depends on caller input, so
 * only the theme colour read at construction can vary.
 */
package app.welvaro;

import app.chat.ChatTextHelper;
import app.graphics.ColorAlpha;
import app.core.Token;
import app.core.Tokens;
import app.hashing.HashMixer;
import app.media.TextUnitKt;
import d0.StringUtils;
import app.text.TextTemplates;
import app.theme.AppColors;
import app.unit.DensityExtKt;
import units.DpValue;
import app.unit.SizeUnit;

public final class PostCommentLikeRowSetting {
    public final long primaryInfoFontSize;
    public final long secondaryInfoFontSize;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final float avatarSize;
    public final float middleSpacing;
    public final long backgroundColor;

    public PostCommentLikeRowSetting() {
        this.primaryInfoFontSize = TextUnitKt.intSp(16);
        this.secondaryInfoFontSize = TextUnitKt.intSp(14);
        this.horizontalPadding = 15;
        // Vertical padding (18) differs from horizontal (15), and equals checks them as separate
        // fields.
        this.verticalPadding = 18;
        this.avatarSize = 40;
        this.middleSpacing = 10;
        this.backgroundColor = AppColors.primarySurface;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostCommentLikeRowSetting)) {
            return false;
        }
        PostCommentLikeRowSetting postCommentLikeRowSetting = (PostCommentLikeRowSetting) obj;
        // A single chain of negated checks means any differing size or dimension returns false
        // before the colour is examined.
        if (!DensityExtKt.areEqual(this.primaryInfoFontSize, postCommentLikeRowSetting.primaryInfoFontSize) || !DensityExtKt.areEqual(this.secondaryInfoFontSize, postCommentLikeRowSetting.secondaryInfoFontSize) || !DpValue.areEqual(this.horizontalPadding, postCommentLikeRowSetting.horizontalPadding) || !DpValue.areEqual(this.verticalPadding, postCommentLikeRowSetting.verticalPadding) || !DpValue.areEqual(this.avatarSize, postCommentLikeRowSetting.avatarSize) || !DpValue.areEqual(this.middleSpacing, postCommentLikeRowSetting.middleSpacing)) {
            return false;
        }
        return ColorAlpha.areEqual(this.backgroundColor, postCommentLikeRowSetting.backgroundColor);
    }

    @Override
    public final int hashCode() {
        SizeUnit[] sizeUnits = DensityExtKt.sizeUnits;
        // Seeds with Long.hashCode(primaryInfoFontSize) * 31 and mixes in the secondary size. The
        // four float dimensions follow, horizontal padding innermost and middle spacing outermost.
        int hash = HashMixer.mixFloat(this.middleSpacing, HashMixer.mixFloat(this.avatarSize, HashMixer.mixFloat(this.verticalPadding, HashMixer.mixFloat(this.horizontalPadding, HashMixer.mixLong(Long.hashCode(this.primaryInfoFontSize) * 31, 31, this.secondaryInfoFontSize), 31), 31), 31), 31);
        int colorMarker = ColorAlpha.marker;
        Token token = Tokens.shared;
        // The background colour's Long.hashCode is added to the mixed value rather than passed
        // through HashMixer.
        return Long.hashCode(this.backgroundColor) + hash;
    }

    @Override
    public final String toString() {
        String primaryInfoFontSizeText = DensityExtKt.format(this.primaryInfoFontSize);
        String secondaryInfoFontSizeText = DensityExtKt.format(this.secondaryInfoFontSize);
        String horizontalPaddingText = DpValue.format(this.horizontalPadding);
        String verticalPaddingText = DpValue.format(this.verticalPadding);
        String avatarSizeText = DpValue.format(this.avatarSize);
        String middleSpacingText = DpValue.format(this.middleSpacing);
        String backgroundColorText = ColorAlpha.format(this.backgroundColor);
        // Formats every field up front, then joins labels and texts into
        // PostCommentLikeRowSetting(primaryInfoFontSize=..., ..., backgroundColor=...).
        StringBuilder builder = TextTemplates.builderOf("PostCommentLikeRowSetting(primaryInfoFontSize=", primaryInfoFontSizeText, ", secondaryInfoFontSize=", secondaryInfoFontSizeText, ", horizontalPadding=");
        ChatTextHelper.appendPairs(builder, horizontalPaddingText, ", verticalPadding=", verticalPaddingText, ", avatarSize=");
        ChatTextHelper.appendPairs(builder, avatarSizeText, ", middleSpacing=", middleSpacingText, ", backgroundColor=");
        return StringUtils.finish(builder, backgroundColorText, ")");
    }
}
