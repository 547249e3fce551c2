/*
 * Suspend calls for a chart store keyed by string. A lookup may return null, a use time is stamped
 * as a Long, and pruneLRU takes how many rows to keep and returns an Int.
 */
package sessiontracker

import com.zalnemex.pokerx.data.model.SessionTrackerChartModel

/**
 * Room DAO for session_tracker_chart; app.dispatch3.SessionChartStore implements it.
 */
interface ChartDao {
    suspend fun selectChartOnce(key: String): SessionTrackerChartModel?
    suspend fun touchLastUsedAt(key: String, lastUsedAt: Long)
    suspend fun insertChart(chart: SessionTrackerChartModel)
    suspend fun pruneLRU(keep: Int): Int
}
