/*
 * Holds the layout values of a tournament card whose width is the only caller input. Font sizes,
 * colours, the 0.4 cover height ratio and the 12 corner radius are fixed, so two instances built
 * with the same width differ only if the theme colours read at construction differ. equals checks
 * availableWidth first, then the other seven fields. hashCode mixes them in that order, and
 * toString prints them likewise.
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

public final class TournamentCardSetting {
    public final float availableWidth;
    public final long backgroundColor;
    public final long dateBackgroundColor;
    public final long dateFontSize;
    public final long nameFontSize;
    public final long venueFontSize;
    /**
     * Set by initializer, so no constructor can vary the ratio or the radius between instances.
     */
    public final float coverHeightRatio = 0.4f;
    public final float cornerRadius = 12;

    /**
     * The width is stored unchecked, so zero, negative or NaN widths are kept as given.
     */
    public TournamentCardSetting(float availableWidth) {
        this.dateFontSize = TextUnitKt.intSp(15);
        this.nameFontSize = TextUnitKt.intSp(17);
        this.venueFontSize = TextUnitKt.intSp(14);
        // dateBackgroundColor takes primarySurface and backgroundColor takes secondarySurface,
        // both read when the instance is built.
        this.dateBackgroundColor = AppColors.primarySurface;
        this.backgroundColor = AppColors.secondarySurface;
        this.availableWidth = availableWidth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TournamentCardSetting)) {
            return false;
        }
        TournamentCardSetting tournamentCardSetting = (TournamentCardSetting) obj;
        if (!DpValue.areEqual(this.availableWidth, tournamentCardSetting.availableWidth)) {
            return false;
        }
        if (!DensityExtKt.areEqual(this.dateFontSize, tournamentCardSetting.dateFontSize)) {
            return false;
        }
        // Float.compare on the raw ratio treats NaN as equal to itself and 0.0f as different from
        // -0.0f, matching Float.hashCode.
        if (Float.compare(this.coverHeightRatio, tournamentCardSetting.coverHeightRatio) != 0) {
            return false;
        }
        if (!DensityExtKt.areEqual(this.nameFontSize, tournamentCardSetting.nameFontSize)) {
            return false;
        }
        if (!DensityExtKt.areEqual(this.venueFontSize, tournamentCardSetting.venueFontSize)) {
            return false;
        }
        if (!DpValue.areEqual(this.cornerRadius, tournamentCardSetting.cornerRadius)) {
            return false;
        }
        return ColorAlpha.areEqual(this.dateBackgroundColor, tournamentCardSetting.dateBackgroundColor) && ColorAlpha.areEqual(this.backgroundColor, tournamentCardSetting.backgroundColor);
    }

    @Override
    public final int hashCode() {
        SizeUnit[] sizeUnits = DensityExtKt.sizeUnits;
        // Seeds with Float.hashCode(availableWidth) * 31, where int overflow wraps. It then mixes
        // date size, cover ratio, name size, venue size and corner radius in equals order.
        int hash = HashMixer.mixFloat(this.cornerRadius, HashMixer.mixLong(HashMixer.mixLong(HashMixer.mixFloat(this.coverHeightRatio, HashMixer.mixLong(Float.hashCode(this.availableWidth) * 31, 31, this.dateFontSize), 31), 31, this.nameFontSize), 31, this.venueFontSize), 31);
        int colorMarker = ColorAlpha.marker;
        Token token = Tokens.shared;
        // dateBackgroundColor is mixed into the hash, and backgroundColor's Long.hashCode is added
        // last.
        return Long.hashCode(this.backgroundColor) + HashMixer.mixLong(hash, 31, this.dateBackgroundColor);
    }

    @Override
    public final String toString() {
        String availableWidthText = DpValue.format(this.availableWidth);
        String dateFontSizeText = DensityExtKt.format(this.dateFontSize);
        String nameFontSizeText = DensityExtKt.format(this.nameFontSize);
        String venueFontSizeText = DensityExtKt.format(this.venueFontSize);
        String cornerRadiusText = DpValue.format(this.cornerRadius);
        String dateBackgroundColorText = ColorAlpha.format(this.dateBackgroundColor);
        String backgroundColorText = ColorAlpha.format(this.backgroundColor);
        // The output follows equals order, and the ratio is appended as a raw float, e.g.
        // TournamentCardSetting(availableWidth=..., dateFontSize=..., coverHeightRatio=0.4, ...).
        StringBuilder builder = TextTemplates.builderOf("TournamentCardSetting(availableWidth=", availableWidthText, ", dateFontSize=", dateFontSizeText, ", coverHeightRatio=");
        builder.append(this.coverHeightRatio);
        builder.append(", nameFontSize=");
        builder.append(nameFontSizeText);
        builder.append(", venueFontSize=");
        ChatTextHelper.appendPairs(builder, venueFontSizeText, ", cornerRadius=", cornerRadiusText, ", dateBackgroundColor=");
        return ObjectUtils.appendFour(builder, dateBackgroundColorText, ", backgroundColor=", backgroundColorText, ")");
    }
}
