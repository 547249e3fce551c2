/*
 * Holds the fixed layout values of a comment card: three font sizes, a five-line content limit,
 * two paddings, avatar size, middle spacing, background and corner radius. The no-argument
 * constructor sets every field, so instances carry no caller input. equals compares the ten fields
 * in declaration order with the helper suited to each unit. hashCode folds them in that same
 * order, and toString prints them with their names in that order too.
 */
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
import app.viewmodel.AnimationCleanup;

public final class PostCommentCardSetting {
    public final long primaryInfoFontSize;
    public final long secondaryInfoFontSize;
    public final long contentFontSize;
    public final int contentLineLimit;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final float avatarSize;
    public final float middleSpacing;
    public final long backgroundColor;
    public final float cornerRadius;

    public PostCommentCardSetting() {
        this.primaryInfoFontSize = TextUnitKt.intSp(14);
        this.secondaryInfoFontSize = TextUnitKt.intSp(12);
        this.contentFontSize = TextUnitKt.intSp(15);
        // The line limit is a plain int, so equals uses != and hashCode mixes it with
        // AnimationCleanup.mixInt rather than the float or long mixers.
        this.contentLineLimit = 5;
        this.horizontalPadding = 15;
        this.verticalPadding = 15;
        this.avatarSize = 30;
        this.middleSpacing = 10;
        // Background is read from AppColors.secondarySurface when the instance is built, not from
        // primarySurface as most other setting classes here use.
        this.backgroundColor = AppColors.secondarySurface;
        this.cornerRadius = 8;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostCommentCardSetting)) {
            return false;
        }
        PostCommentCardSetting postCommentCardSetting = (PostCommentCardSetting) obj;
        // Returns false at the first differing field among the first seven; middleSpacing,
        // background and corner radius are checked below in declaration order.
        if (!DensityExtKt.areEqual(this.primaryInfoFontSize, postCommentCardSetting.primaryInfoFontSize) || !DensityExtKt.areEqual(this.secondaryInfoFontSize, postCommentCardSetting.secondaryInfoFontSize) || !DensityExtKt.areEqual(this.contentFontSize, postCommentCardSetting.contentFontSize) || this.contentLineLimit != postCommentCardSetting.contentLineLimit || !DpValue.areEqual(this.horizontalPadding, postCommentCardSetting.horizontalPadding) || !DpValue.areEqual(this.verticalPadding, postCommentCardSetting.verticalPadding) || !DpValue.areEqual(this.avatarSize, postCommentCardSetting.avatarSize)) {
            return false;
        }
        if (!DpValue.areEqual(this.middleSpacing, postCommentCardSetting.middleSpacing)) {
            return false;
        }
        return ColorAlpha.areEqual(this.backgroundColor, postCommentCardSetting.backgroundColor) && DpValue.areEqual(this.cornerRadius, postCommentCardSetting.cornerRadius);
    }

    @Override
    public final int hashCode() {
        SizeUnit[] sizeUnits = DensityExtKt.sizeUnits;
        // Seeds with Long.hashCode(primaryInfoFontSize) * 31, with int overflow wrapping silently.
        // The mixers are nested so the innermost call handles the earliest field and the outermost
        // handles middleSpacing.
        int hash = HashMixer.mixFloat(this.middleSpacing, HashMixer.mixFloat(this.avatarSize, HashMixer.mixFloat(this.verticalPadding, HashMixer.mixFloat(this.horizontalPadding, AnimationCleanup.mixInt(this.contentLineLimit, HashMixer.mixLong(HashMixer.mixLong(Long.hashCode(this.primaryInfoFontSize) * 31, 31, this.secondaryInfoFontSize), 31, this.contentFontSize), 31), 31), 31), 31), 31);
        int colorMarker = ColorAlpha.marker;
        Token token = Tokens.shared;
        // Background colour is mixed into the running hash, and cornerRadius's Float.hashCode is
        // added last instead of mixed.
        return Float.hashCode(this.cornerRadius) + HashMixer.mixLong(hash, 31, this.backgroundColor);
    }

    @Override
    public final String toString() {
        String primaryInfoFontSizeText = DensityExtKt.format(this.primaryInfoFontSize);
        String secondaryInfoFontSizeText = DensityExtKt.format(this.secondaryInfoFontSize);
        String contentFontSizeText = DensityExtKt.format(this.contentFontSize);
        String horizontalPaddingText = DpValue.format(this.horizontalPadding);
        String verticalPaddingText = DpValue.format(this.verticalPadding);
        String avatarSizeText = DpValue.format(this.avatarSize);
        String middleSpacingText = DpValue.format(this.middleSpacing);
        String backgroundColorText = ColorAlpha.format(this.backgroundColor);
        String cornerRadiusText = DpValue.format(this.cornerRadius);
        // Every field is formatted first, and the literal labels travel with each text so the
        // output reads PostCommentCardSetting(primaryInfoFontSize=..., ..., cornerRadius=...).
        StringBuilder builder = TextTemplates.builderOf("PostCommentCardSetting(primaryInfoFontSize=", primaryInfoFontSizeText, ", secondaryInfoFontSize=", secondaryInfoFontSizeText, ", contentFontSize=");
        builder.append(contentFontSizeText);
        builder.append(", contentLineLimit=");
        // The limit is appended as a raw int, giving contentLineLimit=5 for every instance.
        builder.append(this.contentLineLimit);
        builder.append(", horizontalPadding=");
        ChatTextHelper.appendPairs(builder, horizontalPaddingText, ", verticalPadding=", verticalPaddingText, ", avatarSize=");
        ChatTextHelper.appendPairs(builder, avatarSizeText, ", middleSpacing=", middleSpacingText, ", backgroundColor=");
        return ObjectUtils.appendFour(builder, backgroundColorText, ", cornerRadius=", cornerRadiusText, ")");
    }
}
