package app.posts

import app.welvaro.FollowStateEvent
import app.welvaro.PostUpdateEvent
import app.format.FormatUtil
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/** Event collectors of [PostsViewModel]: a post-update event is applied to the matching post in each list whose id set contains it, a follow event updates the following state in trending. */
class PostUpdateHandler(private val viewModel: PostsViewModel, private val kind: Int) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (kind) {
            0 -> {
                val ev = value as PostUpdateEvent
                val postId = ev.postId
                // The id sets gate the update, so a list is rewritten only when it may hold the
                // post; posts never seen stay untouched.
                if (postId in viewModel.seenLatestIds) {
                    // update retries its lambda on a concurrent change, so the map must stay free
                    // of side effects.
                    viewModel.latestPosts.update { list ->
                        list.map { if (it.id == postId) FormatUtil.applyPostVote(it, ev) else it }
                    }
                }
                if (postId in viewModel.seenFollowingIds) {
                    viewModel.followingPosts.update { list ->
                        list.map { if (it.id == postId) FormatUtil.applyPostVote(it, ev) else it }
                    }
                }
            }
            else -> {
                // The cast fails for any other event type, so this collector must only receive
                // follow events.
                val ev = value as FollowStateEvent
                viewModel.updateTrendingFollow(ev.userId, ev.isFollowing)
            }
        }
    }
}
