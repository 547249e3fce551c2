/*
 * Renders a column of session statistic cards from a model whose series arrive as JSON strings.
 * sessionTrackerChart decodes each string once per model with parseList, keeps the picker
 * selections in its own state, and hands each series to a chartCard that wraps either lineChart or
 * groupBarChart. Both renderers use the same zoom model: a scale from 1 to 10 and an offset from
 * -0.5 to 0.5, which visibleSubList turns into a window of the items, with zoomControls and
 * scrollIndicator drawn above the canvas and drawTooltip marking the tapped item. Each card can be
 * collapsed, with the flag saved in preferences under the card's key, or opened full screen: the
 * card passes a composable lambda upward, sessionTrackerChart stores it, and expandedChartDialog
 * shows it until dismissed. formatSignedAmount, formatMetricValue and formatMonthYear build the
 * axis, tooltip and label text.
 */
package app.sessiontracker2

import android.graphics.Paint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronLeft
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.OpenInFull
import androidx.compose.material.icons.outlined.AddCircle
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.RemoveCircle
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.theme.AppColors
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.SessionTrackerChartGroupBar
import com.zalnemex.pokerx.data.model.SessionTrackerChartMetricPoint
import com.zalnemex.pokerx.data.model.SessionTrackerChartModel
import com.zalnemex.pokerx.data.model.SessionTrackerChartProfitPoint
import dagger.hilt.android.EntryPointAccessors
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import kotlin.math.abs
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 * Shared decoder for every series. Ignoring unknown keys lets a payload carry fields that the
 * chart model classes do not declare without failing the decode.
 */
val json = Json { ignoreUnknownKeys = true }

/**
 * The type is reified so decodeFromString can find the serializer for List<T>. Any exception while
 * decoding, such as malformed JSON or a missing required field, yields an empty list, which the
 * cards then show as the no-data placeholder.
 */
private inline fun <reified T> parseList(text: String): List<T> =
    try { json.decodeFromString(text) } catch (e: Exception) { emptyList() }

/**
 * Offers the four bar metrics. The second item of each pair is the key kept in the caller's state,
 * and groupBarChartCard later maps it to a ChartMetric, so these strings must match that when
 * block.
 */
@Composable
fun metricPicker(selected: String, onSelect: (String) -> Unit) {
    chipPicker(
        selected,
        listOf(
            stringResource(R.string.SessionTrackerChart_PickerNet) to "net",
            stringResource(R.string.SessionTrackerChart_PickerGross) to "gross",
            stringResource(R.string.SessionTrackerChart_PickerCount) to "count",
            stringResource(R.string.SessionTrackerChart_PickerDuration) to "duration",
        ),
        onSelect,
    )
}

/**
 * Builds one collapsible bar chart card. It maps metricKey to a ChartMetric, optionally sorts the
 * bars by that metric, and renders the picker plus either the chart or a placeholder. The picker's
 * selection lives with the caller, who passes it back in as metricKey.
 */
@Composable
fun groupBarChartCard(
    title: String,
    key: String,
    info: String,
    metricKey: String,
    onMetricChange: (String) -> Unit,
    bars: List<SessionTrackerChartGroupBar>,
    sortByValue: Boolean,
    currency: String,
    chartHeight: Dp,
    expandedHeight: Dp,
    onExpand: (@Composable () -> Unit) -> Unit,
) {
    // Any key other than the three listed, including the initial "net", falls back to NET.
    val metric = when (metricKey) {
        "gross" -> ChartMetric.GROSS
        "count" -> ChartMetric.COUNT
        "duration" -> ChartMetric.DURATION
        else -> ChartMetric.NET
    }
    // Sorting is descending by the chosen metric, so switching from net to count can reorder the
    // bars. When sortByValue is false, the caller's order is kept as given.
    val shownBars = if (sortByValue) bars.sortedWith(compareByDescending { metric.barValue(it) }) else bars
    // The lambda handed to onExpand captures shownBars and metric as they are when the expand icon
    // is tapped. It draws at expandedHeight, without the picker and without the empty-data
    // placeholder.
    chartCard(
        title,
        key,
        info,
        onExpand = { onExpand { groupBarChart(shownBars, metric, currency, expandedHeight) } },
    ) {
        metricPicker(metricKey, onMetricChange)
        // Empty bar lists get the placeholder here. groupBarChart itself would still draw its axis
        // labels and zero line for an empty list.
        if (shownBars.isEmpty()) noDataPlaceholder() else groupBarChart(shownBars, metric, currency, chartHeight)
    }
}

/**
 * Full-screen dialog for an expanded chart. Turning off the platform default width lets
 * fillMaxSize span the whole window. The close icon calls the same onDismiss as a back press or an
 * outside tap.
 */
@Composable
fun expandedChartDialog(onDismiss: () -> Unit, content: @Composable () -> Unit) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false),
    ) {
        Column(
            Modifier.fillMaxSize().background(AppColors.CardBackground).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Icon(
                Icons.Filled.Close,
                null,
                Modifier.align(Alignment.End).size(24.dp).clickable { onDismiss() },
                tint = AppColors.TextPrimary,
            )
            content()
        }
    }
}

