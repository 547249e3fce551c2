package app.settings

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutines of SettingsViewModel, selected by [caseIndex]. Built half, in the form the settings list constructs it
 * (view model, continuation, kind): case 1's settings load. Its collection of the email / phone verify events and the
 * other cases wait in src/unbuilt (the events, EditProfileEvent, are in no file).
 */
class SettingsViewModelAction(
    private val viewModel: SettingsViewModel,
    continuation: Continuation<*>?,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            1 -> {
                viewModel.loadSettings()
            }
        }
    }
}
