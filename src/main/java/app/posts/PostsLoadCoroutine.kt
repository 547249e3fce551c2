/*
 * Runs one of four coroutine bodies for the posts view model, picked by kind: restoring cached
 * state, collecting the shared event stream for post updates or for follow changes, or loading
 * trending users. Each event collector wraps a PostUpdateHandler of the matching kind in a
 * FlowTransformCollector, and the trending load fills trendingUsers or reports an error through
 * uiEvents.
 */
package app.posts

import com.zalnemex.pokerx.data.model.GetTrendingUsersResponse
import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.format.FormatUtil
import app.logging.AppLogger
import app.sessiontracker2.value
import app.welvaro.EventStreams
import app.flow.mapping.FlowTransformCollector
import kotlinx.coroutines.CoroutineScope

/** Coroutine bodies of [PostsViewModel], picked by [kind]: cache restore, the post and follow event collectors, and trending-users loading. */
class PostsLoadCoroutine(private val viewModel: PostsViewModel, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> viewModel.restoreFromCache()
            // The kind 0 handler applies vote changes to matching posts in both post lists.
            1 -> EventStreams.sharedEventFlowView.collect(FlowTransformCollector(PostUpdateHandler(viewModel, 0), 8))
            // The kind 1 handler passes follow changes on to the trending users.
            2 -> EventStreams.sharedEventFlowView.collect(FlowTransformCollector(PostUpdateHandler(viewModel, 1), 9))
            else -> {
                // Fetch kind 2 calls getTrendingUsers with both arguments null.
                when (val result = SafeApiCall.safeApiCall(FetchPostsRequest(viewModel, 2))) {
                    is ApiSuccess -> viewModel.trendingUsers.value = (result.value as GetTrendingUsersResponse).users
                    is ErrorResult -> {
                        AppLogger.d(result.error, "[PostsViewModel] loadTrendingUsers failed")
                        // trySend does not suspend, so if the channel cannot take the message it
                        // is dropped and this coroutine is not blocked.
                        viewModel.uiEvents.trySend(FormatUtil.getErrorMessage(viewModel.context, result.error))
                    }
                }
            }
        }
    }
}