/**
 * Card frame shared by all charts: a title row with info, expand and collapse icons, followed by
 * the content, which is shown only while expanded. The collapsed flag is read from the app's
 * preferences store, reached through a Hilt entry point, and written back on every toggle.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun chartCard(title: String, key: String, info: String, onExpand: () -> Unit, content: @Composable () -> Unit) {
    val context = LocalContext.current
    // Remembered without keys, so the entry point lookup runs once per card instance.
    val store = remember {
        EntryPointAccessors.fromApplication(context.applicationContext, ChartEntryPoint::class.java)
            .preferencesStore()
    }
    // There is one preference per card key; for example, key "profit" gives
    // "session_tracker_chart_expand_profit". Two cards sharing a key would share their collapsed
    // state.
    val prefKey = "session_tracker_chart_expand_".plus(key)
    // Charts start expanded until the user collapses them.
    val expanded = remember {
        val prefs = store.preferences
        // The stored flag is read only when this state is first created. A later change of key
        // does not re-read it.
        mutableStateOf(if (prefs.contains(prefKey)) prefs.getBoolean(prefKey, false) else true)
    }
    // Drives the info bottom sheet below. Tapping the info icon opens it, and dismissing the sheet
    // closes it.
    val (showInfo, setShowInfo) = remember { mutableStateOf(false) }
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.CardBackground)
            .border(1.dp, AppColors.TextPrimary.copy(alpha = 0.06f), RoundedCornerShape(12.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(Modifier.fillMaxWidth().padding(vertical = 2.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(title, color = AppColors.TextPrimary, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
            Icon(
                Icons.Outlined.Info,
                null,
                Modifier.padding(start = 2.dp).size(15.dp).clickable { setShowInfo(true) },
                tint = AppColors.TextSecondary,
            )
            Spacer(Modifier.weight(1f))
            Icon(
                Icons.Filled.OpenInFull,
                null,
                Modifier.padding(end = 8.dp).size(14.dp).clickable { onExpand() },
                tint = AppColors.TextPrimary.copy(alpha = 0.9f),
            )
            // The arrow points down when the card is expanded and rotates to point right when it
            // is collapsed.
            Icon(
                Icons.Filled.KeyboardArrowDown,
                null,
                Modifier
                    .size(18.dp)
                    .rotate(if (expanded.value) 0f else -90f)
                    .clickable {
                        val newValue = !expanded.value
                        expanded.value = newValue
                        // The new value is saved at once, so the card reopens in the same state
                        // after the screen is rebuilt.
                        store.preferences.edit().putBoolean(prefKey, newValue).apply()
                    },
                tint = AppColors.TextPrimary.copy(alpha = 0.85f),
            )
        }
        // Collapsed cards do not compose their content at all, so no chart, picker or placeholder
        // work happens for them.
        if (expanded.value) {
            content()
        }
    }
    if (showInfo) {
        // skipPartiallyExpanded makes the sheet open straight to its full height, showing the
        // title and the info text.
        ModalBottomSheet(
            onDismissRequest = { setShowInfo(false) },
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            containerColor = AppColors.SheetBackground,
        ) {
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(title, color = AppColors.TextPrimary, fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
                Text(info, color = AppColors.TextSecondary, fontSize = 14.sp)
            }
        }
    }
}

/**
 * Fixed minimum-height empty-state box, used whenever a series or bar list has no items.
 */
@Composable
fun noDataPlaceholder() {
    Box(
        Modifier
            .fillMaxWidth()
            .heightIn(min = 120.dp)
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.SurfaceBackground)
            .padding(vertical = 40.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(stringResource(R.string.SessionTrackerChart_NoData), color = AppColors.TextSecondary, fontSize = 14.sp)
    }
}

/**
 * Draws one bar per visible group, measured from the zero line. Each bar has a rotated label under
 * it, the left axis shows the min and max values, and a tooltip appears over the tapped bar. Zoom
 * and pan state is reset whenever the number of bars changes.
 */
