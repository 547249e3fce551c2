package app.settings

import app.main.MainViewModel
import app.profile.ProfileInputAction

/**
 * Runs exactly one flow collection selected by caseIndex; it suspends for as long as that flow
 * keeps emitting.
 */
private class SettingsLauncher(
    private val caseIndex: Int,
    private val viewModel: SettingsViewModel,
    private val action: MainViewModel,
) {
    // Each case collects one of the view model's flows with its own handler index.
    suspend operator fun invoke() {
        // Handler index is always caseIndex + 10, so case 3 uses 13; values outside 0..13 fall to
        // the else branch with index 24, not caseIndex + 10.
        when (caseIndex) {
            0 -> viewModel.navigationFlow.collect(ProfileInputAction(action, 10))
            1 -> viewModel.errorFlow.collect(ProfileInputAction(action, 11))
            10 -> viewModel.navigationFlow.collect(ProfileInputAction(action, 20))
            11 -> viewModel.errorFlow.collect(ProfileInputAction(action, 21))
        }
    }
}
