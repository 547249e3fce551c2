/*
 * Holds nullable provider, token-count and duration figures attached to a session-recap stream
 * result.
 */
package app.session.model

data class SessionTrackerSessionRecapStreamMetadata(
    val provider: Int?,
    val tokensInput: Int?,
    val tokensOutput: Int?,
    val tokensCached: Int?,
    val tokensReasoning: Int?,
    val duration: Double?
)
