/*
 * Turns a chart point into the color its mark is drawn with, as one Function1 class whose kind
 * picks the rule; the five shared instances cover kinds 0 to 4. Metric and profit points get the
 * positive color when their value is zero or above and the negative color otherwise. Kind 4
 * instead takes a Boolean and returns Unit.
 */
package app.sessiontracker2;

import com.zalnemex.pokerx.data.model.SessionTrackerChartMetricPoint;
import com.zalnemex.pokerx.data.model.SessionTrackerChartProfitPoint;

import app.graphics.ColorAlpha;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.theme.AppColors;

public final class ChartPointSelector implements Function1 {
    public static final ChartPointSelector TIMESTAMP_SELECTOR = new ChartPointSelector(0);
    public static final ChartPointSelector POSITIVE_METRIC_SELECTOR = new ChartPointSelector(1);
    public static final ChartPointSelector PROFIT_SELECTOR = new ChartPointSelector(2);
    public static final ChartPointSelector METRIC_SELECTOR = new ChartPointSelector(3);
    public static final ChartPointSelector DEFAULT_SELECTOR = new ChartPointSelector(4);
    public final int kind;

    public ChartPointSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0:
                // Kind 0 ignores its input entirely and always yields the neutral color.
                return new ColorAlpha(AppColors.neutral);
            case 1: {
                SessionTrackerChartMetricPoint point = (SessionTrackerChartMetricPoint) input;
                // A NaN value fails the >= test and is drawn negative, while 0.0 counts as
                // positive; a null input throws NullPointerException on getValue.
                return new ColorAlpha(point.getValue() >= 0.0 ? AppColors.positive : AppColors.negative);
            }
            case 2: {
                SessionTrackerChartProfitPoint point = (SessionTrackerChartProfitPoint) input;
                // Net is a long, so the split is exact: -1 is negative and 0 is positive.
                return new ColorAlpha(point.getNet() >= 0L ? AppColors.positive : AppColors.negative);
            }
            case 3: {
                SessionTrackerChartMetricPoint point = (SessionTrackerChartMetricPoint) input;
                // Kind 3 applies exactly the same rule as kind 1.
                return new ColorAlpha(point.getValue() >= 0.0 ? AppColors.positive : AppColors.negative);
            }
            default:
                ((Boolean) input).booleanValue();
                return Unit.INSTANCE;
        }
    }
}
