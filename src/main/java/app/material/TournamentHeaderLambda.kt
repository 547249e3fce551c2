package app.material

import androidx.compose.runtime.Composer
import app.main.MainViewModel
import app.tournament.ui.TournamentEventDetails
import com.zalnemex.pokerx.data.model.TournamentEventResult
import com.zalnemex.pokerx.data.model.TournamentResult

/** Recomposes TournamentEventDetails.TournamentHeader (kind 2) with the arguments it was called with; written from its call. */
class TournamentHeaderLambda(
    val mainViewModel: MainViewModel, val tournament: TournamentResult, val event: TournamentEventResult,
    val onBack: () -> Unit, val changed: Int, val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        TournamentEventDetails.TournamentHeader(mainViewModel, tournament, event, onBack, composer, m2.k_2.G(changed or 1))
}
