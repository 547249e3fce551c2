/*
 * Gives the filter screen its labels: a country's name, a tour's code as its short name, and a
 * string resource for each region and status filter value.
 */
package app.tournament.ui

import app.welvaro.EventStatus
import app.welvaro.ItemParam
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.CountryResult
import com.zalnemex.pokerx.data.model.TourResult

// The names the filter screen reads for a country's and a tour's labels and the filters' titles.
val CountryResult.countryName get() = name
val TourResult.shortName: String? get() = code

/**
 * An exhaustive when with no else branch, so a new ItemParam or EventStatus value stops
 * compilation until it gets a title here.
 */
val ItemParam.titleRes: Int
    get() = when (this) {
        ItemParam.REGION_WORLD -> R.string.TournamentsFilters_DistanceWorld
        ItemParam.REGION_GLOBAL -> R.string.TournamentsFilters_DistanceGlobal
        ItemParam.REGION_NEARBY -> R.string.TournamentsFilters_DistanceNearby
        ItemParam.REGION_COUNTRY -> R.string.TournamentsFilters_DistanceCountry
    }

val EventStatus.titleRes: Int
    get() = when (this) {
        EventStatus.COMING -> R.string.TournamentsFilters_StatusComing
        EventStatus.FINISHED -> R.string.TournamentsFilters_StatusFinished
    }

/** The list view model under the name the map bridge and the list screen give it. */
typealias TournamentsViewModel = TournamentListViewModel