@JvmName("barChart")
@Composable
fun groupBarChart(bars: List<SessionTrackerChartGroupBar>, metric: ChartMetric, currency: String, chartHeight: Dp) {
    val density = LocalDensity.current
    // Paints are created once per composition instance, so their text sizes follow the density at
    // first composition.
    val axisPaint = remember {
        Paint().apply {
            color = AppColors.TextSecondary.toArgb()
            textSize = with(density) { 10.sp.toPx() }
            isAntiAlias = true
        }
    }
    val labelPaint = remember {
        Paint().apply {
            color = AppColors.TextSecondary.toArgb()
            textSize = with(density) { 9.sp.toPx() }
            isAntiAlias = true
            textAlign = Paint.Align.LEFT
        }
    }
    // The duration format patterns are resolved here, in composition, because the Canvas draw
    // block cannot call stringResource.
    val hoursFormat = stringResource(R.string.DateTime_Hours)
    val minutesFormat = stringResource(R.string.DateTime_Minutes)
    val hoursMinutesFormat = stringResource(R.string.DateTime_HoursMinutes)
    val tooltipPaint = remember {
        Paint().apply {
            color = AppColors.TextPrimary.toArgb()
            textSize = with(density) { 11.sp.toPx() }
            isAntiAlias = true
        }
    }
    // Long lists start zoomed in on their first part.
    val scale = remember(bars.size) {
        mutableDoubleStateOf(if (bars.size > 12) minOf(10.0, maxOf(1.0, bars.size / 12.0)) else 1.0)
    }
    // -0.5 is the leftmost pan position, which maps to the start of the list in visibleSubList.
    // For example, 30 bars give scale 2.5 and a window of 12 bars starting at the first bar.
    val offset = remember(bars.size) { mutableDoubleStateOf(if (bars.size > 12) -0.5 else 0.0) }
    // Holds an index into visible, not into bars; null means no tooltip is shown.
    val selected = remember { mutableStateOf<Int?>(null) }
    val visible = visibleSubList(bars, scale.doubleValue, offset.doubleValue)
    // The offset moves in steps of 0.25 between -0.5 and 0.5, so there are five pan positions.
    val canPanLeft = scale.doubleValue > 1.0 && offset.doubleValue > -0.5
    val canPanRight = scale.doubleValue > 1.0 && offset.doubleValue < 0.5
    // The left padding leaves room for the axis value text drawn at x 0, and the large bottom
    // padding holds the 45 degree bar labels.
    val leftPad = with(density) { 44.dp.toPx() }
    val bottomPad = with(density) { 48.dp.toPx() }
    val topPad = with(density) { 6.dp.toPx() }
    val rightPad = with(density) { 8.dp.toPx() }
    val barGap = with(density) { 4.dp.toPx() }
    val values = visible.map { metric.barValue(it) }
    // Both bounds include zero, so the zero line always lies inside the plot. For example, values
    // -5 and -2 give a range of -5 to 0, and all-zero values give 0 to 1, which keeps range from
    // being zero in yOf.
    val minValue = minOf(0.0, values.minOrNull() ?: 0.0)
    val highest = maxOf(0.0, values.maxOrNull() ?: 0.0)
    val maxValue = if (highest <= minValue) minValue + 1.0 else highest
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.SurfaceBackground)
            .border(1.dp, AppColors.TextPrimary.copy(alpha = 0.06f), RoundedCornerShape(12.dp)),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Zooming in multiplies the scale by 1.5 up to a cap of 10 (1, 1.5, 2.25, and so on).
        // Zooming out divides by 1.5 with a floor of 1, and reaching 1 resets the offset to 0, so
        // a later zoom-in starts at the middle of the list.
        zoomControls(
            zoom = scale.doubleValue,
            onZoomOut = {
                scale.doubleValue = maxOf(1.0, scale.doubleValue / 1.5)
                if (scale.doubleValue <= 1.0) offset.doubleValue = 0.0
            },
            onZoomIn = { scale.doubleValue = minOf(10.0, scale.doubleValue * 1.5) },
            canPanLeft = canPanLeft,
            canPanRight = canPanRight,
            onPanLeft = { offset.doubleValue = maxOf(-0.5, offset.doubleValue - 0.25) },
            onPanRight = { offset.doubleValue = minOf(0.5, offset.doubleValue + 0.25) },
            onReset = {
                scale.doubleValue = 1.0
                offset.doubleValue = 0.0
            },
        )
        if (scale.doubleValue > 1.0) {
            scrollIndicator(scale.doubleValue, offset.doubleValue)
        }
        // A double tap clears the selection and zooms fully out but leaves the offset unchanged.
        // The offset has no effect at scale 1, because visibleSubList then returns the whole list.
        val onDoubleTap: (Offset) -> Unit = {
            selected.value = null
            scale.doubleValue = 1.0
        }
        // The double-tap detector is keyed on Unit because it only writes to remembered state
        // objects. The single-tap detector is keyed on visible, so its slot arithmetic always uses
        // the current window.
        Canvas(
            Modifier
                .fillMaxWidth()
                .height(chartHeight)
                .padding(horizontal = 6.dp, vertical = 12.dp)
                .pointerInput(Unit) { detectTapGestures(onDoubleTap = onDoubleTap) }
                .pointerInput(visible) {
                    detectTapGestures { position ->
                        val plotWidth = size.width - leftPad - rightPad
                        if (visible.isEmpty() || plotWidth <= 0f) return@detectTapGestures
                        val slot = plotWidth / visible.size
                        // The tap's x position maps to a slot by dividing by the slot width. For
                        // example, a 300 px plot with 6 bars gives 50 px slots, so a tap 120 px
                        // right of leftPad selects index 2.
                        val index = ((position.x - leftPad) / slot).toInt()
                        // Tapping the bar that is already selected, or tapping past the last slot,
                        // clears the selection.
                        selected.value = if (index in visible.indices && selected.value != index) index else null
                    }
                },
        ) {
            val plotLeft = leftPad
            val plotRight = size.width - rightPad
            val plotTop = topPad
            val plotBottom = size.height - bottomPad
            val range = maxValue - minValue
            // Maps a value linearly into pixels, with minValue at plotBottom and maxValue at
            // plotTop. range is never zero because of how the bounds were chosen above.
            fun yOf(value: Double): Float = plotBottom - ((value - minValue) / range * (plotBottom - plotTop)).toFloat()
            val canvas = drawContext.canvas.nativeCanvas
            // The max value label has its baseline one text height below the top of the plot. The
            // min value label's baseline sits on plotBottom.
            canvas.drawText(
                formatMetricValue(metric, currency, hoursFormat, minutesFormat, hoursMinutesFormat, maxValue),
                0f, plotTop + axisPaint.textSize, axisPaint,
            )
            canvas.drawText(
                formatMetricValue(metric, currency, hoursFormat, minutesFormat, hoursMinutesFormat, minValue),
                0f, plotBottom, axisPaint,
            )
            val zeroY = yOf(0.0)
            // The zero line is drawn before the bars, so bars that start at zero cover it.
            drawLine(AppColors.TextPrimary.copy(alpha = 0.2f), Offset(plotLeft, zeroY), Offset(plotRight, zeroY))
            // Returns only after the axis labels and zero line are drawn, so an empty window still
            // shows an empty plot.
            if (visible.isEmpty()) return@Canvas
            val slot = (plotRight - plotLeft) / visible.size
            visible.forEachIndexed { index, bar ->
                val value = metric.barValue(bar)
                // Half the gap on each side of a bar keeps neighbouring bars apart. The width is
                // clamped at 0 when a slot gets narrower than the gap.
                val left = plotLeft + slot * index + barGap / 2
                // Taking min and max against zeroY makes positive bars grow up from the zero line
                // and negative ones hang down from it.
                val top = minOf(yOf(value), zeroY)
                val bottom = maxOf(yOf(value), zeroY)
                drawRect(
                    if (selected.value == index) AppColors.Accent else AppColors.ChartPrimary,
                    Offset(left, top),
                    Size(maxOf(0f, slot - barGap), bottom - top),
                )
                // save and restore confine the 45 degree rotation, pivoted at the label's start
                // point, to this one label.
                canvas.save()
                canvas.rotate(45f, left, plotBottom + barGap)
                canvas.drawText(bar.label, left, plotBottom + barGap, labelPaint)
                canvas.restore()
            }
            val index = selected.value
            // The index is checked against the current window, because a zoom or pan can shrink
            // visible while a selection is still set.
            if (index != null && index in visible.indices) {
                val bar = visible[index]
                // The tooltip is anchored at the slot's horizontal centre and the top of the plot,
                // with the label and the formatted value on two lines.
                drawTooltip(
                    plotLeft + slot * index + slot / 2,
                    plotTop,
                    bar.label + "\n" +
                        formatMetricValue(metric, currency, hoursFormat, minutesFormat, hoursMinutesFormat, metric.barValue(bar)),
                    tooltipPaint,
                )
            }
        }
    }
}

/**
 * Turns a bar value into text for the chosen metric. For GROSS and NET, the second argument goes
 * to formatSignedAmount as the currency code. For DURATION, the value is taken as minutes, and the
 * other three strings are format patterns for whole hours, minutes only, and hours with minutes.
 */
fun formatMetricValue(
    metric: ChartMetric,
    hours: String,
    minutesOne: String,
    minutesTwo: String,
    minutesThree: String,
    value: Double,
): String = when (metric) {
    ChartMetric.GROSS, ChartMetric.NET -> formatSignedAmount(value, hours)
    // Counts are truncated, so 3.9 prints as 3.
    ChartMetric.COUNT -> value.toInt().toString()
    ChartMetric.DURATION -> {
        // Minutes are truncated to a whole number and then split. For example, 125 gives h 2 and m
        // 5 and uses the third pattern with both; 120 uses the first pattern with 2; 45 uses the
        // second with 45; 0 falls into the first case and prints 0 hours.
        val totalMinutes = value.toInt()
        val h = totalMinutes / 60
        val m = totalMinutes % 60
        when {
            m == 0 -> String.format(Locale.getDefault(), minutesOne, h)
            h == 0 -> String.format(Locale.getDefault(), minutesTwo, m)
            else -> String.format(Locale.getDefault(), minutesThree, h, m)
        }
    }
}

/**
 * Generic line chart. Callers supply accessors for x, y, the labels and the tooltip text, and the
 * points are sorted by x before the zoom window is taken. Both axes are scaled to the visible
 * points, the y range always includes zero, and a tap selects the point nearest in x.
 */
