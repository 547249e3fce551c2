/*
 * Maps a ShapeKey to a shape from the ShapeSet that THEME_KEY supplies, or to a fixed circle or
 * rectangle. Some keys yield variants built by replacing corners of a base shape with
 * CornerPresets.FLAT. resolveBrush consumes a composition local, so it must be called during
 * composition.
 */
package app.poker.ui;

import androidx.compose.runtime.Composer;
import app.actions.LocalKey;
import graphics.BasicShapes;
import app.drawing.TextInfo;
import app.motion.ShapeKey;
import app.shapes.CornerShape;
import app.shapes.CornerSize;
import app.shapes.RoundShapes;

public abstract class WidgetThemeKt {
    public static final LocalKey THEME_KEY;

    static {
        UserProfileNavigation factory = new UserProfileNavigation(9);
        THEME_KEY = new LocalKey(factory);
    }

    public static final TextInfo resolveBrush(ShapeKey widgetBrush, Composer composer) {
        ShapeSet t = (ShapeSet) composer.consume(THEME_KEY);
        // The cases follow ShapeKey ordinals, so reordering that enum changes which shape each key
        // returns.
        switch (widgetBrush.ordinal()) {
            case 0:
                return t.extraExtraLarge;
            case 1:
                return t.extraLarge;
            case 2:
                return t.extraLargeIncreased;
            case 3:
                return withFadedEdge(t.extraLarge);
            case 4:
                return t.extraSmall;
            case 5:
                return withFadedEdge(t.extraSmall);
            case 6:
                return RoundShapes.CIRCLE;
            case 7:
                return t.large;
            case 8: {
                // Flattens the start corners.
                CornerSize flat;
                return CornerShape.copy(t.large, flat = CornerPresets.FLAT, null, null, flat, 6);
            }
            case 9:
                return t.largeIncreased;
            case 10: {
                // Flattens the end corners.
                CornerSize flat;
                return CornerShape.copy(t.large, null, flat = CornerPresets.FLAT, flat, null, 9);
            }
            case 11:
                return withFadedEdge(t.large);
            case 12:
                return t.medium;
            case 13:
                return BasicShapes.RECTANGLE;
            case 14:
                return t.small;
            default:
                me.pushy.sdk.lib.jackson.databind.introspect.a_2.d();
                return null;
        }
    }

    /**
     * The trailing mask marks which corner arguments keep the original. Here 3 covers the first
     * two, and the last two become FLAT. Case 8 uses 6 and case 10 uses 9 in the same way, each
     * matching its null arguments.
     */
    public static CornerShape withFadedEdge(CornerShape $this$withFadedEdge) {
        CornerSize b = CornerPresets.FLAT;
        return CornerShape.copy($this$withFadedEdge, null, null, b, b, 3);
    }
}
