package app.posts

import com.zalnemex.pokerx.data.model.GetTrendingUsersResponse
import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.format.FormatUtil
import app.logging.AppLogger
import kotlinx.coroutines.CoroutineScope

/** Coroutine bodies of [PostsViewModel], picked by [kind]: cache restore, the post and follow event collectors, and trending-users loading. */
class PostsLoadCoroutine(private val viewModel: PostsViewModel, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Kinds 0-2 (the cache restore, the post and follow event collectors) build in src/main/java/app/posts/PostsLoadCoroutine.kt.
            else -> {
                // Kind 2 selects the trending-users request, whose success value is cast to
                // GetTrendingUsersResponse.
                when (val result = SafeApiCall.safeApiCall(FetchPostsRequest(viewModel, 2))) {
                    is ApiSuccess -> viewModel.trendingUsers.value = (result.value as GetTrendingUsersResponse).users
                    is ErrorResult -> {
                        // A failure is logged and turned into a user-facing message instead of
                        // being thrown, and trendingUsers keeps its previous value.
                        AppLogger.d(result.error, "[PostsViewModel] loadTrendingUsers failed")
                        viewModel.uiEvents.trySend(FormatUtil.getErrorMessage(viewModel.context, result.error))
                    }
                }
            }
        }
    }
}
