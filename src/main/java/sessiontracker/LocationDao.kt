/*
 * Suspend calls that keep a location table. Writes go in one row at a time by upsert or many at
 * once. Removals go by id, returning an Int, or clear everything. Reads return all rows or those
 * for a list of ids.
 */
package sessiontracker

import com.zalnemex.pokerx.data.model.SessionTrackerLocationModel

/**
 * Room DAO for session_tracker_location; app.dispatch3.SessionRecapStore implements it.
 */
interface LocationDao {
    suspend fun upsert(location: SessionTrackerLocationModel)
    suspend fun deleteAll()
    suspend fun insertAll(locations: List<SessionTrackerLocationModel>)
    suspend fun delete(id: String): Int
    suspend fun getByIds(ids: List<String>): List<SessionTrackerLocationModel>
    suspend fun getAll(): List<SessionTrackerLocationModel>
}