@JvmName("lineChart")
@Composable
fun <T> lineChart(
    points: List<T>,
    xValue: (T) -> Double,
    yValue: (T) -> Double,
    xLabel: (Double) -> String,
    yLabel: (Double) -> String,
    tooltipText: (T) -> String,
    chartHeight: Dp,
    showZeroLine: Boolean = false,
    fillArea: Boolean = false,
    showPoints: Boolean = false,
    strokeWidth: Dp = 1.5.dp,
    lineColor: Color = AppColors.ChartPrimary,
    fillColor: Color = AppColors.ChartPrimary.copy(alpha = 0.1f),
    pointColor: (T) -> Color? = { null },
    pointRadius: Dp = 4.dp,
    enabled: Boolean = true,
) {
    val density = LocalDensity.current
    val axisPaint = remember {
        Paint().apply {
            color = AppColors.TextSecondary.toArgb()
            textSize = with(density) { 10.sp.toPx() }
            isAntiAlias = true
        }
    }
    val tooltipPaint = remember {
        Paint().apply {
            color = AppColors.TextPrimary.toArgb()
            textSize = with(density) { 11.sp.toPx() }
            isAntiAlias = true
        }
    }
    // Unlike the bar chart, zoom here starts at 1 and is not reset when the number of points
    // changes.
    val scale = remember { mutableDoubleStateOf(1.0) }
    val offset = remember { mutableDoubleStateOf(0.0) }
    val selected = remember { mutableStateOf<Int?>(null) }
    // The points are re-sorted only when the points list changes, not when xValue does.
    val sorted = remember(points) { points.sortedWith(compareBy(xValue)) }
    val visible = visibleSubList(sorted, scale.doubleValue, offset.doubleValue)
    val canPanLeft = scale.doubleValue > 1.0 && offset.doubleValue > -0.5
    val canPanRight = scale.doubleValue > 1.0 && offset.doubleValue < 0.5
    val leftPad = with(density) { 44.dp.toPx() }
    val bottomPad = with(density) { 20.dp.toPx() }
    val topPad = with(density) { 6.dp.toPx() }
    val rightPad = with(density) { 8.dp.toPx() }
    val xs = visible.map(xValue)
    val ys = visible.map(yValue)
    // An empty window falls back to an x range of 0 to 1. A single point, or points that all share
    // one x, get a range of one unit starting at that x, so xOf never divides by zero. For
    // example, one point at x 5 gives a range of 5 to 6, and the point sits at the left edge.
    val minX = xs.minOrNull() ?: 0.0
    val highestX = xs.maxOrNull() ?: 1.0
    val maxX = if (highestX <= minX) minX + 1.0 else highestX
    // As in the bar chart, the y range is widened to include zero, and widened by one more unit
    // when it would otherwise be empty.
    val minY = minOf(0.0, ys.minOrNull() ?: 0.0)
    val highestY = maxOf(0.0, ys.maxOrNull() ?: 0.0)
    val maxY = if (highestY <= minY) minY + 1.0 else highestY
    Column(
        Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(AppColors.SurfaceBackground)
            .border(1.dp, AppColors.TextPrimary.copy(alpha = 0.06f), RoundedCornerShape(12.dp)),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        zoomControls(
            zoom = scale.doubleValue,
            onZoomOut = {
                scale.doubleValue = maxOf(1.0, scale.doubleValue / 1.5)
                if (scale.doubleValue <= 1.0) offset.doubleValue = 0.0
            },
            onZoomIn = { scale.doubleValue = minOf(10.0, scale.doubleValue * 1.5) },
            canPanLeft = canPanLeft,
            canPanRight = canPanRight,
            onPanLeft = { offset.doubleValue = maxOf(-0.5, offset.doubleValue - 0.25) },
            onPanRight = { offset.doubleValue = minOf(0.5, offset.doubleValue + 0.25) },
            onReset = {
                scale.doubleValue = 1.0
                offset.doubleValue = 0.0
            },
        )
        if (scale.doubleValue > 1.0) {
            scrollIndicator(scale.doubleValue, offset.doubleValue)
        }
        val onDoubleTap: (Offset) -> Unit = {
            selected.value = null
            scale.doubleValue = 1.0
        }
        // The tap detector restarts when the window or the x bounds change, because it uses them
        // to convert pixels back to x values.
        Canvas(
            Modifier
                .fillMaxWidth()
                .height(chartHeight)
                .padding(horizontal = 6.dp, vertical = 12.dp)
                .pointerInput(Unit) { detectTapGestures(onDoubleTap = onDoubleTap) }
                .pointerInput(visible, minX, maxX) {
                    detectTapGestures { position ->
                        val plotWidth = size.width - leftPad - rightPad
                        if (visible.isEmpty() || plotWidth <= 0f) return@detectTapGestures
                        // This is the inverse of xOf. For example, with an x range of 0 to 10 over
                        // a 200 px plot, a tap 50 px right of leftPad gives 2.5. If points at 2
                        // and 3 are equally distant, minByOrNull keeps the first one, the point at
                        // 2.
                        val tappedX = minX + (position.x - leftPad) / plotWidth * (maxX - minX)
                        val nearest = visible.indices.minByOrNull { abs(xValue(visible[it]) - tappedX) }
                        // Tapping the point that is already selected clears the selection.
                        selected.value = if (nearest == selected.value) null else nearest
                    }
                },
        ) {
            val plotLeft = leftPad
            val plotRight = size.width - rightPad
            val plotTop = topPad
            val plotBottom = size.height - bottomPad
            fun xOf(x: Double): Float = plotLeft + ((x - minX) / (maxX - minX) * (plotRight - plotLeft)).toFloat()
            fun yOf(y: Double): Float = plotBottom - ((y - minY) / (maxY - minY) * (plotBottom - plotTop)).toFloat()
            val canvas = drawContext.canvas.nativeCanvas
            // The y labels show the max at the top and the min at the bottom. The x labels for the
            // min and max sit on the canvas's bottom edge, and the last one is right-aligned by
            // its measured width so it ends at plotRight.
            canvas.drawText(yLabel(maxY), 0f, plotTop + axisPaint.textSize, axisPaint)
            canvas.drawText(yLabel(minY), 0f, plotBottom, axisPaint)
            canvas.drawText(xLabel(minX), plotLeft, size.height, axisPaint)
            val lastLabel = xLabel(maxX)
            canvas.drawText(lastLabel, plotRight - axisPaint.measureText(lastLabel), size.height, axisPaint)
            if (showZeroLine) {
                val zeroY = yOf(0.0)
                drawLine(AppColors.TextPrimary.copy(alpha = 0.2f), Offset(plotLeft, zeroY), Offset(plotRight, zeroY))
            }
            // The axis labels and the optional zero line are drawn even when no points are
            // visible.
            if (visible.isEmpty()) return@Canvas
            val linePath = Path()
            visible.forEachIndexed { index, point ->
                val px = xOf(xValue(point))
                val py = yOf(yValue(point))
                // Points are joined in sorted order, and the path starts at the first visible
                // point.
                if (index == 0) linePath.moveTo(px, py) else linePath.lineTo(px, py)
            }
            if (fillArea) {
                // The fill closes the line down to plotBottom rather than to the zero line, so the
                // shaded area always reaches the bottom edge of the plot, whatever the sign of the
                // values.
                val fillPath = Path().apply {
                    addPath(linePath)
                    lineTo(xOf(xValue(visible.last())), plotBottom)
                    lineTo(xOf(xValue(visible.first())), plotBottom)
                    close()
                }
                drawPath(fillPath, fillColor)
            }
            // The line is stroked after the fill so it stays visible on top of it.
            drawPath(linePath, lineColor, style = Stroke(width = strokeWidth.toPx()))
            if (showPoints) {
                // When pointColor returns null, the dot falls back to the line colour.
                visible.forEach { point ->
                    drawCircle(
                        pointColor(point) ?: lineColor,
                        pointRadius.toPx(),
                        Offset(xOf(xValue(point)), yOf(yValue(point))),
                    )
                }
            }
            val index = selected.value
            if (index != null && index in visible.indices) {
                val point = visible[index]
                val px = xOf(xValue(point))
                val py = yOf(yValue(point))
                // The selected point is drawn over the line, in the line colour and at
                // pointRadius, even when showPoints is false.
                drawCircle(lineColor, pointRadius.toPx(), Offset(px, py))
                drawTooltip(px, plotTop, tooltipText(point), tooltipPaint)
            }
        }
    }
}

