package app.tournament.ui

import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel
import com.zalnemex.pokerx.data.model.request.SessionTrackerStakeRequest
import java.util.Locale
import kotlin.jvm.internal.Ref
import sessiontracker.SessionTrackerViewModel

/**
 * Request for the next page of tournaments; the filter references are read when the request runs.
 */
fun TournamentListViewModel.tournamentsRequest(
    filter: TournamentFilter,
    status: Ref.ObjectRef<String?>,
    selectedType: Ref.ObjectRef<String?>,
    selectedCategory: Ref.ObjectRef<String?>,
    selectedBuyInFrom: Double?,
) = suspend {
    // An empty filter status is sent as null; otherwise it is uppercased with Locale.ROOT so the
    // result does not depend on the device language.
    api.getTournaments(
        limit,
        totalLoaded,
        filter.status.takeIf { it.isNotEmpty() }?.uppercase(Locale.ROOT),
        filter.result?.value,
        status.element,
        selectedType.element,
        selectedCategory.element,
        selectedBuyInFrom,
    )
}

/**
 * Request that updates a session tracker stake; empty optional values are sent as null.
 */
fun SessionTrackerViewModel.updateStakeRequest(
    stake: SessionTrackerStakeModel,
    name: String,
    value: String,
    minValue: String,
    maxValue: String,
) = suspend {
    // Only the bounds become null when empty; name and value are sent as given.
    api.updateSessionTrackerStake(
        stake.id,
        SessionTrackerStakeRequest(name, value, minValue.ifEmpty { null }, maxValue.ifEmpty { null })
    )
}
