/*
 * Runs the delete-session and relevant-recaps API calls for one fixed session id.
 */
package app.sessiontracker2

class SessionTrackerApiCoroutine(val viewModel: SessionDetailsViewModel, val sessionId: String) {
	suspend fun deleteSession() = viewModel.apiService.deleteSessionTrackerSession(sessionId)
	suspend fun getRelevantRecaps() = viewModel.apiService.getSessionTrackerRelevantRecaps(sessionId)
}
