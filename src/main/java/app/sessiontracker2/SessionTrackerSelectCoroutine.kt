/*
 * Picks models out of a fetched list by id, returning them in the order of ids; for example ids
 * [b, x, a] over a list holding a and b gives [b, a].
 */
package app.sessiontracker2

import com.zalnemex.pokerx.data.model.SessionTrackerLocationModel
import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel
import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel

private fun selectLocations(
    remoteList: List<SessionTrackerLocationModel>,
    ids: List<String>
): List<SessionTrackerLocationModel> {
    // Each id scans the whole list, so an unmatched id is dropped, a repeated id repeats its
    // model, and find keeps the first of two models sharing an id.
    return ids.mapNotNull { id ->
        remoteList.find { it.id == id }
    }
}

private fun selectStakes(
    remoteList: List<SessionTrackerStakeModel>,
    ids: List<String>
): List<SessionTrackerStakeModel> {
    return ids.mapNotNull { id ->
        remoteList.find { it.id == id }
    }
}

private fun selectTournaments(
    tournamentList: List<SessionTrackerTournamentModel>,
    ids: List<String>
): List<SessionTrackerTournamentModel> {
    return ids.mapNotNull { id ->
        tournamentList.find { it.id == id }
    }
}
