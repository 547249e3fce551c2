/*
 * Holds layout values for a post card: four text sizes, an integer content threshold, four spacing
 * values, a background color and a width. The caller supplies only the width. The constructor sets
 * every other field from fixed numbers and a shared theme color. equals, hashCode and toString
 * cover all eleven fields, and sizes, dimensions and colors go through their helper types.
 */
package app.welvaro;

import app.graphics.ColorAlpha;
import hashing.HashCombine;
import hashtext.StringHash;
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

public final class ProfilePostCardSetting {
    public final long primaryInfoFontSize;
    public final long secondaryInfoFontSize;
    public final long titleFontSize;
    public final long contentFontSize;
    /**
     * Plain int, unlike the wrapped size, dimension and color fields. It is compared with == and
     * written with StringBuilder.append(int).
     */
    public final int contentThreshold;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final float avatarSize;
    public final float middleSpacing;
    public final long backgroundColor;
    public final float availableWidth;

    public boolean equals(Object o) {
        if (this==o) return true;
        if (!(o instanceof ProfilePostCardSetting)) {
            return false;
        }
        ProfilePostCardSetting other = (ProfilePostCardSetting) o;
        // Each wrapped field is compared with the helper for its kind, and contentThreshold is
        // compared directly. The chain stops at the first field that differs.
        return TextSize.equal(this.primaryInfoFontSize, other.primaryInfoFontSize) && TextSize.equal(this.secondaryInfoFontSize, other.secondaryInfoFontSize) && TextSize.equal(this.titleFontSize, other.titleFontSize) && TextSize.equal(this.contentFontSize, other.contentFontSize) && this.contentThreshold == other.contentThreshold && DpValue.equal(this.horizontalPadding, other.horizontalPadding) && DpValue.equal(this.verticalPadding, other.verticalPadding) && DpValue.equal(this.avatarSize, other.avatarSize) && DpValue.equal(this.middleSpacing, other.middleSpacing) && ColorAlpha.equal(this.backgroundColor, other.backgroundColor) && DpValue.equal(this.availableWidth, other.availableWidth);
    }

    public int hashCode() {
        TextSizeType[] sizeTypes = TextSize.types;
        // static reads whose values are not used
        int colorSeed = ColorAlpha.hashSeed;
        Marker marker = Markers.current;
        // Read from the inside out: the hash of primaryInfoFontSize times 31 starts it. The
        // secondary, title and content sizes are mixed in, then contentThreshold through
        // StringHash.mixInt, then the paddings, avatar size, spacing and background color, each
        // with factor 31. The hash of availableWidth is added last. Keep the fields here matched
        // to those in equals.
        return Float.hashCode(this.availableWidth) + HashCombine.mixLong(HashCombine.mixFloat(this.middleSpacing, HashCombine.mixFloat(this.avatarSize, HashCombine.mixFloat(this.verticalPadding, HashCombine.mixFloat(this.horizontalPadding, StringHash.mixInt(this.contentThreshold, HashCombine.mixLong(HashCombine.mixLong(HashCombine.mixLong(Long.hashCode(this.primaryInfoFontSize) * 31, 31, this.secondaryInfoFontSize), 31, this.titleFontSize), 31, this.contentFontSize), 31), 31), 31), 31), 31), 31, this.backgroundColor);
    }

    public String toString() {
        StringBuilder i = TextTemplates.begin("ProfilePostCardSetting(primaryInfoFontSize=", TextSize.describe(this.primaryInfoFontSize), ", secondaryInfoFontSize=", TextSize.describe(this.secondaryInfoFontSize), ", titleFontSize=");
        ChatTextHelper.appendAll(i, TextSize.describe(this.titleFontSize), ", contentFontSize=", TextSize.describe(this.contentFontSize), ", contentThreshold=");
        // The threshold is appended as a raw number, with no describe call.
        i.append(this.contentThreshold);
        i.append(", horizontalPadding=");
        i.append(DpValue.describe(this.horizontalPadding));
        i.append(", verticalPadding=");
        ChatTextHelper.appendAll(i, DpValue.describe(this.verticalPadding), ", avatarSize=", DpValue.describe(this.avatarSize), ", middleSpacing=");
        ChatTextHelper.appendAll(i, DpValue.describe(this.middleSpacing), ", backgroundColor=", ColorAlpha.describe(this.backgroundColor), ", availableWidth=");
        return BuilderEnds.finish(i, DpValue.describe(this.availableWidth), ")");
    }

    /**
     * f becomes availableWidth. The text sizes are 16, 14, 16 and 15, the threshold is 150, the
     * paddings are 15 across and 18 down, the avatar is 40 and the spacing is 10.
     */
    public ProfilePostCardSetting(float f) {
        this.primaryInfoFontSize = SpUnits.fromInt(16);
        this.secondaryInfoFontSize = SpUnits.fromInt(14);
        this.titleFontSize = SpUnits.fromInt(16);
        this.contentFontSize = SpUnits.fromInt(15);
        this.contentThreshold = 150;
        this.horizontalPadding = 15;
        this.verticalPadding = 18;
        this.avatarSize = 40;
        this.middleSpacing = 10;
        this.backgroundColor = AppColors.cardBackground;
        this.availableWidth = f;
    }
}
