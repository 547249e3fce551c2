/*
 * Groups the list screen's filter choices; only country is non-null, and an empty country sends no
 * country filter.
 */
package app.tournament.ui

import app.welvaro.EventStatus
import app.welvaro.ItemParam
import com.zalnemex.pokerx.data.model.TourResult

data class TournamentFilters(
    val distance: ItemParam?,
    val status: EventStatus?,
    val country: String,
    val tour: TourResult?
)
