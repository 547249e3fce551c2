/*
 * Renders a line chart onto the DrawScope passed to invoke, with all inputs fixed at construction
 * except the highlight, which is read from a MutableState on each call. invoke works out the plot
 * rectangle from the scope size minus the paddings. It then draws, in order, so later layers paint
 * over earlier ones: five horizontal grid lines with labels over minValue..maxValue, five bottom
 * labels over minY..maxY, a zero baseline, the filled area, the outline, the point circles, and
 * finally a dashed marker with a tooltip. Every item is mapped once to a packed pixel offset, and
 * the area, outline and points all reuse that list.
 */
package app.sessiontracker2;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.MutableState;
import app.theme.AppColors;
import draw.CanvasProvider;
import app.graphics.ColorAlpha;
import draw.PathBuilder;
import draw.PathEffectWrapper;
import draw.PathFactory;
import drawscope.DrawScope;
import drawscope.StrokeSpec;
import geometry.AnimationResult;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import ranges.MathUtils;
import units.DensityScope;

/**
 * Draws a line chart: grid with labels, optional zero line, filled area, outline, points, and a
 * dashed highlight marker.
 */
public final class ChartDrawer implements Function1 {
    /**
     * Items to plot; their order sets the order of the outline and area path, and the index of
     * each item's pixel offset.
     */
    public final List values;
    public final float paddingStart;
    public final float paddingEnd;
    public final float paddingTop;
    public final float paddingBottom;
    /**
     * minValue and maxValue bound the vertical range that ySelector values are mapped onto the
     * plot height.
     */
    public final double minValue;
    public final double maxValue;
    /**
     * Formats the values of the horizontal grid lines, which run over minValue..maxValue, even
     * though the name mentions x.
     */
    public final Function1 xLabelFormatter;
    public final Paint labelPaint;
    /**
     * minY and maxY bound the horizontal range that xSelector values and the highlight are mapped
     * onto the plot width.
     */
    public final double minY;
    public final double maxY;
    /**
     * Formats the labels along the bottom edge, which run over minY..maxY.
     */
    public final Function1 yLabelFormatter;
    public final boolean drawArea;
    public final long areaColor;
    public final boolean drawOutline;
    public final long outlineColor;
    public final DensityScope density;
    public final boolean drawPoints;
    public final Function1 xSelector;
    public final Function1 ySelector;
    /**
     * Given in density-independent units and turned into pixels through density when the outline
     * is stroked.
     */
    public final float outlineWidth;
    public final float pointRadius;
    /**
     * Returns a ColorAlpha for each item; its value is the fill colour of that item's circle.
     */
    public final Function1 pointColorSelector;
    /**
     * Holds a Double compared against xSelector output, or null when nothing is highlighted.
     */
    public final MutableState highlightValue;
    public final Function1 highlightLabel;
    public final Paint highlightPaint;

