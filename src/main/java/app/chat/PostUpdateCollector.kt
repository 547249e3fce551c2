/*
 * Collects events for SearchViewModel, with index choosing the case: 0 applies a vote update to
 * the listed post with the event's id, and any other index forwards a follow-state change.
 */
package app.chat

import app.format.FormatUtil
import app.welvaro.FollowStateEvent
import app.welvaro.PostUpdateEvent
import app.welvaro.id
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class PostUpdateCollector(
    val viewModel: SearchViewModel,
    val index: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(p1: Any?) {
        when (index) {
            0 -> {
                val event = p1 as PostUpdateEvent
                // Events for posts this view model has not seen are ignored, leaving postsState
                // untouched.
                if (viewModel.seenPostIds.contains(event.id)) {
                    viewModel.postsState.update { current ->
                        current.map { post ->
                            if (post.id == event.id) FormatUtil.applyPostVote(post, event)
                            else post
                        }
                    }
                }
            }

            else -> {
                val event = p1 as FollowStateEvent
                viewModel.updateFollowState(event.userId, event.isFollowing)
            }
        }
    }
}
