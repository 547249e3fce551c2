package app.repository

import com.zalnemex.pokerx.data.model.SessionTrackerLocation
import com.zalnemex.pokerx.data.model.SessionTrackerLocationModel
import app.dispatch3.SessionRecapStore
import app.logging.AppLogger

/**
 * Repository for locations.
 */
class SessionTrackerLocationRepository(
    private val store: SessionRecapStore
) {
    /**
     * Insert/update a location row. Returns the persisted domain model.
     */
    suspend fun upsert(location: SessionTrackerLocation): SessionTrackerLocationModel {
        // The domain fields are copied one to one into the stored model; the returned model is the
        // one handed to the store.
        val model = SessionTrackerLocationModel(
            id = location.id,
            userId = location.userId,
            type = location.type,
            name = location.name,
            createdAt = location.createdAt,
            updatedAt = location.updatedAt
        )
        AppLogger.i("[SessionTrackerLocationRepository] upsert id=%s", model.id)
        store.upsert(model)
        return model
    }

    /**
     * Replace all local locations with the provided list.
     * Clears the table first, then inserts the given data. Returns count stored.
     */
    suspend fun replaceAll(locations: List<SessionTrackerLocation>): Int {
        AppLogger.i("[SessionTrackerLocationRepository] replaceAll: clearing then inserting %d locations", locations.size)
        // Existing rows are removed before any insert, so passing an empty list leaves the table
        // empty rather than unchanged.
        store.deleteAll()

        // The insert is skipped for an empty list, so the store never receives an empty batch.
        if (locations.isNotEmpty()) {
            val models = locations.map { loc ->
                SessionTrackerLocationModel(
                    id = loc.id,
                    userId = loc.userId,
                    type = loc.type,
                    name = loc.name,
                    createdAt = loc.createdAt,
                    updatedAt = loc.updatedAt
                )
            }
            store.insertAll(models)
        }
        // The returned count is the input size, not a count read back from the store, so duplicate
        // ids in the input are still counted once each.
        return locations.size
    }

    /**
     * Delete a location by id. Returns whether a row was removed.
     */
    suspend fun delete(id: String): Boolean {
        val result = store.delete(id)
        // A delete count of zero means no row had this id; any positive count is reported as true.
        val deleted = result > 0
        AppLogger.i("[SessionTrackerLocationRepository] delete id=%s found=%b", id, deleted)
        return deleted
    }

    /**
     * Fetch multiple locations by ids.
     */
    suspend fun getByIds(ids: List<String>): List<SessionTrackerLocationModel> {
        // An empty id list returns without querying the store, which also avoids building a lookup
        // with no ids.
        if (ids.isEmpty()) return emptyList()
        val result = store.getByIds(ids)
        AppLogger.i("[SessionTrackerLocationRepository] fetched %d locations by ids", result.size)
        return result
    }

    /**
     * Fetch all locations.
     */
    suspend fun getAll(): List<SessionTrackerLocationModel> {
        val result = store.getAll()
        AppLogger.i("[SessionTrackerLocationRepository] fetched %d locations (all)", result.size)
        return result
    }
}
