/*
 * Holds the fixed measurements and colour of a news card: thumbnail width and aspect ratio, three
 * font sizes, corner radius and background. Every value comes from literals or
 * AppColors.primarySurface, through field initializers or the no-argument constructor, so no
 * caller input reaches an instance. equals, hashCode and toString walk the fields in the same
 * order. Each uses the helper for the field's kind: DpValue for float dimensions, DensityExtKt for
 * long font sizes and ColorAlpha for the long colour.
 */
package app.welvaro;

import app.chat.ChatTextHelper;
import app.graphics.ColorAlpha;
import app.core.Token;
import app.core.Tokens;
import app.hashing.HashMixer;
import app.media.TextUnitKt;
import d0.StringUtils;
import app.theme.AppColors;
import app.unit.DensityExtKt;
import units.DpValue;
import app.unit.SizeUnit;

public final class NewsCardSetting {
    public final long backgroundColor;
    public final long contentFontSize;
    public final long dateFontSize;
    public final float thumbAspectRatio = 0.75f;
    public final float thumbWidth;
    public final long titleFontSize;
    public final float cornerRadius = 12;

    public NewsCardSetting() {
        // Dimensions are plain floats here, and 112 is compared and formatted through DpValue like
        // the corner radius.
        this.thumbWidth = 112;
        // Font sizes are long values from TextUnitKt.intSp, so equals compares them with
        // DensityExtKt.areEqual rather than ==.
        this.titleFontSize = TextUnitKt.intSp(15);
        this.contentFontSize = TextUnitKt.intSp(14);
        this.dateFontSize = TextUnitKt.intSp(13);
        this.backgroundColor = AppColors.primarySurface;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsCardSetting)) {
            return false;
        }
        NewsCardSetting newsCardSetting = (NewsCardSetting) obj;
        if (!DpValue.areEqual(this.thumbWidth, newsCardSetting.thumbWidth)) {
            return false;
        }
        // Float.compare, unlike ==, treats NaN as equal to itself and 0.0f as different from
        // -0.0f, which keeps equals in step with Float.hashCode.
        if (Float.compare(this.thumbAspectRatio, newsCardSetting.thumbAspectRatio) != 0) {
            return false;
        }
        if (!DensityExtKt.areEqual(this.titleFontSize, newsCardSetting.titleFontSize) || !DensityExtKt.areEqual(this.contentFontSize, newsCardSetting.contentFontSize) || !DensityExtKt.areEqual(this.dateFontSize, newsCardSetting.dateFontSize) || !DpValue.areEqual(this.cornerRadius, newsCardSetting.cornerRadius)) {
            return false;
        }
        return ColorAlpha.areEqual(this.backgroundColor, newsCardSetting.backgroundColor);
    }

    @Override
    public final int hashCode() {
        SizeUnit[] sizeUnits = DensityExtKt.sizeUnits;
        // Seeds with Float.hashCode(thumbWidth) * 31, where int overflow simply wraps, then folds
        // in the aspect ratio and the title, content and date sizes through HashMixer.
        int hash = HashMixer.mixLong(HashMixer.mixLong(HashMixer.mixLong(HashMixer.mixFloat(this.thumbAspectRatio, Float.hashCode(this.thumbWidth) * 31, 31), 31, this.titleFontSize), 31, this.contentFontSize), 31, this.dateFontSize);
        int colorMarker = ColorAlpha.marker;
        Token token = Tokens.shared;
        // The corner radius is mixed last, and the background colour's Long.hashCode is added to
        // the result rather than mixed.
        return Long.hashCode(this.backgroundColor) + HashMixer.mixFloat(this.cornerRadius, hash, 31);
    }

    @Override
    public final String toString() {
        String thumbWidthText = DpValue.format(this.thumbWidth);
        String titleFontSizeText = DensityExtKt.format(this.titleFontSize);
        String contentFontSizeText = DensityExtKt.format(this.contentFontSize);
        String dateFontSizeText = DensityExtKt.format(this.dateFontSize);
        String cornerRadiusText = DpValue.format(this.cornerRadius);
        String backgroundColorText = ColorAlpha.format(this.backgroundColor);
        StringBuilder sb = new StringBuilder("NewsCardSetting(thumbWidth=");
        sb.append(thumbWidthText);
        sb.append(", thumbAspectRatio=");
        sb.append(this.thumbAspectRatio);
        sb.append(", titleFontSize=");
        // The formatted texts and literal labels are handed over in the order equals checks the
        // fields, giving text of the form NewsCardSetting(thumbWidth=..., thumbAspectRatio=0.75,
        // ...).
        ChatTextHelper.appendPairs(sb, titleFontSizeText, ", contentFontSize=", contentFontSizeText, ", dateFontSize=");
        ChatTextHelper.appendPairs(sb, dateFontSizeText, ", cornerRadius=", cornerRadiusText, ", backgroundColor=");
        return StringUtils.finish(sb, backgroundColorText, ")");
    }
}
