/*
 * Declares the suspend operations on the report-read table: upsert one row, delete every row,
 * insert a list, and read rows through a query object the caller builds.
 */
package sessiontracker

import androidx.sqlite.db.SupportSQLiteQuery
import com.zalnemex.pokerx.data.model.SessionTrackerReportReadModel

/**
 * Room DAO for session_tracker_report_read; app.dispatch3.ReportReadDao implements it.
 */
interface ReportReadDao {
    suspend fun upsert(read: SessionTrackerReportReadModel)
    suspend fun deleteAll()
    suspend fun insertAll(reads: List<SessionTrackerReportReadModel>)
    suspend fun getRecent(query: SupportSQLiteQuery): List<SessionTrackerReportReadModel>
}
