package app.core

import app.logging.AppLogger
import app.database.PreferencesManager
import app.repository.SessionTrackerSessionRepository
import app.sessionstats.SessionTrackerSessionPredicate
import com.zalnemex.pokerx.data.model.SessionTrackerSessionModel

/**
 * Decides when to arm the app-store review prompt.
 *
 * Triggers: a big win (net >= 100% of buy-in) in the given session, once the user has
 * at least [MIN_SESSIONS] non-live sessions, and not asked within [MIN_INTERVAL_MILLIS].
 */
class AppReviewManager(
    private val sessionRepository: SessionTrackerSessionRepository,
    private val preferences: PreferencesManager,
    private val launcher: AppReviewConfig
) {
    // Set once a big-win session qualifies for a review prompt.
    @Volatile
    private var armed = false

    suspend fun maybeArmReview(session: SessionTrackerSessionModel) {
        // A zero or negative buy-in would make any non-negative net a big win, so such sessions
        // are skipped.
        if (session.buyIn <= 0L) return
        // With a multiplier of 1.0, a buy-in of 200 needs a net of at least 200 to count as a big
        // win.
        val bigWin = session.net >= session.buyIn * BIG_WIN_MULTIPLIER
        if (!bigWin) return

        val sessionCount = sessionRepository.countSessions(
            SessionTrackerSessionPredicate("isLive = 0", emptyList())
        )
        if (sessionCount < MIN_SESSIONS) return

        val lastRequest = preferences.prefs.getLong("app_review_last_request", 0L)
        val elapsed = System.currentTimeMillis() - lastRequest
        // A stored value of 0 means the prompt was never requested, so it arms regardless of
        // elapsed time.
        if (lastRequest <= 0L || elapsed >= MIN_INTERVAL_MILLIS) {
            armed = true
            AppLogger.info(
                "[AppReviewManager] armed review after big win net=%d buyIn=%d".format(
                    session.net,
                    session.buyIn
                )
            )
        }
    }

    private companion object {
        const val BIG_WIN_MULTIPLIER = 1.0
        const val MIN_SESSIONS = 3
        const val MIN_INTERVAL_DAYS = 60L
        /**
         * 60 days in milliseconds is 5,184,000,000, computed as a Long because MIN_INTERVAL_DAYS
         * is Long.
         */
        const val MIN_INTERVAL_MILLIS = MIN_INTERVAL_DAYS * 24 * 60 * 60 * 1000
    }
}
