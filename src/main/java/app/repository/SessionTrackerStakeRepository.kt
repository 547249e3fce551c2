package app.repository

import com.zalnemex.pokerx.data.model.SessionTrackerStake
import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel
import app.dispatch3.ReplayQueueDao
import app.logging.AppLogger

/**
 * Repository for stakes.
 */
class SessionTrackerStakeRepository(
    private val store: ReplayQueueDao
) {
    /**
     * Insert/update a stake row. Returns the persisted domain model.
     */
    suspend fun upsert(stake: SessionTrackerStake): SessionTrackerStakeModel {
        // Blinds, straddle, ante and both timestamps are copied unchanged, with no validation of
        // their values here.
        val model = SessionTrackerStakeModel(
            id = stake.id,
            userId = stake.userId,
            smallBlind = stake.smallBlind,
            bigBlind = stake.bigBlind,
            straddle = stake.straddle,
            ante = stake.ante,
            createdAt = stake.createdAt,
            updatedAt = stake.updatedAt
        )
        AppLogger.i("[SessionTrackerStakeRepository] upsert id=%s", model.id)
        store.upsert(model)
        return model
    }

    /**
     * Replace all local stakes with the provided list.
     * Clears the table first, then inserts the given data. Returns count stored.
     */
    suspend fun replaceAll(stakes: List<SessionTrackerStake>): Int {
        AppLogger.i("[SessionTrackerStakeRepository] replaceAll: clearing then inserting %d stakes", stakes.size)
        // All stakes are deleted before inserting, so an empty list leaves no local stakes.
        store.deleteAll()

        // An empty input skips the insert call entirely.
        if (stakes.isNotEmpty()) {
            val models = stakes.map { s ->
                SessionTrackerStakeModel(
                    id = s.id,
                    userId = s.userId,
                    smallBlind = s.smallBlind,
                    bigBlind = s.bigBlind,
                    straddle = s.straddle,
                    ante = s.ante,
                    createdAt = s.createdAt,
                    updatedAt = s.updatedAt
                )
            }
            store.insertAll(models)
        }
        // The count comes from the input list, not from the store, so duplicate ids are still
        // counted separately.
        return stakes.size
    }

    /**
     * Delete a stake by id. Returns whether a row was removed.
     */
    suspend fun delete(id: String): Boolean {
        val result = store.delete(id)
        // Any positive affected-row count is treated as a successful delete; zero means the id was
        // not present.
        val deleted = result > 0
        AppLogger.i("[SessionTrackerStakeRepository] delete id=%s found=%b", id, deleted)
        return deleted
    }

    /**
     * Fetch multiple stakes by ids.
     */
    suspend fun getByIds(ids: List<String>): List<SessionTrackerStakeModel> {
        // An empty id list short-circuits to an empty result without a store call.
        if (ids.isEmpty()) return emptyList()
        val result = store.getByIds(ids)
        AppLogger.i("[SessionTrackerStakeRepository] fetched %d stakes by ids", result.size)
        return result
    }

    /**
     * Fetch all stakes.
     */
    suspend fun getAll(): List<SessionTrackerStakeModel> {
        val result = store.getAll()
        AppLogger.i("[SessionTrackerStakeRepository] fetched %d stakes (all)", result.size)
        return result
    }
}
