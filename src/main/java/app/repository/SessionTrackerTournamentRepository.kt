/*
 * Maps SessionTrackerTournament inputs to SessionTrackerTournamentModel entities and reads and
 * writes them through a SyncStateDao, logging each operation through AppLogger. Reads either fetch
 * every row or build an IN query over a list of ids. Writes either upsert one entity or replace
 * the whole table by clearing it and then bulk-inserting. The repository keeps no state beyond the
 * DAO, so each call goes straight to it.
 */
package app.repository

import app.dispatch3.SyncStateDao
import app.logging.AppLogger
import app.media.QueryBuilderUtil
import com.zalnemex.pokerx.data.model.SessionTrackerTournament
import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel

class SessionTrackerTournamentRepository(
    private val dao: SyncStateDao
) {
    /**
     * Fetch the tournaments whose ids are in [ids].
     */
    suspend fun fetchByIds(ids: List<String>): List<SessionTrackerTournamentModel> {
        // Returning early skips the DAO entirely and avoids building a query with an empty IN
        // list.
        if (ids.isEmpty()) return emptyList()

        val sql = buildString {
            append("SELECT * FROM session_tracker_tournament WHERE id IN (")
            // The placeholder count comes from ids.size, so it matches the ids passed as arguments
            // below.
            QueryBuilderUtil.appendPlaceholders(ids.size, this)
            append(")")
        }

        val entities: List<SessionTrackerTournamentModel> = dao.queryEntities(sql, ids)
        AppLogger.logger.info(
            "[SessionTrackerTournamentRepository] fetched %d tournaments by ids",
            entities.size
        )
        return entities
    }

    /**
     * Fetch every persisted tournament.
     */
    suspend fun fetchAll(): List<SessionTrackerTournamentModel> {
        val all = dao.queryAllSessionEntities()
        AppLogger.logger.info(
            "[SessionTrackerTournamentRepository] fetched %d tournaments (all)",
            all.size
        )
        return all
    }

    /**
     * Insert or replace a single tournament.
     */
    suspend fun upsert(input: SessionTrackerTournament): SessionTrackerTournamentModel {
        // The same five-field mapping is repeated in replaceAll, so a new field must be added in
        // both places.
        val entity = SessionTrackerTournamentModel(
            id = input.id,
            userId = input.userId,
            name = input.name,
            createdAt = input.createdAt,
            updatedAt = input.updatedAt
        )
        AppLogger.logger.info(
            "[SessionTrackerTournamentRepository] upsert id=%s",
            input.id
        )
        dao.insertSessionEntity(entity)
        return entity
    }

    /**
     * Replace the table contents: clear existing tournaments,
     * then insert all of the supplied entries.
     */
    suspend fun replaceAll(inputs: List<SessionTrackerTournament>): Int {
        AppLogger.logger.info(
            "[SessionTrackerTournamentRepository] replaceAll: clearing then inserting %d tournaments",
            inputs.size
        )
        // Clearing first means the table ends holding exactly the supplied entries; with an empty
        // list it ends empty and 0 is returned.
        dao.clearTournaments()
        if (inputs.isNotEmpty()) {
            val mapped = ArrayList<SessionTrackerTournamentModel>(inputs.size)
            for (t in inputs) {
                mapped += SessionTrackerTournamentModel(
                    id = t.id,
                    userId = t.userId,
                    name = t.name,
                    createdAt = t.createdAt,
                    updatedAt = t.updatedAt
                )
            }
            dao.insertAllSessionEntities(mapped)
        }
        // This is the size of the supplied list, not a count reported by the DAO.
        return inputs.size
    }

    /**
     * Delete a tournament by its id.
     */
    suspend fun delete(id: String): Boolean {
        val deletedCount = dao.deleteSessionEntityById(id)
        // A count of 1 gives true, while 0 (no such id) gives false.
        val deleted = deletedCount > 0
        AppLogger.logger.info(
            "[SessionTrackerTournamentRepository] delete id=%s found=%b",
            id,
            deleted
        )
        return deleted
    }
}
