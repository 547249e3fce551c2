/*
 * Declares the suspend operations on the session report table: fetch a report by key (null when
 * none matches), stamp its last-use time, insert one and delete stale ones, returning an Int.
 */
package sessiontracker

import com.zalnemex.pokerx.data.model.SessionTrackerReportModel

/**
 * Room DAO for session_tracker_report; app.dispatch3.SessionLiveStore implements it.
 */
interface ReportDao {
    suspend fun fetchReportByKey(key: String): SessionTrackerReportModel?
    suspend fun touchSessionLastUsed(lastUsedAt: Long, key: String)
    suspend fun insertSessionEntity(report: SessionTrackerReportModel)
    suspend fun deleteStaleSessionEntities(keep: Int): Int
}
