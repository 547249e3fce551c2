/*
 * Theme constants (sizes and paddings) plus composable helpers that build color sets from the
 * current ThemeCache. textColors, containerColors and iconColors each build their base set once
 * per ThemeCache and store it in that cache's own field. Later calls reuse the stored set, and the
 * public helpers derive their result from it through copy. The ThemeCache is read from the
 * ColorSchemes.local composition local, so each helper must be called while a Composer is active.
 */
package app.poker.ui;

import app.layout.AlignmentCombo;
import app.layout.LayoutModifiers;
import app.layout.Spacing;
import app.style.Dimens;
import app.style.Palette;
import app.style.Tones;
import app.shapes.Shapes;
import app.style.Typography;
import androidx.compose.runtime.Composer;
import app.callbacks.BackgroundKt;
import app.callbacks.BorderStroke;
import app.graphics.ColorAlpha;

public abstract class ThemeDefaults {
    public static final float dividerThickness = Dimens.dividerThickness;
    public static final float borderWidth = Dimens.borderWidth;
    /**
     * Vertical padding is 8 on both sides; the horizontal sides come from Spacing.
     */
    public static final AlignmentCombo cardPadding = new AlignmentCombo(Spacing.startPadding, 8, Spacing.endPadding, 8);
    public static final AlignmentCombo chipPadding;

    static {
        LayoutModifiers.paddingValues(16, 8, Spacing.endPadding, 8);
        // Chips use 12 horizontally and 8 vertically.
        chipPadding = new AlignmentCombo(12, 8, 12, 8);
        LayoutModifiers.paddingValues(12, 8, 16, 8);
    }

    public static final float fabSize = 58;

    /**
     * Returns a copy of the cached text set, with j in the first slot and UNSPECIFIED passed for
     * the other three.
     */
    public static final CardItemData textColors(long j, Composer composer) {
        long j2 = ColorAlpha.UNSPECIFIED;
        ThemeCache themeCache = (ThemeCache) composer.consume(ColorSchemes.local);
        CardItemData cardItemData = themeCache.textCache;
        // Only the first call for a given ThemeCache resolves the tokens; afterwards the stored
        // set is reused.
        if (cardItemData == null) {
            long container = ColorSchemes.fromToken(themeCache, Typography.containerColor);
            long content = ColorSchemes.fromToken(themeCache, Typography.contentColor);
            long disabledContainer = ColorSchemes.fromToken(themeCache, Typography.disabledContainerColor);
            // The disabled container and disabled content colors are each faded by their own alpha
            // token before being stored.
            long disabledContainerFaded = ColorAlpha.withAlpha(Typography.disabledContainerAlpha, disabledContainer);
            long disabledContent = ColorSchemes.fromToken(themeCache, Typography.disabledContentColor);
            cardItemData = themeCache.textCache = new CardItemData(container, content, disabledContainerFaded, ColorAlpha.withAlpha(Typography.disabledContentAlpha, disabledContent));
        }
        return cardItemData.copy(j, j2, j2, j2);
    }

    /**
     * Builds and stores a set with a transparent container, primary content, a transparent
     * disabled container and faded disabled content. The assignment's value is returned directly,
     * so the first call and later calls return the same object.
     */
    public static final CardItemData containerColors(ThemeCache themeCache) {
        CardItemData cardItemData = themeCache.containerCache;
        if (cardItemData == null) {
            long j = ColorAlpha.TRANSPARENT;
            long primary = ColorSchemes.fromToken(themeCache, Palette.Primary);
            long disabledContent = ColorSchemes.fromToken(themeCache, Tones.disabledContentColor);
            return themeCache.containerCache = new CardItemData(j, primary, j, ColorAlpha.withAlpha(Tones.disabledContentAlpha, disabledContent));
        }
        return cardItemData;
    }

    /**
     * With mask 1, j is replaced by UNSPECIFIED; with mask 0, j is used. j2 is always passed to
     * copy as given.
     */
    public static final CardItemData buttonColors(long j, long j2, Composer composer, int i) {
        // bit 0 of the mask means the first color was not supplied
        long j3 = (i & 1) != 0 ? ColorAlpha.UNSPECIFIED : j;
        long j4 = ColorAlpha.UNSPECIFIED;
        return containerColors((ThemeCache) composer.consume(ColorSchemes.local)).copy(j3, j2, j4, j4);
    }

    public static final BorderStroke outlineBrush(Composer composer) {
        float f = Dimens.outlineWidth;
        // The start and end replace-group calls must stay paired around the token read, so the
        // composer's group structure stays balanced.
        composer.startReplaceGroup(-112346942);
        long c = ColorSchemes.tokenValue(Shapes.outlineColor, composer);
        composer.endReplaceGroup();
        return BackgroundKt.stroke(f, c);
    }

    /**
     * Built like textColors, but the container and disabled-container slots are transparent.
     */
    public static final CardItemData iconColors(long j, Composer composer) {
        long j2 = ColorAlpha.UNSPECIFIED;
        ThemeCache themeCache = (ThemeCache) composer.consume(ColorSchemes.local);
        CardItemData cardItemData = themeCache.iconCache;
        if (cardItemData == null) {
            long j3 = ColorAlpha.TRANSPARENT;
            long content = ColorSchemes.fromToken(themeCache, Shapes.contentColor);
            long disabledContent = ColorSchemes.fromToken(themeCache, Shapes.disabledContentColor);
            cardItemData = themeCache.iconCache = new CardItemData(j3, content, j3, ColorAlpha.withAlpha(Shapes.disabledContentAlpha, disabledContent));
        }
        return cardItemData.copy(j, j2, j2, j2);
    }
}
