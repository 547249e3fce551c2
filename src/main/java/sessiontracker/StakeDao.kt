/*
 * Declares the suspend operations on the stake table: upsert one, delete all or one by id
 * (returning an Int), bulk insert, and read either by a list of ids or all.
 */
package sessiontracker

import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel

/**
 * Room DAO for session_tracker_stake; app.dispatch3.ReplayQueueDao implements it.
 */
interface StakeDao {
    suspend fun upsert(stake: SessionTrackerStakeModel)
    suspend fun deleteAll()
    suspend fun insertAll(stakes: List<SessionTrackerStakeModel>)
    suspend fun delete(id: String): Int
    suspend fun getByIds(ids: List<String>): List<SessionTrackerStakeModel>
    suspend fun getAll(): List<SessionTrackerStakeModel>
}
