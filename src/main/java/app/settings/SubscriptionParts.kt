/*
 * On tap, writes the held PokerAiMode into the view model's selectedPhotoState, so every reader of
 * that state sees the new tier.
 */
package app.settings

import app.welvaro.PokerAiMode

// The subscription page's parts that no file holds, written from their calls.

/** A product row's tap (ScreenLambda 24): opens the paywall of [feature] (the page's selected tier). */
class SelectFeatureAction(private val viewModel: SettingsViewModel, private val feature: PokerAiMode) : () -> Unit {
    override fun invoke() {
        viewModel.selectedPhotoState.value = feature
    }
}
