package app.session.model

/**
 * Result of one processed stream update.
 */
data class SessionTrackerSessionRecapStreamResult(
    val content: String = "",
    val metadata: SessionTrackerSessionRecapStreamMetadata? = null,
    val isDone: Boolean = false,
    val error: String? = null
)
