/*
 * Holds the sizes, colours and flags of a post card, built from constructor arguments filtered
 * through a bit mask of defaults. The constructor first resolves every value into a local and only
 * then assigns the fields, so the mask alone decides whether an argument is kept or replaced.
 * Title and content font sizes, both paddings and the line limit never come from an argument.
 * equals, hashCode and toString each cover all seventeen fields in declaration order, using
 * DensityExtKt for long sizes, DpValue for float dimensions and ColorAlpha for long colours.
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
import app.viewmodel.AnimationCleanup;

public final class PostCardSetting {
    public final long primaryInfoFontSize;
    public final long secondaryInfoFontSize;
    public final long titleFontSize;
    public final long contentFontSize;
    public final int contentLineLimit;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final float avatarSize;
    public final long backgroundColor;
    public final float cornerRadius;
    public final long strokeColor;
    public final float strokeWidth;
    public final long secondaryInfoColor;
    public final long dividerColor;
    public final boolean includeDialogButtons;
    public final boolean includeFeaturedIcon;
    public final float availableWidth;

    // Each set bit of defaultsMask selects the default for the matching setting.
    public PostCardSetting(long primaryInfoFontSize, long secondaryInfoFontSize, float avatarSize, long backgroundColor, float cornerRadius, long strokeColor, float strokeWidth, long secondaryInfoColor, long dividerColor, float availableWidth, int defaultsMask) {
        // Bits 1 and 2 swap the two info font sizes for 16sp and 14sp. Bits 4, 8, 32 and 64 are
        // read by nothing in this constructor, so setting them changes no field.
        long primaryInfoFontSizeValue = (defaultsMask & 1) != 0 ? TextUnitKt.intSp(16) : primaryInfoFontSize;
        long secondaryInfoFontSizeValue = (defaultsMask & 2) != 0 ? TextUnitKt.intSp(14) : secondaryInfoFontSize;
        // Title and content sizes ignore both the mask and the arguments, and are always 16sp and
        // 15sp.
        long titleFontSizeValue = TextUnitKt.intSp(16);
        long contentFontSizeValue = TextUnitKt.intSp(15);
        // Bits 128 through 8192 each replace one argument with a default. They cover avatar size
        // (40), background (primarySurface), corner radius (5), stroke colour (baseColor at 0.06
        // alpha), stroke width (1), secondary info colour (secondaryText) and divider colour
        // (secondarySurface). A clear bit keeps the caller's value.
        float avatarSizeValue = (defaultsMask & 128) != 0 ? 40 : avatarSize;
        long backgroundColorValue = (defaultsMask & 256) != 0 ? AppColors.primarySurface : backgroundColor;
        float cornerRadiusValue = (defaultsMask & 512) != 0 ? 5 : cornerRadius;
        long strokeColorValue = (defaultsMask & 1024) != 0 ? ColorAlpha.withAlpha(0.06f, ColorAlpha.baseColor) : strokeColor;
        float strokeWidthValue = (defaultsMask & 2048) != 0 ? 1 : strokeWidth;
        long secondaryInfoColorValue = (defaultsMask & 4096) != 0 ? AppColors.secondaryText : secondaryInfoColor;
        long dividerColorValue = (defaultsMask & 8192) != 0 ? AppColors.secondarySurface : dividerColor;
        // Bit 16 has no matching argument: set gives a limit of 6 lines, clear gives 2. For
        // example, mask 129 (1 + 128) yields primaryInfoFontSize 16sp, avatarSize 40 and
        // contentLineLimit 2, and every other mask-guarded value comes from its argument.
        int contentLineLimitValue = (defaultsMask & 16) != 0 ? 6 : 2;
        this.primaryInfoFontSize = primaryInfoFontSizeValue;
        this.secondaryInfoFontSize = secondaryInfoFontSizeValue;
        this.titleFontSize = titleFontSizeValue;
        this.contentFontSize = contentFontSizeValue;
        this.contentLineLimit = contentLineLimitValue;
        // Both paddings are fixed at 15 whatever the arguments or mask.
        this.horizontalPadding = 15;
        this.verticalPadding = 15;
        this.avatarSize = avatarSizeValue;
        this.backgroundColor = backgroundColorValue;
        this.cornerRadius = cornerRadiusValue;
        this.strokeColor = strokeColorValue;
        this.strokeWidth = strokeWidthValue;
        this.secondaryInfoColor = secondaryInfoColorValue;
        this.dividerColor = dividerColorValue;
        // The two flags read the mask in opposite senses. Bit 16384 turns dialog buttons on, while
        // bit 32768 turns the featured icon off, so mask 0 gives includeDialogButtons false and
        // includeFeaturedIcon true.
        this.includeDialogButtons = (defaultsMask & 16384) != 0;
        this.includeFeaturedIcon = (defaultsMask & 32768) == 0;
        // availableWidth has no mask bit and is always stored exactly as passed, with no range
        // check.
        this.availableWidth = availableWidth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostCardSetting)) {
            return false;
        }
        PostCardSetting postCardSetting = (PostCardSetting) obj;
        // The int limit and both booleans are compared with ==, the rest through their unit
        // helpers. The chain stops at the first mismatch, so availableWidth is only reached when
        // the other sixteen fields agree.
        if (DensityExtKt.areEqual(this.primaryInfoFontSize, postCardSetting.primaryInfoFontSize) && DensityExtKt.areEqual(this.secondaryInfoFontSize, postCardSetting.secondaryInfoFontSize) && DensityExtKt.areEqual(this.titleFontSize, postCardSetting.titleFontSize) && DensityExtKt.areEqual(this.contentFontSize, postCardSetting.contentFontSize) && this.contentLineLimit == postCardSetting.contentLineLimit && DpValue.areEqual(this.horizontalPadding, postCardSetting.horizontalPadding) && DpValue.areEqual(this.verticalPadding, postCardSetting.verticalPadding) && DpValue.areEqual(this.avatarSize, postCardSetting.avatarSize) && ColorAlpha.areEqual(this.backgroundColor, postCardSetting.backgroundColor) && DpValue.areEqual(this.cornerRadius, postCardSetting.cornerRadius) && ColorAlpha.areEqual(this.strokeColor, postCardSetting.strokeColor) && DpValue.areEqual(this.strokeWidth, postCardSetting.strokeWidth) && ColorAlpha.areEqual(this.secondaryInfoColor, postCardSetting.secondaryInfoColor) && ColorAlpha.areEqual(this.dividerColor, postCardSetting.dividerColor) && this.includeDialogButtons == postCardSetting.includeDialogButtons && this.includeFeaturedIcon == postCardSetting.includeFeaturedIcon) {
            return DpValue.areEqual(this.availableWidth, postCardSetting.availableWidth);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        SizeUnit[] sizeUnits = DensityExtKt.sizeUnits;
        // Seeds with Long.hashCode(primaryInfoFontSize) * 31 and folds in the other three sizes.
        // It then mixes the int line limit through AnimationCleanup.mixInt rather than a float or
        // long mixer.
        int hash = AnimationCleanup.mixInt(this.contentLineLimit, HashMixer.mixLong(HashMixer.mixLong(HashMixer.mixLong(Long.hashCode(this.primaryInfoFontSize) * 31, 31, this.secondaryInfoFontSize), 31, this.titleFontSize), 31, this.contentFontSize), 31);
        // Horizontal padding, vertical padding and avatar size are folded in the same order equals
        // checks them.
        hash = HashMixer.mixFloat(this.avatarSize, HashMixer.mixFloat(this.verticalPadding, HashMixer.mixFloat(this.horizontalPadding, hash, 31), 31), 31);
        int colorMarker = ColorAlpha.marker;
        Token token = Tokens.shared;
        // Reading from the innermost call outward, this mixes background, corner radius, stroke
        // colour, stroke width, secondary info colour, divider colour and then both flags.
        // availableWidth's Float.hashCode is added at the end instead of mixed.
        return Float.hashCode(this.availableWidth) + HashMixer.mixBoolean(HashMixer.mixBoolean(HashMixer.mixLong(HashMixer.mixLong(HashMixer.mixFloat(this.strokeWidth, HashMixer.mixLong(HashMixer.mixFloat(this.cornerRadius, HashMixer.mixLong(hash, 31, this.backgroundColor), 31), 31, this.strokeColor), 31), 31, this.secondaryInfoColor), 31, this.dividerColor), 31, this.includeDialogButtons), 31, this.includeFeaturedIcon);
    }

    @Override
    public final String toString() {
        String primaryInfoFontSizeText = DensityExtKt.format(this.primaryInfoFontSize);
        String secondaryInfoFontSizeText = DensityExtKt.format(this.secondaryInfoFontSize);
        String titleFontSizeText = DensityExtKt.format(this.titleFontSize);
        String contentFontSizeText = DensityExtKt.format(this.contentFontSize);
        String horizontalPaddingText = DpValue.format(this.horizontalPadding);
        String verticalPaddingText = DpValue.format(this.verticalPadding);
        String avatarSizeText = DpValue.format(this.avatarSize);
        String backgroundColorText = ColorAlpha.format(this.backgroundColor);
        String cornerRadiusText = DpValue.format(this.cornerRadius);
        String strokeColorText = ColorAlpha.format(this.strokeColor);
        String strokeWidthText = DpValue.format(this.strokeWidth);
        String secondaryInfoColorText = ColorAlpha.format(this.secondaryInfoColor);
        String dividerColorText = ColorAlpha.format(this.dividerColor);
        String availableWidthText = DpValue.format(this.availableWidth);
        // All fields are formatted before building. The literal labels passed with each text give
        // output of the form PostCardSetting(primaryInfoFontSize=..., ..., availableWidth=...).
        StringBuilder builder = TextTemplates.builderOf("PostCardSetting(primaryInfoFontSize=", primaryInfoFontSizeText, ", secondaryInfoFontSize=", secondaryInfoFontSizeText, ", titleFontSize=");
        ChatTextHelper.appendPairs(builder, titleFontSizeText, ", contentFontSize=", contentFontSizeText, ", contentLineLimit=");
        // The line limit and the two booleans are appended as raw values without a formatter, e.g.
        // contentLineLimit=2 and includeFeaturedIcon=true for mask 0.
        builder.append(this.contentLineLimit);
        builder.append(", horizontalPadding=");
        builder.append(horizontalPaddingText);
        builder.append(", verticalPadding=");
        ChatTextHelper.appendPairs(builder, verticalPaddingText, ", avatarSize=", avatarSizeText, ", backgroundColor=");
        ChatTextHelper.appendPairs(builder, backgroundColorText, ", cornerRadius=", cornerRadiusText, ", strokeColor=");
        ChatTextHelper.appendPairs(builder, strokeColorText, ", strokeWidth=", strokeWidthText, ", secondaryInfoColor=");
        ChatTextHelper.appendPairs(builder, secondaryInfoColorText, ", dividerColor=", dividerColorText, ", includeDialogButtons=");
        builder.append(this.includeDialogButtons);
        builder.append(", includeFeaturedIcon=");
        builder.append(this.includeFeaturedIcon);
        builder.append(", availableWidth=");
        return StringUtils.finish(builder, availableWidthText, ")");
    }
}
