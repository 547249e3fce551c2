/*
 * Collects one of the chat view model's error flows into a presenter handler: kind 0 takes errors,
 * and any other kind takes mediaErrors.
 */
package app.chat

import app.main.MainViewModel
import app.tournament.ui.PresenterEventHandler

internal class ObserveSignalsJob(private val viewModel: ChatViewModel, private val presenter: MainViewModel, private val kind: Int) {
    suspend fun run() {
        when (kind) {
            0 -> viewModel.errors.collect(PresenterEventHandler(presenter, 13))
            else -> viewModel.mediaErrors.collect(PresenterEventHandler(presenter, 14))
        }
    }
}
