/*
 * Declares the suspend operations on the session table. Counting and reading take a
 * SupportSQLiteQuery that the caller builds, so their filters and ordering live with the caller.
 * The rest look a session up by id, fetch the live one (null when none), list recent column values
 * that may hold nulls, delete by id, clear, bulk insert and upsert.
 */
package sessiontracker

import androidx.sqlite.db.SupportSQLiteQuery
import com.zalnemex.pokerx.data.model.SessionTrackerSessionModel

/**
 * Room DAO for session_tracker_session; app.dispatch3.SessionDao implements it.
 */
interface SessionDao {
    suspend fun count(query: SupportSQLiteQuery): Int
    suspend fun deleteById(id: String): Int
    suspend fun readSession(query: SupportSQLiteQuery): List<SessionTrackerSessionModel>
    suspend fun findById(id: String): SessionTrackerSessionModel?
    suspend fun fetchLive(): SessionTrackerSessionModel?
    suspend fun recentValues(): List<String?>
    suspend fun recentSessionValues(): List<String?>
    suspend fun recentEndTimes(): List<String?>
    suspend fun recentHandValues(): List<String?>
    suspend fun clear()
    suspend fun insertAll(sessions: List<SessionTrackerSessionModel>)
    suspend fun upsert(session: SessionTrackerSessionModel)
}
