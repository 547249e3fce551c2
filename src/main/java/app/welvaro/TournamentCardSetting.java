package app.welvaro;

import app.media.TextUnitKt;
import app.theme.AppColors;

/**
 * Fixed layout values for a tournament card (built half: its fields and constructor; equals, hashCode and toString
 * wait in src/unbuilt for their unit helpers).
 */
public final class TournamentCardSetting {
    public final float availableWidth;
    public final long backgroundColor;
    public final long dateBackgroundColor;
    public final long dateFontSize;
    public final long nameFontSize;
    public final long venueFontSize;
    public final float coverHeightRatio = 0.4f;
    public final float cornerRadius = 12;

    /**
     * The font sizes and both surface colours are fixed here. Two instances differ only when their
     * widths differ.
     */
    public TournamentCardSetting(float availableWidth) {
        this.dateFontSize = TextUnitKt.intSp(15);
        this.nameFontSize = TextUnitKt.intSp(17);
        this.venueFontSize = TextUnitKt.intSp(14);
        this.dateBackgroundColor = AppColors.primarySurface;
        this.backgroundColor = AppColors.secondarySurface;
        this.availableWidth = availableWidth;
    }
}
