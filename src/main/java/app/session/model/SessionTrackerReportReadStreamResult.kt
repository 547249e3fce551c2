package app.session.model

/**
 * Result of processing a single stream update.
 */
data class SessionTrackerReportReadStreamResult(
    val content: String = "",
    val metadata: SessionTrackerReportReadStreamMetadata? = null,
    val isDone: Boolean = false,
    val error: String? = null,
    val id: String = ""
)