// The chart's grouping (by session / by date) is the chartModePicker the first commit's KeyedLambda (its default) restarts.
@JvmName("chartModePicker")
@Composable
fun groupingPicker(selected: String, onSelect: (String) -> Unit) {
    // "session" and "date" are the values the two profit charts compare against to choose between
    // the session index and the date on the x axis.
    chipPicker(
        selected,
        listOf(
            stringResource(R.string.SessionTrackerChart_PickerBySession) to "session",
            stringResource(R.string.SessionTrackerChart_PickerByDate) to "date",
        ),
        onSelect,
    )
}

/**
 * Single-choice row of text chips. A chip is highlighted when its value equals selected, so a
 * selected value that matches no option leaves every chip unhighlighted. Tapping a chip only
 * reports its value; the caller owns the selection state.
 */
@Composable
fun chipPicker(selected: String, options: List<Pair<String, String>>, onSelect: (String) -> Unit) {
    // Horizontal scrolling lets long option lists run past the card width instead of wrapping.
    Row(
        Modifier
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState())
            .padding(bottom = 3.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        options.forEach { (label, value) ->
            val isSelected = value == selected
            Text(
                label,
                Modifier
                    .clip(RoundedCornerShape(10.dp))
                    .background(if (isSelected) AppColors.Accent else AppColors.SurfaceBackground)
                    .clickable { onSelect(value) }
                    .padding(horizontal = 14.dp, vertical = 8.dp),
                color = if (isSelected) AppColors.TextPrimary else AppColors.TextPrimary.copy(alpha = 0.9f),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
            )
        }
    }
}

/**
 * Thin track with a thumb that shows which part of the list the zoom window covers. The thumb
 * width is the track width divided by scale, and an offset from -0.5 to 0.5 moves the thumb from
 * the left end to the right end. For example, a 300 px track at scale 2 gives a 150 px thumb,
 * which offset 0 places at 75 px, centred.
 */
@JvmName("zoomDivider")
@Composable
fun scrollIndicator(scale: Double, offset: Double) {
    Canvas(Modifier.fillMaxWidth().height(4.dp).padding(horizontal = 6.dp)) {
        val thumbWidth = size.width / scale.toFloat()
        val thumbLeft = ((offset + 0.5) * (size.width - thumbWidth)).toFloat()
        val radius = CornerRadius(size.height / 2, size.height / 2)
        drawRoundRect(AppColors.TextPrimary.copy(alpha = 0.1f), cornerRadius = radius)
        drawRoundRect(
            AppColors.Accent,
            topLeft = Offset(thumbLeft, 0f),
            size = Size(thumbWidth, size.height),
            cornerRadius = radius,
        )
    }
}

/**
 * Entry composable. It decodes the model's series, holds each card's picker selection and the
 * expanded chart, and stacks the cards in a fixed order. Each chart body is a lambda that takes a
 * height, so the same code serves the card at chartHeight and the dialog at expandedHeight.
 */