    public ChartDrawer(List values, float paddingStart, float paddingEnd, float paddingTop, float paddingBottom,
            double minValue, double maxValue, Function1 xLabelFormatter, Paint labelPaint, double minY, double maxY,
            Function1 yLabelFormatter, boolean drawArea, long areaColor, boolean drawOutline, long outlineColor,
            DensityScope density, boolean drawPoints, Function1 xSelector, Function1 ySelector, float outlineWidth,
            float pointRadius, Function1 pointColorSelector, MutableState highlightValue, Function1 highlightLabel,
            Paint highlightPaint) {
        this.values = values;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.xLabelFormatter = xLabelFormatter;
        this.labelPaint = labelPaint;
        this.minY = minY;
        this.maxY = maxY;
        this.yLabelFormatter = yLabelFormatter;
        this.drawArea = drawArea;
        this.areaColor = areaColor;
        this.drawOutline = drawOutline;
        this.outlineColor = outlineColor;
        this.density = density;
        this.drawPoints = drawPoints;
        this.xSelector = xSelector;
        this.ySelector = ySelector;
        this.outlineWidth = outlineWidth;
        this.pointRadius = pointRadius;
        this.pointColorSelector = pointColorSelector;
        this.highlightValue = highlightValue;
        this.highlightLabel = highlightLabel;
        this.highlightPaint = highlightPaint;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // Throws a null pointer error at once if no scope is passed.
        drawScope.getClass();
        List list = this.values;
        // Nothing is drawn for an empty list, which also keeps the first and last element calls
        // below from failing.
        if (list.isEmpty()) {
            return Unit.INSTANCE;
        }
        // Size packs width in the high 32 bits and height in the low 32 bits as float bits.
        float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        float paddingStart = this.paddingStart;
        float paddingEnd = this.paddingEnd;
        // For example, a width of 400 with paddings of 40 and 16 leaves a plot width of 344.
        float chartWidth = width - paddingStart - paddingEnd;
        float height = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL));
        float paddingTop = this.paddingTop;
        float chartHeight = height - paddingTop - paddingBottom;
        // Skips all drawing when padding leaves no positive plot width or height.
        if (!(chartWidth <= 0.0F) && !(chartHeight <= 0.0F)) {
            int pointIndex = 0;
            int gridStep = 0;
            double valueRange;
            double rangeStart;
            double steps;
            double rangeEnd;
            Paint paint;
            // horizontal grid lines with their value labels
            while (true) {
                rangeEnd = this.maxValue;
                rangeStart = this.minValue;
                valueRange = rangeEnd - rangeStart;
                // Four steps give five lines at gridStep 0 to 4. For min 0 and max 100 the lines
                // sit at 0, 25, 50, 75 and 100, and 25 lands at 0.75 of the plot height below
                // paddingTop.
                steps = 4;
                double gridValue = gridStep * valueRange / steps + rangeStart;
                // Higher values map higher on screen; when max equals min the range is zero and
                // the position becomes NaN.
                float lineY = (1.0F - (float) ((gridValue - rangeStart) / valueRange)) * chartHeight + paddingTop;
                // Grid lines use the foreground colour at 10 percent opacity.
                long gridColor = ColorAlpha.withAlpha(0.1F, AppColors.foreground);
                // Offsets are packed with x in the high 32 bits and y in the low 32 bits, the same
                // layout the scope size uses.
                int startXBits = Float.floatToRawIntBits(paddingStart);
                int lineYBits = Float.floatToRawIntBits(lineY);
                long endXBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - paddingEnd);
                DrawScope.drawLine(drawScope, gridColor, lineYBits & 0xffffffffL | (long) startXBits << 32,
                        Float.floatToRawIntBits(lineY) & 0xffffffffL | endXBits << 32, 1.0F, null, 496);
                Canvas canvas = CanvasProvider.nativeCanvas(drawScope.getDrawContext().getCanvas());
                Double boxedValue = gridValue;
                String label = (String) xLabelFormatter.invoke(boxedValue);
                // paint stays set after the loop, so the bottom labels are drawn with the same
                // labelPaint.
                paint = this.labelPaint;
                // Text is drawn at x=2 inside the left padding, and a third of the text size is
                // added to centre it vertically on the line.
                canvas.drawText(label, 2.0F, paint.getTextSize() / 3.0F + lineY, paint);
                // The break comes after drawing, so the fifth line, at the top of the range, is
                // included.
                if (gridStep == 4) {
                    break;
                }
                gridStep++;
            }
            int labelStep = 0;
            double axisRange;
            double axisStart;
            // labels along the bottom edge
            while (true) {
                double axisEnd = this.maxY;
                axisStart = this.minY;
                axisRange = axisEnd - axisStart;
                // steps keeps the value 4 from the grid loop, giving five labels. When minY equals
                // maxY, the range is zero and the x position becomes NaN.
                double axisValue = labelStep * axisRange / steps + axisStart;
                Double boxedValue = axisValue;
                String label = (String) yLabelFormatter.invoke(boxedValue);
                float measureText = paint.measureText(label);
                CanvasProvider.nativeCanvas(drawScope.getDrawContext().getCanvas())
                        .drawText(label,
                        MathUtils.coerceIn((float) ((axisValue - axisStart) / axisRange) * chartWidth + paddingStart - measureText / 2.0F, 0.0F,
                        Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - measureText),
                        Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) - 4.0F, paint);
                if (labelStep == 4) {
                    break;
                }
                labelStep++;
            }
            // baseline at zero when the value range crosses it
            if (rangeStart < 0.0 && rangeEnd > 0.0) {
                // For a range of -50 to 150, zero is 50/200 = 0.25 up the range, so the line sits
                // at 0.75 of the plot height below paddingTop.
                float zeroY = (1.0F - (float) ((0.0 - rangeStart) / valueRange)) * chartHeight + paddingTop;
                DrawScope.drawLine(drawScope, ColorAlpha.withAlpha(0.25F, AppColors.foreground),
                        (long) Float.floatToRawIntBits(paddingStart) << 32 | Float.floatToRawIntBits(zeroY) & 0xffffffffL,
                        (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - paddingEnd) << 32
                        | Float.floatToRawIntBits(zeroY) & 0xffffffffL, 1.0F, null, 496);
            }
            // screen positions of all values
            ArrayList arrayList = new ArrayList<>(kotlin.collections.y_2.o(list, 10));
            Iterator iterator = list.iterator();
            Function1 xSelector;
            while (true) {
                boolean hasNext = iterator.hasNext();
                xSelector = this.xSelector;
                if (!hasNext) {
                    break;
                }
                Object item = iterator.next();
                // x uses the same minY..maxY mapping as the bottom labels, and y uses the same
                // minValue..maxValue mapping as the grid lines, so points line up with both axes.
                float pointX = (float) ((((Number) xSelector.invoke(item)).doubleValue() - axisStart) / axisRange) * chartWidth + paddingStart;
                float pointY = (1.0F - (float) ((((Number) ySelector.invoke(item)).doubleValue() - rangeStart) / valueRange)) * chartHeight + paddingTop;
                long packed = (long) Float.floatToRawIntBits(pointX) << 32 | Float.floatToRawIntBits(pointY) & 0xffffffffL;
                arrayList.add(new AnimationResult(packed));
            }
            if (drawArea && !arrayList.isEmpty()) {
                // The bottom edge of the plot rectangle, where the filled area closes.
                float bottom = paddingTop + chartHeight;
                PathBuilder areaPath = PathFactory.create();
                // The area starts and ends on the bottom edge under the first and last points, so
                // closing the path fills down to the axis.
                areaPath.moveTo(Float.intBitsToFloat((int) (((AnimationResult) CollectionsKt.H(arrayList)).packed >> 32)), bottom);
                for (AnimationResult point : (ArrayList<AnimationResult>) arrayList) {
                    long packed = point.packed;
                    areaPath.lineTo(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 0xffffffffL)));
                }
                areaPath.lineTo(Float.intBitsToFloat((int) (((AnimationResult) CollectionsKt.N(arrayList)).packed >> 32)), bottom);
                areaPath.path.close();
                // The area is filled with areaColor and has no stroke.
                DrawScope.drawPath(drawScope, areaPath, areaColor, 0.0F, null, 60);
            }
            boolean drawOutline = this.drawOutline;
            DensityScope densityScope = this.density;
            // An outline needs at least two points; a single value gets no line.
            if (drawOutline && arrayList.size() > 1) {
                PathBuilder outlinePath = PathFactory.create();
                outlinePath.moveTo(Float.intBitsToFloat((int) (((AnimationResult) CollectionsKt.H(arrayList)).packed >> 32)),
                        Float.intBitsToFloat((int) (((AnimationResult) CollectionsKt.H(arrayList)).packed & 0xffffffffL)));
                Iterator it = CollectionsKt.D(1, arrayList).iterator();
                while (it.hasNext()) {
                    long packed = ((AnimationResult) it.next()).packed;
                    outlinePath.lineTo(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 0xffffffffL)));
                }
                // The stroke width is the outline width converted to pixels.
                float strokeWidth = densityScope.toPx(outlineWidth);
                StrokeSpec stroke = new StrokeSpec(strokeWidth, 0.0F, 1, 0, null, 26);
                DrawScope.drawPath(drawScope, outlinePath, outlineColor, 0.0F, stroke, 52);
            }
            if (drawPoints) {
                // Dividing by the square root of pi sets the circle's area to the square of the
                // given radius in pixels.
                float radius = densityScope.toPx(pointRadius) / (float) Math.sqrt(3.141592653589793);
                Iterator it = list.iterator();
                while (true) {
                    // index follows the position in list, which is also the matching position in
                    // arrayList.
                    int index = pointIndex;
                    if (!it.hasNext()) {
                        break;
                    }
                    Object item = it.next();
                    pointIndex = index + 1;
                    // The index counts up from 0, so this guard is reached only if it overflows.
                    if (index < 0) {
                        kotlin.collections.x_2.n();
                        throw null;
                    }
                    // Each circle takes its colour from pointColorSelector and its centre from the
                    // offset computed earlier.
                    DrawScope.drawCircle(drawScope, ((ColorAlpha) pointColorSelector.invoke(item)).value, radius,
                            ((AnimationResult) arrayList.get(index)).packed, 0, 120);
                }
            }
            // marks the value closest to the highlighted one
            Number highlight = (Double) highlightValue.getValue();
            if (highlight != null) {
                double target = highlight.doubleValue();
                Iterator it = list.iterator();
                Object nearest;
                if (!it.hasNext()) {
                    nearest = null;
                } else {
                    // The nearest item is found by the smallest distance between its xSelector
                    // value and the target. Because the compare is strict, ties keep the earlier
                    // item: for a target of 10 with x values 8 and 12, the item at 8 wins.
                    nearest = it.next();
                    if (it.hasNext()) {
                        double minDistance = Math.abs(((Number) xSelector.invoke(nearest)).doubleValue() - target);
                        do {
                            Object candidate = it.next();
                            double distance = Math.abs(((Number) xSelector.invoke(candidate)).doubleValue() - target);
                            if (Double.compare(minDistance, distance) > 0) {
                                minDistance = distance;
                                nearest = candidate;
                            }
                        } while (it.hasNext());
                    }
                }
                if (nearest != null) {
                    // The dashed line runs from the top to the bottom of the plot area, with the
                    // tooltip anchored at its top.
                    float highlightX = chartWidth * (float) ((((Number) xSelector.invoke(nearest)).doubleValue() - axisStart) / axisRange) + paddingStart;
                    long lineColor = ColorAlpha.withAlpha(0.5F, AppColors.foreground);
                    long start = (long) Float.floatToRawIntBits(highlightX) << 32 | Float.floatToRawIntBits(paddingTop) & 0xffffffffL;
                    long end = (long) Float.floatToRawIntBits(highlightX) << 32 | Float.floatToRawIntBits(paddingTop + chartHeight) & 0xffffffffL;
                    float[] intervals = {6.0F, 6.0F};
                    // The dash pattern is 6 pixels on and 6 off, in the foreground colour at half
                    // opacity.
                    DrawScope.drawLine(drawScope, lineColor, start, end, 1.0F, new PathEffectWrapper(new DashPathEffect(intervals, 0.0F)), 464);
                    SessionTrackerChartKt.drawTooltip(drawScope, highlightX, paddingTop, (String) highlightLabel.invoke(nearest), highlightPaint);
                }
            }
            return Unit.INSTANCE;
        }
        // Reached when the paddings leave no positive plot width or height.
        return Unit.INSTANCE;
    }
}
