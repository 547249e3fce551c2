/*
 * Runs one of two collectors for an edit page, chosen by whether kind is even or odd, linking the
 * page's view model flows to the main view model. invoke suspends for as long as collect runs, so
 * the effect that launches it decides how long it lasts.
 */
package app.profile

import app.main.MainViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The edit pages' launched effects, two a page (no file holds them; written from their calls:
 * avatar kinds 0 and 1, bio 2 and 3, cover 6 and 7, name 10 and 11, PokerX ID 12 and 13). An even
 * kind shows each message the view model sends (a refused or failed save) as the main screen's
 * toast; an odd kind goes back once a save succeeded and has the signed-in user fetched again (refresh, as the
 * settings pages' saves do in ProfileInputAction), so the drawer's header shows what was saved.
 */
class ProfileEffectLambda(
    private val viewModel: EditProfileViewModel,
    private val mainViewModel: MainViewModel,
    continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only even or odd matters: kinds 0, 2, 6, 10 and 12 collect errors, and any odd kind
        // collects successes.
        if (kind % 2 == 0) viewModel.errorFlow.collect { mainViewModel.showError(it) }
        else viewModel.successFlow.collect {
            // Back comes before refresh, so the edit page closes at once while the user is fetched
            // again.
            mainViewModel.navigateBack()
            mainViewModel.refresh()
        }
    }
}
