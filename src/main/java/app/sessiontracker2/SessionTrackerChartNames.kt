/*
 * Thin names over existing members: a bar's value under a metric, the store's prefs, a group bar's
 * label as its key, a dp count in pixels, and a tooltip drawn on a given scope.
 */
package app.sessiontracker2

import android.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.database.PreferencesManager
import com.zalnemex.pokerx.data.model.SessionTrackerChartGroupBar

// The names the chart cards read: a bar's value under the chosen metric, and the preferences behind the store.
fun ChartMetric.barValue(bar: SessionTrackerChartGroupBar): Double = metricValue(bar)

val PreferencesManager.preferences get() = prefs

// ChartBarsDrawer's names: a group bar's key is its label, `Y` is Density's toPx of a dp count, and the tooltip is
// drawn on the scope it is handed.
val SessionTrackerChartGroupBar.key: String get() = label

/**
 * Converts through the density in effect, so at density 2.0 Y(8) gives 16f.
 */
fun Density.Y(dp: Int): Float = dp.dp.toPx()

fun drawTooltip(scope: DrawScope, x: Float, y: Float, title: String, paint: Paint) = scope.drawTooltip(x, y, title, paint)
