package app.events

import app.main.MainViewModel
import com.zalnemex.pokerx.data.model.TournamentResult

/**
 * The tournament event details' tournament pill (kind 6, TournamentEventDetails.TournamentHeader): the event is shown
 * over its tournament's details, so a tap goes back to them through the screen's onBack. Written from its call, as no
 * file holds it.
 */
class NavigateLambda(val onBack: () -> Unit, val mainViewModel: MainViewModel, val tournament: TournamentResult, val kind: Int) :
    () -> Unit {
    override fun invoke() = onBack()
}
