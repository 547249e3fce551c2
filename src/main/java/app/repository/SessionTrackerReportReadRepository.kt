package app.repository

import androidx.sqlite.db.SimpleSQLiteQuery
import com.zalnemex.pokerx.data.model.SessionTrackerAIMetadataModel
import com.zalnemex.pokerx.data.model.SessionTrackerReportRead
import com.zalnemex.pokerx.data.model.SessionTrackerReportReadModel
import app.dispatch3.ReportReadDao
import app.logging.AppLogger

/**
 * Repository for session report reads.
 */
class SessionTrackerReportReadRepository(
    private val store: ReportReadDao
) {

    /**
     * Insert/update a report_read row. Returns the persisted domain model.
     */
    suspend fun upsert(read: SessionTrackerReportRead): SessionTrackerReportReadModel {
        // The same mapping as replaceAll is used, so single and bulk writes store identical
        // shapes.
        val model = toModel(read)
        AppLogger.i("[SessionTrackerReportReadRepository] upsert id=%s liked=%s", model.id, model.liked.toString())
        store.upsert(model)
        return model
    }

    /**
     * Replace ALL local report reads with the provided list.
     * Clears table then inserts the given data. Returns count stored.
     */
    suspend fun replaceAll(reads: List<SessionTrackerReportRead>): Int {
        AppLogger.i("[SessionTrackerReportReadRepository] replaceAll: clearing then inserting %d reads", reads.size)
        // The table is cleared before the empty check, so an empty list wipes all local reads and
        // returns 0.
        store.deleteAll()

        if (reads.isEmpty()) return 0
        val models = reads.map { toModel(it) }
        store.insertAll(models)
        // The result is the input size, not a count confirmed by the store.
        return reads.size
    }

    /**
     * Fetch the most recent 'limit' reads (newest createdAt first).
     */
    suspend fun getRecent(limit: Int): List<SessionTrackerReportReadModel> {
        // The limit is bound as a query argument rather than concatenated into the SQL text. Rows
        // come back newest createdAt first, so a limit of 5 yields the five most recent reads.
        val query = SimpleSQLiteQuery(
            "SELECT * FROM session_tracker_report_read ORDER BY createdAt DESC LIMIT ?",
            arrayOf<Any?>(limit)
        )
        val result = store.getRecent(query)
        AppLogger.i("[SessionTrackerReportReadRepository] fetched %d reads limit=%d", result.size, limit)
        return result
    }

    /**
     * Map a domain item to its local model.
     */
    private fun toModel(read: SessionTrackerReportRead): SessionTrackerReportReadModel {
        // The AI metadata is rebuilt field by field into its own model type, so a new field on the
        // domain metadata must be added here too or it will not be stored.
        val metadataModel = SessionTrackerAIMetadataModel(
            provider = read.metadata.provider,
            tokensInput = read.metadata.tokensInput,
            tokensOutput = read.metadata.tokensOutput,
            tokensCached = read.metadata.tokensCached,
            tokensReasoning = read.metadata.tokensReasoning,
            duration = read.metadata.duration
        )

        return SessionTrackerReportReadModel(
            id = read.id,
            userId = read.userId,
            content = read.content,
            liked = read.liked,
            metadata = metadataModel,
            createdAt = read.createdAt,
            updatedAt = read.updatedAt
        )
    }
}
