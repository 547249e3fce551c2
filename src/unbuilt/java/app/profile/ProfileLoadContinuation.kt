/*
 * Runs one of three paging loaders against state held on ProfileViewModel. Each loader calls the
 * API at the stored offset and, when reset is true, first clears the list and its seen-id set. It
 * then advances the offset by pageSize and saves the profile cache in the view model's scope. On
 * failure it logs the error and sends a message on postsChannel. In both cases it then clears
 * loading flags.
 */
package app.profile

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Loads the next page of the profile's comments, likes or posts and appends the items
 * whose ids have not been seen yet.
 */
class ProfileLoadContinuation(private val viewModel: ProfileViewModel, private val reset: Boolean, private val caseIndex: Int) {
    suspend fun load() {
        // An index of 0 loads comments and 1 loads likes; any other value, such as 2 or -1, loads
        // posts.
        when (caseIndex) {
            0 -> loadComments()
            1 -> loadLikes()
            else -> loadPosts()
        }
    }

    private suspend fun loadComments() {
        val selected = viewModel.selectedComments
        val postItems = viewModel.postItems

        safeApiCall({ httpClient.getPostComments(UserIdRef(viewModel.userId.value), viewModel.commentsOffset, viewModel.pageSize) }).onSuccess { result ->
            if (reset) {
                postItems.value = emptyList()
                selected.clear()
            }
            // Set.add returns false for an id already seen, so repeats across pages or within a
            // page are dropped and order is kept. For example, with seen ids {1, 2} and a page of
            // 2, 3, 3, only one 3 is kept.
            val fresh = result.results.filter { selected.add(it.comment.id) }
            postItems.value += fresh
            // The offset moves by the full page size even when duplicates were dropped, because it
            // counts server rows: offset 20 with pageSize 20 becomes 40.
            viewModel.commentsOffset += viewModel.pageSize
            viewModel.hasMoreComments.value = result.hasMore
            // The save runs without being awaited, so load() can return before the cache is
            // written.
            viewModel.viewModelScope.launch {
                viewModel.saveProfileCache()
            }
        }.onError { e ->
            logger.d(e, "[ProfileViewModel] loadComments failed")
            // trySend does not suspend, so if the channel cannot take the message now, it is lost.
            viewModel.postsChannel.trySend(formatter.getErrorMessage(viewModel.context, e))
        }
        // This runs after either branch, so the spinners stop whether the call succeeded or
        // failed.
        viewModel.isPostsLoading.value = false
        viewModel.isCommentsLoadingMore.value = false
        viewModel.isCommentsEnd.value = true
    }

    private suspend fun loadLikes() {
        val selected = viewModel.selectedLikes
        val postLikes = viewModel.postLikes

        safeApiCall({ httpClient.getPostLikes(UserIdRef(viewModel.userId.value), viewModel.likesOffset, viewModel.pageSize) }).onSuccess { result ->
            if (reset) {
                postLikes.value = emptyList()
                selected.clear()
            }
            // Applies the same seen-id rule as comments, here keyed on the like's id.
            val fresh = result.results.filter { selected.add(it.like.id) }
            postLikes.value += fresh
            viewModel.likesOffset += viewModel.pageSize
            viewModel.hasMoreLikes.value = result.hasMore
            viewModel.viewModelScope.launch {
                viewModel.saveProfileCache()
            }
        }.onError { e ->
            logger.d(e, "[ProfileViewModel] loadLikes failed")
            viewModel.postsChannel.trySend(formatter.getErrorMessage(viewModel.context, e))
        }
        viewModel.isLikesLoadingMore.value = false
        viewModel.isLikesLoading.value = false
        viewModel.isLikesEnd.value = true
    }

    private suspend fun loadPosts() {
        val selected = viewModel.selectedPosts
        val postComments = viewModel.postComments

        safeApiCall({ httpClient.getPosts(UserIdRef(viewModel.userId.value), viewModel.postsOffset, viewModel.pageSize) }).onSuccess { result ->
            if (reset) {
                postComments.value = emptyList()
                selected.clear()
            }
            // Posts are deduplicated by their own id rather than by a nested item's id.
            val fresh = result.results.filter { selected.add(it.id) }
            postComments.value += fresh
            viewModel.postsOffset += viewModel.pageSize
            viewModel.hasMorePosts.value = result.hasMore
            viewModel.viewModelScope.launch {
                viewModel.saveProfileCache()
            }
        }.onError { e ->
            logger.d(e, "[ProfileViewModel] loadPosts failed")
            viewModel.postsChannel.trySend(formatter.getErrorMessage(viewModel.context, e))
        }
        viewModel.isPostsLoadingMore.value = false
        viewModel.isCommentsLoading.value = false
        viewModel.isPostsEnd.value = true
    }
}