@Composable
fun sessionTrackerChart(model: SessionTrackerChartModel, currency: String, modifier: Modifier = Modifier) {
    val density = LocalDensity.current
    val containerSize = LocalWindowInfo.current.containerSize
    // The chart height is 70% of the window width minus 24 dp. For example, a 400 dp wide window
    // gives (400 - 24) * 0.7 = 263.2 dp. The dialog height is the window height minus 250 dp.
    val chartHeight = (with(density) { containerSize.width.toDp() } - 24.dp) * 0.7f
    val expandedHeight = with(density) { containerSize.height.toDp() } - 250.dp

    // Each series is decoded again only when the model changes. A string that fails to decode
    // becomes an empty list and shows the placeholder.
    val profitPoints = remember(model) { parseList<SessionTrackerChartProfitPoint>(model.profitSeriesJSON) }
    val bbPerHour = remember(model) { parseList<SessionTrackerChartMetricPoint>(model.cashBBPerHourSeriesJSON) }
    val bbPer100 = remember(model) { parseList<SessionTrackerChartMetricPoint>(model.cashBBPer100HandsSeriesJSON) }
    val itmSeries = remember(model) { parseList<SessionTrackerChartMetricPoint>(model.tRollingITM10SeriesJSON) }
    val roiSeries = remember(model) { parseList<SessionTrackerChartMetricPoint>(model.tRollingROI10SeriesJSON) }
    val variantBars = remember(model) { parseList<SessionTrackerChartGroupBar>(model.byVariantBarsJSON) }
    val locationBars = remember(model) { parseList<SessionTrackerChartGroupBar>(model.byLocationBarsJSON) }
    val stakeBars = remember(model) { parseList<SessionTrackerChartGroupBar>(model.byStakeBarsJSON) }
    val weekdayBars = remember(model) { parseList<SessionTrackerChartGroupBar>(model.byWeekdayBarsJSON) }
    val monthBars = remember(model) { parseList<SessionTrackerChartGroupBar>(model.byMonthBarsJSON) }
    val yearBars = remember(model) { parseList<SessionTrackerChartGroupBar>(model.byYearBarsJSON) }

    // Picker selections are kept here rather than inside the card content, so they survive a card
    // being collapsed and expanded again.
    val cumProfitGrouping = remember { mutableStateOf("session") }
    val profitGrouping = remember { mutableStateOf("session") }
    val cashMetric = remember { mutableStateOf("bbph") }
    val tournamentMetric = remember { mutableStateOf("itm") }
    val variantMetric = remember { mutableStateOf("net") }
    val locationMetric = remember { mutableStateOf("net") }
    val stakeMetric = remember { mutableStateOf("net") }
    val weekdayMetric = remember { mutableStateOf("net") }
    val monthMetric = remember { mutableStateOf("net") }
    val yearMetric = remember { mutableStateOf("net") }
    // Holds the composable currently shown in the full-screen dialog; null means no dialog is
    // shown.
    val (expandedChart, setExpandedChart) = remember { mutableStateOf<(@Composable () -> Unit)?>(null) }

    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // Grouping "session" plots cumulative profit against the session index. Any other value
        // plots it against date, which is passed to formatMonthYear as epoch milliseconds for the
        // axis labels.
        val cumProfitChart: @Composable (Dp) -> Unit = { height ->
            val bySession = cumProfitGrouping.value == "session"
            lineChart(
                points = profitPoints,
                xValue = { if (bySession) it.index.toDouble() else it.date.toDouble() },
                yValue = { it.cumulative.toDouble() },
                xLabel = { if (bySession) it.toInt().toString() else formatMonthYear(it.toLong()) },
                yLabel = { formatSignedAmount(it, currency) },
                tooltipText = { formatSignedAmount(it.cumulative.toDouble(), currency) },
                chartHeight = height,
                showZeroLine = true,
                fillArea = true,
            )
        }
        chartCard(
            title = stringResource(R.string.SessionTrackerChart_TitleCumProfit),
            key = "cum_profit",
            info = stringResource(R.string.SessionTrackerChart_InfoCumProfit),
            onExpand = { setExpandedChart { cumProfitChart(expandedHeight) } },
        ) {
            groupingPicker(cumProfitGrouping.value) { cumProfitGrouping.value = it }
            if (profitPoints.isEmpty()) noDataPlaceholder() else cumProfitChart(chartHeight)
        }

        // Uses the same x choice as the cumulative chart, but plots each session's own profit,
        // with a dot at every point and no fill.
        val profitChart: @Composable (Dp) -> Unit = { height ->
            val bySession = profitGrouping.value == "session"
            lineChart(
                points = profitPoints,
                xValue = { if (bySession) it.index.toDouble() else it.date.toDouble() },
                yValue = { it.profit },
                xLabel = { if (bySession) it.toInt().toString() else formatMonthYear(it.toLong()) },
                yLabel = { formatSignedAmount(it, currency) },
                tooltipText = { formatSignedAmount(it.profit, currency) },
                chartHeight = height,
                showZeroLine = true,
                showPoints = true,
            )
        }
        chartCard(
            title = stringResource(R.string.SessionTrackerChart_TitleProfit),
            key = "profit",
            info = stringResource(R.string.SessionTrackerChart_InfoProfit),
            onExpand = { setExpandedChart { profitChart(expandedHeight) } },
        ) {
            groupingPicker(profitGrouping.value) { profitGrouping.value = it }
            if (profitPoints.isEmpty()) noDataPlaceholder() else profitChart(chartHeight)
        }

        val bigBlindLabel = stringResource(R.string.SessionTrackerChart_LabelBigBlind)
        val bbPerHourLabel = stringResource(R.string.SessionTrackerChart_LabelBigBlindPerHour)
        val bbPer100Label = stringResource(R.string.SessionTrackerChart_LabelBigBlindPer100Hands)
        // The metric chips sit inside the lambda, so they also appear in the expanded dialog. If
        // the selected series is empty, the placeholder shows under the chips.
        val cashMetricsChart: @Composable (Dp) -> Unit = { height ->
            val perHour = cashMetric.value == "bbph"
            val points = if (perHour) bbPerHour else bbPer100
            val unitLabel = if (perHour) bbPerHourLabel else bbPer100Label
            chipPicker(cashMetric.value, listOf(bbPerHourLabel to "bbph", bbPer100Label to "bb100")) {
                cashMetric.value = it
            }
            if (points.isEmpty()) {
                noDataPlaceholder()
            } else {
                lineChart(
                    points = points,
                    xValue = { it.index.toDouble() },
                    yValue = { it.value },
                    xLabel = { it.toInt().toString() },
                    yLabel = { "${String.format("%.1f", it)} $bigBlindLabel" },
                    tooltipText = { "${String.format("%.1f", it.value)} $unitLabel" },
                    chartHeight = height,
                    showZeroLine = true,
                )
            }
        }
        chartCard(
            title = stringResource(R.string.SessionTrackerChart_TitleCashMetrics),
            key = "cash_metrics",
            info = stringResource(R.string.SessionTrackerChart_InfoCashMetrics),
            onExpand = { setExpandedChart { cashMetricsChart(expandedHeight) } },
        ) {
            // The card shows the placeholder alone only when both series are empty. Otherwise the
            // chips let the user switch to the series that has data.
            if (bbPerHour.isEmpty() && bbPer100.isEmpty()) noDataPlaceholder() else cashMetricsChart(chartHeight)
        }

        // Same layout as the cash chart, for the ITM and ROI series. For example, a value of 12.34
        // shows as 12% on the axis and 12.3% in the tooltip.
        val tournamentMetricsChart: @Composable (Dp) -> Unit = { height ->
            val points = if (tournamentMetric.value == "itm") itmSeries else roiSeries
            chipPicker(tournamentMetric.value, listOf("ITM" to "itm", "ROI" to "roi")) {
                tournamentMetric.value = it
            }
            if (points.isEmpty()) {
                noDataPlaceholder()
            } else {
                lineChart(
                    points = points,
                    xValue = { it.index.toDouble() },
                    yValue = { it.value },
                    xLabel = { it.toInt().toString() },
                    yLabel = { String.format("%.0f%%", it) },
                    tooltipText = { String.format("%.1f%%", it.value) },
                    chartHeight = height,
                    showZeroLine = true,
                )
            }
        }
        chartCard(
            title = stringResource(R.string.SessionTrackerChart_TitleTournamentMetrics),
            key = "tournament_metrics",
            info = stringResource(R.string.SessionTrackerChart_InfoTournamentMetrics),
            onExpand = { setExpandedChart { tournamentMetricsChart(expandedHeight) } },
        ) {
            if (itmSeries.isEmpty() && roiSeries.isEmpty()) noDataPlaceholder() else tournamentMetricsChart(chartHeight)
        }

        // Variant, location and stake bars are sorted by the chosen metric, largest first.
        groupBarChartCard(
            stringResource(R.string.SessionTrackerChart_TitleVariants),
            "variants",
            stringResource(R.string.SessionTrackerChart_InfoVariants),
            variantMetric.value,
            { variantMetric.value = it },
            variantBars,
            true,
            currency,
            chartHeight,
            expandedHeight,
            { setExpandedChart(it) },
        )
        groupBarChartCard(
            stringResource(R.string.SessionTrackerChart_TitleLocations),
            "locations",
            stringResource(R.string.SessionTrackerChart_InfoLocations),
            locationMetric.value,
            { locationMetric.value = it },
            locationBars,
            true,
            currency,
            chartHeight,
            expandedHeight,
            { setExpandedChart(it) },
        )
        groupBarChartCard(
            stringResource(R.string.SessionTrackerChart_TitleStakes),
            "stakes",
            stringResource(R.string.SessionTrackerChart_InfoStakes),
            stakeMetric.value,
            { stakeMetric.value = it },
            stakeBars,
            true,
            currency,
            chartHeight,
            expandedHeight,
            { setExpandedChart(it) },
        )

        // Weekday labels are 1-based indexes into the locale's short weekday names.
        val weekdayLabeled = remember(weekdayBars) {
            // Numeric labels are sorted in order of their day numbers, and non-numeric labels sort
            // last. The card is then told not to re-sort by value, so this order is kept.
            weekdayBars.sortedWith(compareBy { it.label.toIntOrNull() ?: Int.MAX_VALUE }).map { bar ->
                var label = bar.label
                val day = label.toIntOrNull()
                if (day != null && day in 1..7) {
                    // shortWeekdays is indexed by the Calendar day constants, 1 being Sunday, with
                    // an empty entry at 0, so the day number indexes it directly. A blank name
                    // keeps the numeric label.
                    val name = DateFormatSymbols(Locale.getDefault()).shortWeekdays.getOrNull(day)
                    if (name != null && name.isNotEmpty()) label = name
                }
                bar.copy(label = label)
            }
        }
        groupBarChartCard(
            stringResource(R.string.SessionTrackerChart_TitleWeekdays),
            "weekday",
            stringResource(R.string.SessionTrackerChart_InfoWeekdays),
            weekdayMetric.value,
            { weekdayMetric.value = it },
            weekdayLabeled,
            false,
            currency,
            chartHeight,
            expandedHeight,
            { setExpandedChart(it) },
        )

        // Month labels are 1-based month numbers.
        val monthLabeled = remember(monthBars) {
            monthBars.sortedWith(compareBy { it.label.toIntOrNull() ?: Int.MAX_VALUE }).map { bar ->
                var label = bar.label
                val month = label.toIntOrNull()
                if (month != null && month in 1..12) {
                    // shortMonths is zero-based, hence month - 1. For example, "3" becomes the
                    // locale's short name for March; labels outside 1 to 12, or non-numeric ones,
                    // stay as they are.
                    val name = DateFormatSymbols(Locale.getDefault()).shortMonths.getOrNull(month - 1)
                    if (name != null && name.isNotEmpty()) label = name
                }
                bar.copy(label = label)
            }
        }
        groupBarChartCard(
            stringResource(R.string.SessionTrackerChart_TitleMonths),
            "month",
            stringResource(R.string.SessionTrackerChart_InfoMonths),
            monthMetric.value,
            { monthMetric.value = it },
            monthLabeled,
            false,
            currency,
            chartHeight,
            expandedHeight,
            { setExpandedChart(it) },
        )

        // Years keep numeric order, oldest first, with non-numeric labels at the end.
        val yearSorted = remember(yearBars) {
            yearBars.sortedWith(compareBy { it.label.toIntOrNull() ?: Int.MAX_VALUE })
        }
        groupBarChartCard(
            stringResource(R.string.SessionTrackerChart_TitleYears),
            "year",
            stringResource(R.string.SessionTrackerChart_InfoYears),
            yearMetric.value,
            { yearMetric.value = it },
            yearSorted,
            false,
            currency,
            chartHeight,
            expandedHeight,
            { setExpandedChart(it) },
        )
    }
    // Any card's expand icon stores its chart in expandedChart; dismissing the dialog clears it.
    if (expandedChart != null) {
        expandedChartDialog(onDismiss = { setExpandedChart(null) }, content = expandedChart)
    }
}

