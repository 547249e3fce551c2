/*
 * Declares the suspend operations on the tournament table. queryEntities takes both an SQL string
 * and a list of ids, so the caller supplies the query text along with the ids. The others read all
 * rows, insert one or many, clear the table and delete by id.
 */
package sessiontracker

import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel

/**
 * Room DAO for session_tracker_tournament; app.dispatch3.SyncStateDao implements it.
 */
interface TournamentDao {
    suspend fun queryEntities(sql: String, ids: List<String>): List<SessionTrackerTournamentModel>
    suspend fun queryAllSessionEntities(): List<SessionTrackerTournamentModel>
    suspend fun insertSessionEntity(tournament: SessionTrackerTournamentModel)
    suspend fun clearTournaments()
    suspend fun insertAllSessionEntities(tournaments: List<SessionTrackerTournamentModel>)
    suspend fun deleteSessionEntityById(id: String): Int
}
