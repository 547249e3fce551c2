/*
 * Maps a click kind to a navigation call on the main view model: 24 opens search, 25 conversations
 * and 26 activities.
 */
package app.tournament.ui

import app.main.MainViewModel
import com.zalnemex.pokerx.ui.navigation.AppRoute

/**
 * A click bound to the main view model; kinds 24 to 26 are the Posts tab header's buttons (PostsComposablesKt.PostsScreen):
 * search, the conversations (the unread messages' badge) and the activities (the unread activities' badge).
 * Written from their calls.
 */
class MainViewModelAction(private val viewModel: MainViewModel, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        // Any other kind does nothing and still returns Unit.
        when (kind) {
            24 -> viewModel.navigateTo(AppRoute.Search)
            25 -> viewModel.navigateTo(AppRoute.Conversations)
            26 -> viewModel.navigateTo(AppRoute.Activities)
        }
        return Unit
    }
}
