package app.welvaro;

import app.media.TextUnitKt;
import app.theme.AppColors;

/**
 * Fixed layout values for a trending user card. The available width is fixed at 270 dp rather than
 * passed in.
 */
public final class TrendingUserCardSetting {
    // The built half: the values and the constructor; equals, hashCode and toString wait in src/unbuilt/java (their helpers are in no file).
    public final float avatarSize;
    public final long backgroundColor;
    public final long contentFontSize;
    public final float coverHeight;
    public final float horizontalPadding;
    public final long primaryInfoFontSize;
    public final long secondaryInfoFontSize;
    public final float availableWidth;

    /**
     * The primary font size is the fractional 15.5 sp, so it uses doubleSp.
     */
    public TrendingUserCardSetting() {
        this.primaryInfoFontSize = TextUnitKt.doubleSp(15.5d);
        this.secondaryInfoFontSize = TextUnitKt.intSp(15);
        this.contentFontSize = TextUnitKt.intSp(15);
        this.horizontalPadding = 12;
        this.avatarSize = 52;
        this.coverHeight = 120;
        this.backgroundColor = AppColors.primarySurface;
        this.availableWidth = 270;
    }
}
