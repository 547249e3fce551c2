package app.sessiontracker2

import app.database.PreferencesManager
import com.zalnemex.pokerx.data.model.SessionTrackerChartGroupBar

// The names the chart cards read: a bar's value under the chosen metric, and the preferences behind the store.
fun ChartMetric.barValue(bar: SessionTrackerChartGroupBar): Double = metricValue(bar)

val PreferencesManager.preferences get() = prefs
