package app.settings

import app.main.MainViewModel
import app.profile.ProfileInputAction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs exactly one flow collection selected by caseIndex; it suspends for as long as that flow
 * keeps emitting, in the form the settings pages construct it (view model, main view model, continuation, case):
 * even cases hand an error's text to the main screen, odd cases (savedFlow, the Unit a saved change sends) go back;
 * 2 and 3 the email page, 4 and 5 the password page, 6 and 7 the phone page, 8 and 9 the account page, 12 the
 * notifications page, 13 the privacy page, the else the subscription page.
 */
class SettingsLauncher(
    private val viewModel: SettingsViewModel,
    private val action: MainViewModel,
    continuation: Continuation<*>?,
    private val caseIndex: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> viewModel.navigationFlow.collect(ProfileInputAction(action, 10))
            1 -> viewModel.savedFlow.collect(ProfileInputAction(action, 11))
            2 -> viewModel.navigationFlow.collect(ProfileInputAction(action, 12))
            3 -> viewModel.savedFlow.collect(ProfileInputAction(action, 13))
            4 -> viewModel.navigationFlow.collect(ProfileInputAction(action, 14))
            5 -> viewModel.savedFlow.collect(ProfileInputAction(action, 15))
            6 -> viewModel.navigationFlow.collect(ProfileInputAction(action, 16))
            7 -> viewModel.savedFlow.collect(ProfileInputAction(action, 17))
            8 -> viewModel.navigationFlow.collect(ProfileInputAction(action, 18))
            // Case 9 is the only one that collects dialogFlow; cases 12 and 13 both collect
            // navigationFlow.
            9 -> viewModel.dialogFlow.collect(ProfileInputAction(action, 19))
            10 -> viewModel.navigationFlow.collect(ProfileInputAction(action, 20))
            11 -> viewModel.savedFlow.collect(ProfileInputAction(action, 21))
            12 -> viewModel.navigationFlow.collect(ProfileInputAction(action, 22))
            13 -> viewModel.navigationFlow.collect(ProfileInputAction(action, 23))
            else -> viewModel.navigationFlow.collect(ProfileInputAction(action, 24))
        }
    }
}
