/*
 * Loads news posts into the feed view model, either refreshing from the first page or appending
 * the next page by cursor. It runs as a suspend function taking a scope: it sets the refresh or
 * load-more flags, then fetches through ApiFetchLambda in mode 1, wrapped by safeCall. On success
 * it merges new posts, skipping ids already seen, advances the cursor and writes the list and
 * featured post to the cache. Whatever the result, the loading flags are reset and hasLoadedNews
 * is set at the end.
 */
package app.tournament.ui

import com.zalnemex.pokerx.data.model.GetPostsResponse
import app.format.FormatUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import app.api.ErrorResult as ApiFailure
import app.api.SafeApiCall as ApiCaller
import app.api.ApiSuccess
import timber.log.Timber

class NewsLoader(
    val refresh: Boolean,
    val viewModel: TournamentFeedViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val loadedNewsIds = viewModel.loadedNewsIds
        // Loading more is skipped while a load runs or when nothing is left.
        if (!refresh) {
            if (viewModel.isRefreshingNews.value || viewModel.isLoadingMoreNews.value) {
                return
            }
            if (!viewModel.hasMoreNews.value) {
                return
            }
        }
        if (refresh) {
            viewModel.isRefreshingNews.value = true
            viewModel.isLoadingMoreNews.value = false
            // Resetting the cursor makes ApiFetchLambda request the first page, because it reads
            // newsCursor only when invoked.
            viewModel.newsCursor = null
            viewModel.hasMoreNews.value = true
            viewModel.hasLoadedNews.value = false
        } else {
            viewModel.isLoadingMoreNews.value = true
        }
        val result = ApiCaller.safeCall(ApiFetchLambda(viewModel, 1))
        // Clearing happens after the call returns, so the old list stays on screen during a
        // refresh and is dropped only when the call succeeds.
        if (refresh && result is ApiSuccess<*>) {
            viewModel.news.value = emptyList()
            loadedNewsIds.clear()
            viewModel.featuredNews.value = null
        }
        if (result is ApiSuccess<*>) {
            val response = result.data as GetPostsResponse
            // loadedNewsIds drops posts already in the list, including repeats across pages. After
            // a refresh the set was just cleared, so every post on the first page passes.
            val newPosts = response.posts.filter { !loadedNewsIds.contains(it.id) }
            for (post in newPosts) {
                loadedNewsIds.add(post.id)
            }
            viewModel.news.update { it + newPosts }
            viewModel.newsCursor = response.nextCursor
            viewModel.hasMoreNews.value = response.hasMore
            val featured = response.featured
            // On load-more, a null featured post keeps the previous one. On refresh, the previous
            // one was already cleared above.
            if (featured != null) {
                viewModel.featuredNews.value = featured
            }
            try {
                viewModel.appCacheRepository.save("news", "all", viewModel.news.value)
                val featuredPost = response.featured
                if (featuredPost != null) {
                    viewModel.appCacheRepository.save("news", "featured", featuredPost)
                } else if (refresh) {
                    viewModel.appCacheRepository.removeItem("news", "featured")
                }
            } catch (e: Exception) {
                Timber.e(e, "[GamesViewModel] cache save failed (news)")
                // A cache failure is reported, but the in-memory list and cursor updates above
                // stay in place.
                viewModel.errors.trySend(e.message ?: "")
            }
        }
        if (result is ApiFailure) {
            val error = result.error
            Timber.e(error, "[GamesViewModel] loadNews failed")
            viewModel.errors.trySend(FormatUtil.getErrorMessage(viewModel.context, error))
        }
        viewModel.isRefreshingNews.value = false
        viewModel.isLoadingMoreNews.value = false
        viewModel.hasLoadedNews.value = true
    }
}
