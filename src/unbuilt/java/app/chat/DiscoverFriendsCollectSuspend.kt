package app.chat

import app.main.MainViewModel
import app.tournament.ui.PresenterEventHandler

// Forwards one of the view model's event flows, chosen by flowIndex, to the presenter
internal suspend fun ActivitiesViewModel.discoverFriendsCollectSuspend(
    presenter: MainViewModel,
    flowIndex: Int,
) {
    when (flowIndex) {
        // Each flow index goes to its own handler id; any index above 3 selects moreFlow.
        0 -> loadedFlow.collect(PresenterEventHandler(presenter, 7))
        1 -> followFlow.collect(PresenterEventHandler(presenter, 8))
        2 -> unfollowFlow.collect(PresenterEventHandler(presenter, 9))
        3 -> clearFlow.collect(PresenterEventHandler(presenter, 10))
        else -> moreFlow.collect(PresenterEventHandler(presenter, 11))
    }
}