/**
 * Thin 1 by 16 dp separator between groups of zoom buttons.
 */
@Composable
fun verticalDivider() {
    Box(Modifier.width(1.dp).height(16.dp).background(AppColors.TextPrimary.copy(alpha = 0.2f)))
}

/**
 * Header row above a chart that shows the zoom factor and the zoom buttons. The enabled states
 * follow the limits the callers enforce: zoom out above 1, zoom in below 10, pan arrows only while
 * zoomed, and reset only when zoom is not exactly 1.
 */
@Composable
fun zoomControls(
    zoom: Double,
    onZoomOut: () -> Unit,
    onZoomIn: () -> Unit,
    canPanLeft: Boolean,
    canPanRight: Boolean,
    onPanLeft: () -> Unit,
    onPanRight: () -> Unit,
    onReset: () -> Unit,
) {
    Row(
        Modifier.fillMaxWidth().padding(start = 6.dp, top = 6.dp, end = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The factor is shown with one decimal; for example, 2.25 shows as 2.3x, since the
        // formatter rounds half up.
        Text(
            stringResource(R.string.SessionTrackerChart_LabelZoomLevel, String.format("%.1fx", zoom)),
            color = AppColors.TextSecondary,
            fontSize = 12.sp,
        )
        Spacer(Modifier.weight(1f))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.CenterVertically) {
            zoomIconButton(Icons.Outlined.RemoveCircle, zoom > 1.0, onZoomOut)
            zoomIconButton(Icons.Outlined.AddCircle, zoom < 10.0, onZoomIn)
            if (zoom > 1.0) {
                verticalDivider()
                zoomIconButton(Icons.Filled.ChevronLeft, canPanLeft, onPanLeft)
                zoomIconButton(Icons.Filled.ChevronRight, canPanRight, onPanRight)
            }
            verticalDivider()
            // Reset is dimmed and not clickable at exactly 1.0. Zooming out lands on exactly 1.0
            // through maxOf, so the equality check holds after it.
            Text(
                stringResource(R.string.SessionTrackerChart_ButtonResetZoom),
                Modifier
                    .alpha(if (zoom == 1.0) 0.5f else 1.0f)
                    .clip(RoundedCornerShape(4.dp))
                    .background(AppColors.TextPrimary.copy(alpha = 0.1f))
                    .clickable(enabled = zoom != 1.0) { onReset() }
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                color = AppColors.Accent,
                fontSize = 13.sp,
            )
        }
    }
}

