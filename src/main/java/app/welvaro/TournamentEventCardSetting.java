/*
 * Holds the fixed sizes and colour of a tournament event card: a 56 by 64 date badge, four font
 * sizes and a background. No constructor argument exists, so every instance is built from the same
 * literals and the theme colour read at construction. equals, hashCode and toString cover the
 * seven fields: badge width and height first, then the font sizes in name, time, pill icon and
 * pill text order, with the background last.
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

public final class TournamentEventCardSetting {
    public final float dateBadgeHeight;
    /**
     * Width is set by initializer while height is set in the constructor; both are plain floats
     * compared and formatted through DpValue.
     */
    public final float dateBadgeWidth = 56;
    public final long nameFontSize;
    public final long pillIconFontSize;
    public final long pillTextFontSize;
    public final long timeFontSize;
    public final long backgroundColor;

    public TournamentEventCardSetting() {
        this.dateBadgeHeight = 64;
        // The fractional sizes 15.5, 14.5 and 12.5 go through doubleSp, and the whole 13 through
        // intSp. All four end up as long values compared with DensityExtKt.areEqual.
        this.nameFontSize = TextUnitKt.doubleSp(15.5d);
        this.timeFontSize = TextUnitKt.doubleSp(14.5d);
        this.pillIconFontSize = TextUnitKt.doubleSp(12.5d);
        this.pillTextFontSize = TextUnitKt.intSp(13);
        this.backgroundColor = AppColors.primarySurface;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TournamentEventCardSetting)) {
            return false;
        }
        TournamentEventCardSetting tournamentEventCardSetting = (TournamentEventCardSetting) obj;
        // All six size checks must pass before the background colour decides the result.
        if (DpValue.areEqual(this.dateBadgeWidth, tournamentEventCardSetting.dateBadgeWidth) && DpValue.areEqual(this.dateBadgeHeight, tournamentEventCardSetting.dateBadgeHeight) && DensityExtKt.areEqual(this.nameFontSize, tournamentEventCardSetting.nameFontSize) && DensityExtKt.areEqual(this.timeFontSize, tournamentEventCardSetting.timeFontSize) && DensityExtKt.areEqual(this.pillIconFontSize, tournamentEventCardSetting.pillIconFontSize) && DensityExtKt.areEqual(this.pillTextFontSize, tournamentEventCardSetting.pillTextFontSize)) {
            return ColorAlpha.areEqual(this.backgroundColor, tournamentEventCardSetting.backgroundColor);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        SizeUnit[] sizeUnits = DensityExtKt.sizeUnits;
        // Seeds with Float.hashCode(dateBadgeWidth) * 31 and mixes badge height, then the four
        // font sizes in equals order.
        int hash = HashMixer.mixLong(HashMixer.mixLong(HashMixer.mixLong(HashMixer.mixLong(HashMixer.mixFloat(this.dateBadgeHeight, Float.hashCode(this.dateBadgeWidth) * 31, 31), 31, this.nameFontSize), 31, this.timeFontSize), 31, this.pillIconFontSize), 31, this.pillTextFontSize);
        int colorMarker = ColorAlpha.marker;
        Token token = Tokens.shared;
        // The background colour's Long.hashCode is added rather than mixed through HashMixer.
        return Long.hashCode(this.backgroundColor) + hash;
    }

    @Override
    public final String toString() {
        String dateBadgeWidthText = DpValue.format(this.dateBadgeWidth);
        String dateBadgeHeightText = DpValue.format(this.dateBadgeHeight);
        String nameFontSizeText = DensityExtKt.format(this.nameFontSize);
        String timeFontSizeText = DensityExtKt.format(this.timeFontSize);
        String pillIconFontSizeText = DensityExtKt.format(this.pillIconFontSize);
        String pillTextFontSizeText = DensityExtKt.format(this.pillTextFontSize);
        String backgroundColorText = ColorAlpha.format(this.backgroundColor);
        // Labels and formatted texts are supplied in equals order, yielding
        // TournamentEventCardSetting(dateBadgeWidth=..., dateBadgeHeight=..., ...,
        // backgroundColor=...).
        StringBuilder builder = TextTemplates.builderOf("TournamentEventCardSetting(dateBadgeWidth=", dateBadgeWidthText, ", dateBadgeHeight=", dateBadgeHeightText, ", nameFontSize=");
        ChatTextHelper.appendPairs(builder, nameFontSizeText, ", timeFontSize=", timeFontSizeText, ", pillIconFontSize=");
        ChatTextHelper.appendPairs(builder, pillIconFontSizeText, ", pillTextFontSize=", pillTextFontSizeText, ", backgroundColor=");
        return StringUtils.finish(builder, backgroundColorText, ")");
    }
}
