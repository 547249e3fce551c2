/*
 * Wraps a chart store so that each successful read and each write stamps lastUsedAt with the
 * current time, which the store's LRU pruning relies on. Every call is logged.
 */
package app.repository

import com.zalnemex.pokerx.data.model.SessionTrackerChartModel
import app.dispatch3.SessionChartStore
import app.logging.AppLogger

class SessionTrackerChartRepository(private val chartDao: SessionChartStore) {

    suspend fun fetchChart(key: String): SessionTrackerChartModel? {
        val chart = chartDao.selectChartOnce(key)
        AppLogger.logger.info("[SessionTrackerChartRepository] fetched %d chart key=%s", if (chart != null) 1 else 0, key)
        // A missing key returns null without touching any timestamp.
        if (chart == null) return null
        val now = System.currentTimeMillis()
        // Record the access time used for LRU pruning
        chartDao.touchLastUsedAt(key, now)
        // The copy carries the same now that was written to the store, so the returned chart
        // matches the stored row.
        return chart.copy(lastUsedAt = now)
    }

    suspend fun upsertChart(chart: SessionTrackerChartModel): SessionTrackerChartModel {
        AppLogger.logger.info("[SessionTrackerChartRepository] upsert key=%s version=%s", chart.key, chart.version)
        // Stamping before the insert makes a new or replaced chart count as the most recently
        // used.
        val updatedChart = chart.copy(lastUsedAt = System.currentTimeMillis())
        chartDao.insertChart(updatedChart)
        return updatedChart
    }

    suspend fun pruneLru(keep: Int): Int {
        // Returns the count the store reports as removed; keep is passed through unchanged.
        val pruned = chartDao.pruneLRU(keep)
        AppLogger.logger.info("[SessionTrackerChartRepository] pruneLRU keep=%d pruned=%d", keep, pruned)
        return pruned
    }
}
