package app.session.model

import com.zalnemex.pokerx.data.model.SessionTrackerCurrencyModel
import com.zalnemex.pokerx.data.model.SessionTrackerLocationModel
import com.zalnemex.pokerx.data.model.SessionTrackerSessionModel
import com.zalnemex.pokerx.data.model.SessionTrackerStakeModel
import com.zalnemex.pokerx.data.model.SessionTrackerTournamentModel

/**
 * A session together with its related currency, location, tournament and stake.
 */
data class SessionTrackerSessionDetails(
    val session: SessionTrackerSessionModel,
    val currency: SessionTrackerCurrencyModel?,
    val location: SessionTrackerLocationModel?,
    val tournament: SessionTrackerTournamentModel?,
    val stake: SessionTrackerStakeModel?
)
