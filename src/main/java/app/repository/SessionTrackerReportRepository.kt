package app.repository

import app.dispatch3.SessionLiveStore
import app.logging.AppLogger
import com.zalnemex.pokerx.data.model.SessionTrackerReportModel

class SessionTrackerReportRepository(
    private val dao: SessionLiveStore
) {
    /**
     * Load a single report by key, also bumping its lastUsedAt timestamp for LRU tracking.
     */
    suspend fun loadReport(key: String): SessionTrackerReportModel? {
        val entity = dao.fetchReportByKey(key)
        AppLogger.logger.info(
            "[SessionTrackerReportRepository] fetched %d report key=%s",
            if (entity != null) 1 else 0,
            key
        )
        // A missing key returns null without touching the timestamp, so a lookup miss never
        // creates or refreshes a row.
        if (entity == null) return null
        val now = System.currentTimeMillis()
        // The read counts as a use, so the stored lastUsedAt is bumped to keep this report away
        // from LRU eviction.
        dao.touchSessionLastUsed(now, key)
        // The returned copy carries the same now value written to the store, so caller and table
        // agree.
        return SessionTrackerReportModel.withLastUsedAt(entity, now)
    }

    /**
     * Insert or replace a single report.
     * Bumps lastUsedAt to now as part of the upsert.
     */
    suspend fun upsert(input: SessionTrackerReportModel): SessionTrackerReportModel {
        AppLogger.logger.info(
            "[SessionTrackerReportRepository] upsert key=%s version=%s",
            input.key,
            input.version
        )
        // The timestamp is stamped before insert so the row written and the value returned share
        // one lastUsedAt.
        val prepared = SessionTrackerReportModel.withLastUsedAt(input, System.currentTimeMillis())
        dao.insertSessionEntity(prepared)
        return prepared
    }

    /**
     * Prune the report table down to [keep] rows, evicting the oldest by lastUsedAt.
     * Returns the number of rows deleted.
     */
    suspend fun pruneLru(keep: Int): Int {
        val pruned = dao.deleteStaleSessionEntities(keep)
        AppLogger.logger.info(
            "[SessionTrackerReportRepository] pruneLRU keep=%d pruned=%d",
            keep,
            pruned
        )
        return pruned
    }
}
