/*
 * Calls TournamentDetailsScreen again with the main view model, route and details view model
 * captured when this object was created. The route is cast to a non-null TournamentDetailsRoute,
 * so a null route throws. The view model is cast to a nullable type, so null passes through.
 */
package app.coroutine

import androidx.compose.runtime.Composer
import app.main.MainViewModel
import app.tournament.ui.TournamentDetailsKt
import app.tournament.ui.TournamentDetailsRoute
import app.tournament.ui.TournamentDetailsViewModel

/**
 * A screen's restart lambda; kind 3 (the one the built code creates) recomposes TournamentDetailsKt.TournamentDetailsScreen
 * with the arguments it was called with. Its body is in no file; written from its call.
 */
class ScreenRestartLambda(
    private val mainViewModel: MainViewModel, private val route: Any?, private val viewModel: Any?, private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The flags passed on are k_2.G applied to the captured flags with bit 1 set.
     */
    override fun invoke(composer: Composer, ignored: Int) = TournamentDetailsKt.TournamentDetailsScreen(
        mainViewModel, route as TournamentDetailsRoute, viewModel as TournamentDetailsViewModel?, composer, m2.k_2.G(changed or 1)
    )
}