/**
 * Disabled buttons keep their place but are drawn at 30% alpha and ignore clicks.
 */
@Composable
fun zoomIconButton(icon: ImageVector, enabled: Boolean, onClick: () -> Unit) {
    val tint = if (enabled) AppColors.IconTint else AppColors.IconTint.copy(alpha = 0.3f)
    Icon(icon, null, Modifier.size(16.dp).clickable(enabled = enabled) { onClick() }, tint = tint)
}

/**
 * A new formatter is created on each call. Its calendar is forced to Gregorian so the year is not
 * printed in a locale's own calendar system, and the default time zone decides the month.
 */
fun formatMonthYear(millis: Long): String {
    val format = SimpleDateFormat("MMM yyyy", Locale.getDefault())
    format.calendar = GregorianCalendar()
    return format.format(Date(millis))
}

/**
 * Builds a compact signed amount: no sign for zero, a minus sign and a space for negatives, a plus
 * and a space for positives, then the currency code, then the absolute value rounded to whole
 * units, thousands or millions. For example, -1500 with code "USD" gives "− USD2k", since %.0f
 * rounds 1.5 half up.
 */
fun formatSignedAmount(value: Double, currencyCode: String): String {
    val amount = abs(value)
    val sign = when {
        value == 0.0 -> ""
        value < 0 -> "\u2212 "
        else -> "+ "
    }
    val body = when {
        amount >= 1_000_000 -> String.format("%.0fm", amount / 1_000_000)
        amount >= 1_000 -> String.format("%.0fk", amount / 1_000)
        else -> String.format("%.0f", amount)
    }
    return sign + currencyCode + body
}

/**
 * Draws a rounded dark box with one text line per newline-separated part. The box's top is at y
 * and its left edge is placed beside x.
 */
fun DrawScope.drawTooltip(x: Float, y: Float, title: String, paint: Paint) {
    val lines = title.split("\n")
    val padding = 6.dp.toPx()
    val metrics = paint.fontMetrics
    // The line height spans ascent to descent. Ascent is negative, so this is the full glyph
    // height.
    val lineHeight = (metrics.descent - metrics.ascent)
    val textWidth = lines.maxOf { paint.measureText(it) }
    val width = textWidth + 2 * padding
    val height = lineHeight * lines.size + 2 * padding
    // Place the box right of the point, or left of it when it would overflow.
    val rightOfPoint = 6.dp.toPx() + x
    // Example, taking 6 dp as 6 px: on a 300 px canvas with x 280 and width 80, 286 + 80
    // overflows, so the box moves to 280 - 80 - 6 = 194.
    val preferredX = if (rightOfPoint + width > size.width) x - width - 6.dp.toPx() else rightOfPoint
    val maxX = size.width - width
    // The final clamp keeps the box inside the canvas; a box wider than the canvas is pinned at 0.
    val boxX = preferredX.coerceIn(0f, if (maxX < 0f) 0f else maxX)
    drawRoundRect(
        Color.Black.copy(alpha = 0.75f),
        topLeft = Offset(boxX, y),
        size = Size(width, height),
        cornerRadius = CornerRadius(6.dp.toPx(), 6.dp.toPx()),
    )
    // Subtracting the negative ascent places the first baseline so the text's top sits padding
    // below the box top. Each further line drops by one lineHeight.
    lines.forEachIndexed { index, line ->
        drawContext.canvas.nativeCanvas.drawText(
            line,
            boxX + padding,
            index * lineHeight + (y + padding - metrics.ascent),
            paint,
        )
    }
}

/**
 * Picks the zoom window: about count / scale items, at least 2, starting where offset falls
 * between the first and the last possible start. For example, 10 items at scale 1.5 give 6 visible
 * items with starts 0 to 4, and offset 0.25 gives start 3, covering items 3 to 8.
 */
fun <T> visibleSubList(list: List<T>, scale: Double, offset: Double): List<T> {
    // With no zoom or no items, the list itself is returned.
    if (scale <= 1.0 || list.isEmpty()) return list
    val count = list.size
    val visibleCount = maxOf(2, (count / scale).toInt())
    val maxStart = count - visibleCount
    // When the window would cover everything, for example 2 items at any zoom, the whole list is
    // returned.
    if (maxStart <= 0) return list
    // -0.5 maps to the first item and 0.5 to the last possible start. toInt truncates, and
    // coerceIn guards against offsets outside that range.
    val start = ((offset + 0.5) * maxStart).toInt().coerceIn(0, maxStart)
    val end = minOf(start + visibleCount, count)
    return list.subList(start, end)
}

/**
 * The group bar chart card under the name SessionScreenInvoker restarts (`metricSection`, another version's shape of
 * [groupBarChartCard] with the same eleven parameters and a single `$changed`): the built card, run in the caller's
 * composition through the composable lambda's (Composer, changed) form.
 */
@JvmName("metricSection")
@Suppress("UNCHECKED_CAST")
fun metricSection(
    title: String,
    key: String,
    info: String,
    metricKey: String,
    onMetricChange: (String) -> Unit,
    bars: List<SessionTrackerChartGroupBar>,
    sortByValue: Boolean,
    currency: String,
    chartHeight: Dp,
    expandedHeight: Dp,
    onExpand: (@Composable () -> Unit) -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    // Wraps the groupBarChartCard call, with all eleven arguments, so it can run under the
    // supplied composer and changed flags.
    val card: @Composable () -> Unit = {
        groupBarChartCard(title, key, info, metricKey, onMetricChange, bars, sortByValue, currency, chartHeight, expandedHeight, onExpand)
    }
    (card as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
}

/**
 * [noDataPlaceholder] under the name and argument order the first commit's chart lambdas call (EmptyAwareContent,
 * HintLambda): the changed flags, then the composer; run through the composable lambda's (Composer, changed) form.
 */
@Suppress("UNCHECKED_CAST")
fun noDataMessage(changed: Int, composer: androidx.compose.runtime.Composer) {
    // Wraps noDataPlaceholder so it can run under the supplied composer and changed flags.
    val placeholder: @Composable () -> Unit = { noDataPlaceholder() }
    (placeholder as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
}
