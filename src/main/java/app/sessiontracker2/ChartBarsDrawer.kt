/*
 * Renders a bar chart into a Compose DrawScope, with text drawn on the native canvas. It works out
 * the plot area from the scope size and paddings, then maps each value linearly so that axisMin
 * sits at the plot bottom and axisMax at the top. Drawing runs in a fixed order: grid lines with
 * labels, one bar per group measured from the zero line, rotated group labels, the zero line, and
 * last a dashed marker with a tooltip for the group whose key matches selectedKeyState.
 */
package app.sessiontracker2

import android.graphics.Paint

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas

import app.theme.AppColors
import com.zalnemex.pokerx.data.model.SessionTrackerChartGroupBar

/**
 * Draws the bar chart: grid lines with value labels, one bar per group, rotated group labels,
 * the zero line and a tooltip for the selected group.
 */
internal class ChartBarsDrawer(
    private val bars: List<SessionTrackerChartGroupBar>,
    private val startX: Float,
    private val endPadding: Float,
    private val chartTop: Float,
    private val chartBottom: Float,
    private val axisMin: Double,
    private val axisMax: Double,
    private val valueLabelPaint: Paint,
    private val density: androidx.compose.ui.unit.Density,
    private val valueMode: ChartMetric,
    private val labelFirst: String,
    private val labelSecond: String,
    private val labelThird: String,
    private val labelFourth: String,
    private val labelOffset: Float,
    private val labelPaint: Paint,
    private val selectedKeyState: MutableState<String?>,
    private val tooltipPaint: Paint,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        // With no bars nothing is drawn at all, not even the grid.
        if (bars.isEmpty()) return
        val chartWidth = drawScope.size.width - startX - endPadding
        val chartHeight = drawScope.size.height - chartTop - chartBottom

        // Stopping here when the plot area has no room avoids negative bar sizes and an inverted
        // value mapping.
        if (chartWidth <= 0f || chartHeight <= 0f) return

        val axisRange = axisMax - axisMin

        // Draw grid lines + Y labels
        for (lineIdx in 0..4) {
            // Gives five evenly spaced values; for example, axisMin -100 and axisMax 300 give
            // -100, 0, 100, 200 and 300.
            val lineValue = lineIdx * axisRange / 4 + axisMin
            val lineY = (1f - ((lineValue - axisMin) / axisRange).toFloat()) * chartHeight + chartTop
            drawScope.drawLine(
                color = AppColors.foreground.copy(alpha = 0.1f),
                start = Offset(startX, lineY),
                end = Offset(drawScope.size.width - endPadding, lineY),
                strokeWidth = 1f,
            )
            // Labels start at x 2, left of the plot, and the baseline moves down by a third of the
            // text size so the text sits roughly centred on its line.
            drawScope.drawContext.canvas.nativeCanvas.drawText(
                formatMetricValue(valueMode, labelFirst, labelSecond, labelThird, labelFourth, lineValue),
                2f,
                valueLabelPaint.textSize / 3f + lineY,
                valueLabelPaint,
            )
        }

        // Zero line position
        val zeroY = (1f - ((0.0 - axisMin) / axisRange).toFloat()) * chartHeight + chartTop
        // Each bar gets an equal slot; for example, a chart width of 600 with 10 bars gives
        // 60-pixel slots and a preferred bar width of 36.
        val barSlotW = chartWidth / bars.size
        val preferredBarW = 0.6f * barSlotW
        val maxBarW = density.Y(40)
        // The bar width is the smaller of 60 percent of the slot and density.Y(40).
        val barW = if (preferredBarW > maxBarW) maxBarW else preferredBarW
        // Labels only every labelSkip-th bar: 6 bars give a skip of 1, 7 give 2, and 20 give 4, so
        // 20 bars are labelled at indexes 0, 4, 8, 12 and 16.
        val labelSkip = maxOf(1, (bars.size + 5) / 6)

        bars.forEachIndexed { index, bar ->
            val value = valueMode.metricValue(bar)
            val label = bar.key
            // The first two metric ordinals are coloured by the sign of the value and the next two
            // are always neutral; any other ordinal throws.
            val color = when (valueMode.ordinal) {
                0, 1 -> when {
                    value > 0.0 -> AppColors.positive
                    value < 0.0 -> AppColors.negative
                    else -> AppColors.neutral
                }
                2, 3 -> AppColors.neutral
                else -> throw NoWhenBranchMatchedException()
            }

            // Bar x-position
            val barX = barSlotW / 2f + (index * barSlotW + startX)

            // Bar from zero to value
            val valueY = (1f - ((value - axisMin) / axisRange).toFloat()) * chartHeight + chartTop
            // Each bar spans from the zero line to its value, so negative values hang below the
            // zero line.
            val barTop = kotlin.math.min(valueY, zeroY)
            val barBottom = kotlin.math.max(valueY, zeroY)

            // The height is held to at least 1 pixel so that a zero value still shows as a thin
            // sliver.
            drawScope.drawRect(
                color = color.copy(alpha = 0.9f),
                topLeft = Offset(barX - barW / 2f, barTop),
                size = Size(barW, (barBottom - barTop).coerceAtLeast(1f)),
            )

            // X-axis label (every Nth bar)
            if (index % labelSkip == 0) {
                // Keys longer than nine characters become their first eight characters plus an
                // ellipsis.
                val truncatedLabel = if (label.length > 9) label.take(8) + "…" else label
                val labelY = drawScope.size.height - chartBottom + labelOffset
                // Labels are drawn rotated by 90 degrees around their anchor
                val labelCanvas = drawScope.drawContext.canvas.nativeCanvas
                // Restoring to the saved count in finally undoes the rotation even if drawText
                // throws, so later drawing is not rotated.
                val labelCount = labelCanvas.save()
                labelCanvas.rotate(90f, barX, labelY)
                try {
                    labelCanvas.drawText(truncatedLabel, barX, labelY, labelPaint)
                } finally {
                    labelCanvas.restoreToCount(labelCount)
                }
            }
        }

        // Zero line
        drawScope.drawLine(
            color = AppColors.foreground.copy(alpha = 0.25f),
            start = Offset(startX, zeroY),
            end = Offset(drawScope.size.width - endPadding, zeroY),
            strokeWidth = 1f,
        )

        // Tap detail tooltip
        val keyOfSelectedBar = selectedKeyState.value
        if (keyOfSelectedBar != null) {
            // Uses the first bar with a matching key; a key that matches no bar draws no marker or
            // tooltip.
            val selectedIndex = bars.indexOfFirst { it.key == keyOfSelectedBar }
            if (selectedIndex >= 0) {
                val bar = bars[selectedIndex]
                // Uses the same x formula as the bars so that the marker sits at the centre of the
                // selected bar.
                val barX = barSlotW / 2f + (selectedIndex * barSlotW + startX)
                drawScope.drawLine(
                    color = AppColors.foreground.copy(alpha = 0.5f),
                    start = Offset(barX, chartTop),
                    end = Offset(barX, chartTop + chartHeight),
                    strokeWidth = 1f,
                    pathEffect = PathEffect.dashPathEffect(floatArrayOf(6f, 6f), 0f),
                )
                val tooltipValue = formatMetricValue(
                    valueMode, labelFirst, labelSecond, labelThird, labelFourth,
                    valueMode.metricValue(bar),
                )
                drawTooltip(drawScope, barX, chartTop, "${bar.key}:\n$tooltipValue", tooltipPaint)
            }
        }
    }
}
