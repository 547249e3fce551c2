/*
 * Resolves a key stored in the filters to the matching model in an option list, and serves as the
 * transform of a combine over the filters and that list, so it runs again on every change to
 * either.
 */
package app.sessiontracker2

import com.zalnemex.pokerx.data.model.SessionTrackerCurrencyModel
import com.zalnemex.pokerx.data.model.SessionTrackerFilters
import com.zalnemex.pokerx.data.model.SessionTrackerLocationModel
import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel
import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel

// Finds the model selected in the filters: 0 currency, 1 location, 2 stake, otherwise tournament.
class SessionFilterLookup(private val variant: Int) : suspend (SessionTrackerFilters, List<Any>) -> Any? {
    override suspend fun invoke(filters: SessionTrackerFilters, items: List<Any>): Any? {
        return when (variant) {
            0 -> {
                // A null key in the filters returns null at once, without scanning the list.
                val code = filters.currencyCode ?: return null
                // Every item is cast to a currency model before its code is compared, so the list
                // must hold only currency models; the first match wins when codes repeat, and no
                // match gives null.
                items.firstOrNull { (it as SessionTrackerCurrencyModel).code == code } as? SessionTrackerCurrencyModel
            }
            1 -> {
                val id = filters.locationId ?: return null
                items.firstOrNull { (it as SessionTrackerLocationModel).id == id } as? SessionTrackerLocationModel
            }
            2 -> {
                val id = filters.stakeId ?: return null
                items.firstOrNull { (it as SessionTrackerStakeModel).id == id } as? SessionTrackerStakeModel
            }
            else -> {
                // Any variant other than 0, 1 or 2 ends up here and matches tournaments by id.
                val id = filters.tournamentId ?: return null
                items.firstOrNull { (it as SessionTrackerTournamentModel).id == id } as? SessionTrackerTournamentModel
            }
        }
    }

}
