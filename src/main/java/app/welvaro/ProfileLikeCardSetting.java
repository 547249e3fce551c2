/*
 * Holds layout values for a like card: three text sizes, four spacing values, a background color
 * and a width. The caller supplies only the width. The constructor sets every other field from
 * fixed numbers and a shared theme color, so two instances differ only by width unless that color
 * changes. equals, hashCode and toString cover all nine fields, and each kind of value goes
 * through its own helper type.
 */
package app.welvaro;

import app.graphics.ColorAlpha;
import hashing.HashCombine;
import helpers.ChatTextHelper;
import app.media.SpUnits;
import runtime.Marker;
import runtime.Markers;
import text.TextTemplates;
import textutil.BuilderEnds;
import app.theme.AppColors;
import units.DpValue;
import units.TextSize;
import units.TextSizeType;

public final class ProfileLikeCardSetting {
    public final long primaryInfoFontSize;
    public final long secondaryInfoFontSize;
    public final long contentFontSize;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final float avatarSize;
    public final float middleSpacing;
    public final long backgroundColor;
    public final float availableWidth;

    public boolean equals(Object o) {
        if (this==o) return true;
        if (!(o instanceof ProfileLikeCardSetting)) {
            return false;
        }
        ProfileLikeCardSetting other = (ProfileLikeCardSetting) o;
        // Each field is compared with the helper for its kind (TextSize, DpValue or ColorAlpha)
        // instead of ==. The chain stops at the first field that differs.
        return TextSize.equal(this.primaryInfoFontSize, other.primaryInfoFontSize) && TextSize.equal(this.secondaryInfoFontSize, other.secondaryInfoFontSize) && TextSize.equal(this.contentFontSize, other.contentFontSize) && DpValue.equal(this.horizontalPadding, other.horizontalPadding) && DpValue.equal(this.verticalPadding, other.verticalPadding) && DpValue.equal(this.avatarSize, other.avatarSize) && DpValue.equal(this.middleSpacing, other.middleSpacing) && ColorAlpha.equal(this.backgroundColor, other.backgroundColor) && DpValue.equal(this.availableWidth, other.availableWidth);
    }

    public int hashCode() {
        TextSizeType[] sizeTypes = TextSize.types;
        // static reads whose values are not used
        int colorSeed = ColorAlpha.hashSeed;
        Marker marker = Markers.current;
        // Read from the inside out: the hash of primaryInfoFontSize times 31 starts it. The
        // secondary and content sizes, the two paddings, avatar size, middle spacing and
        // background color are then mixed in, each with factor 31. The hash of availableWidth is
        // added last with no multiplier. Keep the fields here matched to those in equals.
        return Float.hashCode(this.availableWidth) + HashCombine.mixLong(HashCombine.mixFloat(this.middleSpacing, HashCombine.mixFloat(this.avatarSize, HashCombine.mixFloat(this.verticalPadding, HashCombine.mixFloat(this.horizontalPadding, HashCombine.mixLong(HashCombine.mixLong(Long.hashCode(this.primaryInfoFontSize) * 31, 31, this.secondaryInfoFontSize), 31, this.contentFontSize), 31), 31), 31), 31), 31, this.backgroundColor);
    }

    public String toString() {
        // Builds text of the form ProfileLikeCardSetting(primaryInfoFontSize=..., ...,
        // availableWidth=...) in field order, and each value is written by the describe method for
        // its kind.
        StringBuilder i = TextTemplates.begin("ProfileLikeCardSetting(primaryInfoFontSize=", TextSize.describe(this.primaryInfoFontSize), ", secondaryInfoFontSize=", TextSize.describe(this.secondaryInfoFontSize), ", contentFontSize=");
        ChatTextHelper.appendAll(i, TextSize.describe(this.contentFontSize), ", horizontalPadding=", DpValue.describe(this.horizontalPadding), ", verticalPadding=");
        ChatTextHelper.appendAll(i, DpValue.describe(this.verticalPadding), ", avatarSize=", DpValue.describe(this.avatarSize), ", middleSpacing=");
        ChatTextHelper.appendAll(i, DpValue.describe(this.middleSpacing), ", backgroundColor=", ColorAlpha.describe(this.backgroundColor), ", availableWidth=");
        return BuilderEnds.finish(i, DpValue.describe(this.availableWidth), ")");
    }

    /**
     * f becomes availableWidth. The text sizes are 16, 14 and 15 from SpUnits.fromInt, the
     * paddings are 15 across and 18 down, the avatar is 40 and the spacing is 10.
     */
    public ProfileLikeCardSetting(float f) {
        this.primaryInfoFontSize = SpUnits.fromInt(16);
        this.secondaryInfoFontSize = SpUnits.fromInt(14);
        this.contentFontSize = SpUnits.fromInt(15);
        this.horizontalPadding = 15;
        this.verticalPadding = 18;
        this.avatarSize = 40;
        this.middleSpacing = 10;
        this.backgroundColor = AppColors.cardBackground;
        this.availableWidth = f;
    }
}
