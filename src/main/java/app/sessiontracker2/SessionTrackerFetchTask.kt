/*
 * Maps the integer variant to a single ApiService call, made through the owner's api, and returns
 * that call's result untyped as Any?.
 */
package app.sessiontracker2

import com.zalnemex.pokerx.data.network.ApiService

// Runs one session tracker API request (export or lookup), chosen by variant
class SessionTrackerFetchTask(
    private val variant: Int,
    private val owner: SessionTrackerViewModel2
) {
    /**
     * This suspends until the chosen call completes.
     */
    suspend fun run(): Any? {
        val api = owner.api
        return when (variant) {
            0 -> {
                api.exportCashSessions()
            }

            1 -> {
                api.exportTournamentSessions()
            }

            2 -> {
                api.getSessionTrackerSetting()
            }

            3 -> {
                api.getSessionTrackerCurrencies()
            }

            4 -> {
                api.getSessionTrackerLocations()
            }

            5 -> {
                api.getSessionTrackerTournaments()
            }

            else -> {
                // Any variant outside 0 to 5, including negative values, falls through to the
                // stakes request.
                api.getSessionTrackerStakes()
            }
        }
    }
}
