/*
 * Turns counts and amounts into short text, rounds and summarizes numbers, and builds a vector
 * icon on demand. Both formatters pass Locale.US to String.format, so the decimal mark is a dot
 * whatever the device locale. The icon is assembled once from path commands and stored in a static
 * field, and each later call returns that same object.
 */
package app.ui;

import app.graphics.ColorAlpha;
import app.graphics.SolidColor;
import d0.StringUtils;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.ImageVectorDefaults;
import io.sentry.j6_2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public abstract class NumberUtils {
    // Built on first use, then reused.
    public static ImageVector cachedThumbUp;

    /**
     * Picks a unit by magnitude. Under 1000 it prints the plain digits, under a million it divides
     * by 1000 and adds one decimal and a k, and otherwise it divides by a million and adds an m.
     * So 1500 gives 1.5k and 2000000 gives 2.0m. Negative inputs are below 1000 and so print
     * unscaled.
     */
    public static String formatCount(long number) {
        if (number < 1000) {
            return String.valueOf(number);
        }
        if (number < 1000000) {
            Object[] format = new Object[]{Double.valueOf((double) number / 1000.0d)};
            return String.format(Locale.US, "%.1fk", Arrays.copyOf(format, format.length));
        }
        Object[] variableValue = new Object[]{Double.valueOf((double) number / 1000000.0d)};
        return String.format(Locale.US, "%.1fm", Arrays.copyOf(variableValue, variableValue.length));
    }

    /** PokerAIAnalysisViewModel's name for [formatOneDecimal] (stacks and amounts in big blinds). */
    public static String format(double value) {
        return formatOneDecimal(value);
    }

    /**
     * Always shows exactly one digit after the dot, so 3 becomes 3.0.
     */
    public static String formatOneDecimal(double value) {
        Object[] format = {Double.valueOf(value)};
        return String.format(Locale.US, "%.1f", Arrays.copyOf(format, format.length));
    }

    public static ImageVector thumbUp() {
        ImageVector imageVector = cachedThumbUp;
        if (imageVector != null) {
            return imageVector;
        }
        // Viewport and default size are both 24 by 24 units.
        ImageVectorBuilder builder =
                new ImageVectorBuilder("Filled.ThumbUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        kotlin.collections.EmptyList emptyPath = ImageVectorDefaults.emptyPath;
        SolidColor color = new SolidColor(ColorAlpha.defaultFill);
        j6_2 path = new j6_2(2);
        path.o(1.0F, 21.0F);
        path.l(4.0F);
        path.m(5.0F, 9.0F);
        StringUtils.addCircle(path, 1.0F, 9.0F, 12.0F);
        path.o(23.0F, 10.0F);
        path.i(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.l(-6.31F);
        path.n(0.95F, -4.57F);
        path.n(0.03F, -0.32F);
        path.i(0.0F, -0.41F, -0.17F, -0.79F, -0.44F, -1.06F);
        path.m(14.17F, 1.0F);
        path.m(7.59F, 7.59F);
        path.h(7.22F, 7.95F, 7.0F, 8.45F, 7.0F, 9.0F);
        path.s(10.0F);
        path.i(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.l(9.0F);
        path.i(0.83F, 0.0F, 1.54F, -0.5F, 1.84F, -1.22F);
        path.n(3.02F, -7.05F);
        path.i(0.09F, -0.23F, 0.14F, -0.47F, 0.14F, -0.73F);
        path.s(-2.0F);
        path.g();
        // The finished command list becomes one path filled with the solid default color.
        ImageVectorBuilder.addPath(builder, path.a, 0, color);
        ImageVector result = builder.build();
        cachedThumbUp = result;
        return result;
    }

    /**
     * Rounds halves away from zero: 2.5 floors 3.0 to 3, -2.5 ceils -3.0 to -3, and -2.4 ceils
     * -2.9 to -2.
     */
    public static long roundToLong(double value) {
        return (long) (value >= 0.0d ? Math.floor(value + 0.5d) : Math.ceil(value - 0.5d));
    }

    /**
     * Sample standard deviation, dividing by n - 1, so lists of zero or one item return 0 and that
     * divisor is never zero. For 2 and 4 the mean is 3, squared differences sum to 2, divided by 1
     * that is 2, and its root is about 1.414. Each element must be a Number or the loop throws
     * ClassCastException.
     */
    public static double standardDeviation(java.util.List values) {
        if (values.size() <= 1) {
            return 0.0d;
        }
        double sum = 0.0;
        for (Number value : (java.util.List<Number>) values) {
            sum += value.doubleValue();
        }
        double mean = sum / (double) values.size();
        double squaredDiffSum = 0.0;
        for (Number value2 : (java.util.List<Number>) values) {
            squaredDiffSum += Math.pow(value2.doubleValue() - mean, 2.0);
        }
        return Math.sqrt(squaredDiffSum / (double) (values.size() - 1));
    }
}
