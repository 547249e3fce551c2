package app.chat

import app.main.MainViewModel
import app.tournament.ui.PresenterEventHandler

// Forwards one of the view model's request flows, chosen by newItem, to the presenter
internal suspend fun DiscoverFriendsViewModel.discoverFriendsFlowSuspend(
    presenter: MainViewModel,
    newItem: Int,
) {
    // Any value other than 0 selects the action request flow.
    when (newItem) {
        // collect suspends until the flow completes or the calling coroutine is cancelled.
        0 -> pageRequestFlow.collect(
            PresenterEventHandler(presenter, 17)
        )
        else -> actionRequestFlow.collect(
            PresenterEventHandler(presenter, 18)
        )
    }
}
