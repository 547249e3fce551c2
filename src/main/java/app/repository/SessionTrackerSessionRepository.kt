package app.repository

import androidx.sqlite.db.SimpleSQLiteQuery
import app.dispatch3.SessionDao
import app.sessionstats.SessionTrackerSessionPredicate
import com.zalnemex.pokerx.data.model.SessionTrackerSession
import com.zalnemex.pokerx.data.model.SessionTrackerSessionModel
import app.logging.AppLogger
import java.util.LinkedHashSet

class SessionTrackerSessionRepository(
  private val database: SessionDao,
) {

  /**
   * Distinct, trimmed, non-blank values of [rows] in their given order.
   * Stops once [limit] values are collected.
   */
  private fun distinctRecentValues(limit: Int, rows: List<String?>): List<String> {
    // LinkedHashSet keeps first-seen order and drops repeats, so rows ["a", " a ", "b"] give ["a",
    // "b"].
    val out = LinkedHashSet<String>()
    for (row in rows) {
      // A null row becomes an empty string here and is skipped with the blank ones.
      val value = row?.trim().orEmpty()
      if (value.isEmpty()) continue
      out.add(value)
      // Checked after adding, so a limit of 0 or less still returns one value when any non-blank
      // row exists.
      if (out.size >= limit) break
    }
    AppLogger.logger.log("[SessionTrackerSessionRepository] derived %d recent values from %d rows", out.size, rows.size)
    return out.toList()
  }

  /**
   * Counts the rows that satisfy [predicate] (empty predicate → all rows)
   * directly in SQL, without loading them into memory.
   */
  suspend fun countSessions(predicate: SessionTrackerSessionPredicate): Int {
    // An empty predicate adds no WHERE clause, so every row is counted.
    val where = if (predicate.isEmpty()) "" else " WHERE ${predicate.sql}"
    // Only the predicate's SQL text is spliced in; its values travel as bound arguments in the
    // same order as its placeholders.
    val query = SimpleSQLiteQuery(
      "SELECT COUNT(*) FROM session_tracker_session$where",
      predicate.args.toTypedArray(),
    )
    val count = database.count(query)
    AppLogger.logger.log("[SessionTrackerSessionRepository] count filtered=%b → %d", !predicate.isEmpty(), count)
    return count
  }

  /**
   * Deletes a single session by [id]. Returns `true` when a row was removed,
   * `false` when there was no such session.
   */
  suspend fun deleteSession(id: String): Boolean {
    val deleted = database.deleteById(id)
    // Any positive count means the session existed.
    val removed = deleted > 0
    AppLogger.logger.log("[SessionTrackerSessionRepository] delete id=%s found=%b", id, removed)
    return removed
  }

  /**
   * The newest [limit] sessions, ordered by most recently finished first
   * (`ORDER BY endTime DESC LIMIT limit`), constrained by [predicate].
   */
  suspend fun listSessions(
    limit: Int,
    predicate: SessionTrackerSessionPredicate,
  ): List<SessionTrackerSessionModel> {
    // The limit is appended after the predicate arguments because its "?" is the last placeholder
    // in the statement.
    val where = if (predicate.isEmpty()) "" else " WHERE ${predicate.sql}"
    val query = SimpleSQLiteQuery(
      "SELECT * FROM session_tracker_session$where ORDER BY endTime DESC LIMIT ?",
      (predicate.args + limit).toTypedArray(),
    )
    val rows = database.readSession(query)
    AppLogger.logger.log("[SessionTrackerSessionRepository] fetched %d sessions limit=%d filtered=%b", rows.size, limit, !predicate.isEmpty())
    return rows
  }

  /**
   * Returns null when no session has this id.
   */
  suspend fun getSessionById(id: String): SessionTrackerSessionModel? {
    val row = database.findById(id)
    AppLogger.logger.log("[SessionTrackerSessionRepository] fetched %d session by id %s", if (row != null) 1 else 0, id)
    return row
  }

  /**
   * Every session matching [predicate] (empty → all), ordered by [order],
   * without a limit.
   */
  suspend fun listAllSessions(
    predicate: SessionTrackerSessionPredicate,
    order: SessionSortOrder,
  ): List<SessionTrackerSessionModel> {
    val where = if (predicate.isEmpty()) "" else " WHERE ${predicate.sql}"
    // The order column is spliced into the SQL text rather than bound, since ORDER BY cannot take
    // a bound argument.
    val query = SimpleSQLiteQuery(
      "SELECT * FROM session_tracker_session$where ORDER BY ${order.column}",
      predicate.args.toTypedArray(),
    )
    val rows = database.readSession(query)
    AppLogger.logger.log("[SessionTrackerSessionRepository] fetched %d sessions (all) filtered=%b", rows.size, !predicate.isEmpty())
    return rows
  }

  /** Returns the live session, or null when there is none. */
  suspend fun fetchLiveSession(): SessionTrackerSessionModel? {
    val live = database.fetchLive()
    AppLogger.logger.log("[SessionTrackerSessionRepository] fetchLiveSession found %d live session", if (live != null) 1 else 0)
    return live
  }

  /** Distinct non-blank recent values, up to [limit]. */
  suspend fun getRecentValues(limit: Int): List<String> {
    // Rows are reduced in the order the query returns them, so the newest-first meaning depends on
    // that query's ordering.
    val rows = database.recentValues()
    return distinctRecentValues(limit, rows)
  }

  /** Distinct non-blank recent session values, up to [limit]. */
  suspend fun getRecentSessionValues(limit: Int): List<String> {
    val rows = database.recentSessionValues()
    return distinctRecentValues(limit, rows)
  }

  /** Distinct non-blank recent end times, up to [limit]. */
  suspend fun getRecentEndTimes(limit: Int): List<String> {
    val rows = database.recentEndTimes()
    return distinctRecentValues(limit, rows)
  }

  /** Distinct non-blank recent hand values, up to [limit]. */
  suspend fun getRecentHandValues(limit: Int): List<String> {
    val rows = database.recentHandValues()
    return distinctRecentValues(limit, rows)
  }

  /**
   * Clears the table and writes [sessions]. An empty list only clears it.
   * Returns the number of rows written.
   */
  suspend fun replaceAll(sessions: List<SessionTrackerSession>): Int {
    AppLogger.logger.log("[SessionTrackerSessionRepository] replaceAll: clearing then inserting %d sessions", sessions.size)
    // The table is cleared even for an empty list, so passing no sessions empties it.
    database.clear()
    if (sessions.isEmpty()) return 0
    // Written as one batch after the clear; the count returned is the input size, not a count read
    // back.
    database.insertAll(sessions.map { it.toModel() })
    return sessions.size
  }

  /** Inserts or replaces a single session and returns the stored model. */
  suspend fun upsertSession(session: SessionTrackerSession): SessionTrackerSessionModel {
    // The returned model is the one built here, not one read back after the write.
    val model = session.toModel()
    AppLogger.logger.log("[SessionTrackerSessionRepository] upsert id=%s net=%d", model.id, model.net)
    database.upsert(model)
    return model
  }

}
