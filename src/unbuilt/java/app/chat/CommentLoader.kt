/*
 * Depending on the mode it was built with, run either forwards events to a CommentViewModel for as
 * long as the flow emits, or loads one page of comments or likes into that view model. Both
 * loaders take the page offset from the view model and call the API through SafeApiCall. They
 * append only items not seen before, move the offset forward by pageSize and store whether the
 * server has more. On error they log and send a readable message to errorMessages. In every case
 * they finish by clearing the matching loading flag.
 */
package app.chat

import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.welvaro.EventStreams
import app.format.FormatUtil
import app.logging.AppLogger
import app.posts.CommentHolder

// Mode 0 relays shared events to the view model, mode 1 loads comment replies, any other mode loads likes.
class CommentLoader(
    val view: CommentViewModel,
    val mode: Int,
) {
    suspend fun run() {
        when (mode) {
            // collect suspends while the flow keeps emitting, so this branch lasts until the flow
            // completes or its coroutine is cancelled.
            0 -> EventStreams.sharedEventFlowView.collect { event -> view.handleEvent(event) }
            1 -> loadReplies()
            else -> loadLikes()
        }
    }

    private suspend fun loadReplies() {
        // startRow is the running offset; with a pageSize of 20 the first three successful calls
        // ask for rows from 0, 20 and 40.
        val result = SafeApiCall.safeApiCall {
            view.api.postCommentRepliesList(
                postId = view.postId,
                sortBy = SortType.PopularityIndex.name,
                sortOrder = OrderType.Descending.name,
                startRow = view.commentPage,
                pageOffset = view.pageSize,
            )
        }
        when (result) {
            is ApiSuccess -> {
                val r = result.data
                // Set.add returns false for an id already in the set, so this one filter drops
                // comments shown on an earlier page and records the new ids.
                val deduplicated = r.results.filter { view.loadedCommentIds.add(it.commentId) }
                val incoming = deduplicated.map { CommentHolder(it.commentId, it, hasReplies = it.replyCount == 0L) }
                view.comments.value += incoming
                // The offset grows by the full pageSize even when duplicates were dropped, so it
                // follows the server's rows, not the list's length.
                view.commentPage += view.pageSize
                view.canLoadMoreComments.value = r.hasMore
            }
            is ErrorResult -> {
                val e = result.error
                AppLogger.error(e, "[CommentDetailsViewModel] loadComments failed")
                view.errorMessages.trySend(FormatUtil.getErrorMessage(view.appContext, e))
            }
        }
        // Reached after both success and error, so the loading spinner is cleared whatever the
        // outcome.
        view.isCommentsLoading.value = false
        view.hasMoreComments.value = true
    }

    private suspend fun loadLikes() {
        val result = SafeApiCall.safeApiCall {
            view.api.postCommentLikesList(
                sortBy = SortType.PopularityIndex.name,
                sortOrder = OrderType.Descending.name,
                startRow = view.replyPage,
                pageOffset = view.pageSize,
                followerId = view.appCurUser?.user?.userId.orEmpty(),
                commentId = view.comment.value?.commentId.orEmpty(),
                like = true,
            )
        }
        when (result) {
            is ApiSuccess -> {
                val r = result.data
                // Likes are deduplicated by the liking user's id, so a user who appears on two
                // pages is listed once.
                val deduplicated = r.results.filter { view.loadedReplyIds.add(it.user.userId) }
                view.replies.value += deduplicated
                view.replyPage += view.pageSize
                view.canLoadMoreReplies.value = r.hasMore
            }
            is ErrorResult -> {
                val e = result.error
                AppLogger.error(e, "[CommentDetailsViewModel] loadLikes failed")
                view.errorMessages.trySend(FormatUtil.getErrorMessage(view.appContext, e))
            }
        }
        view.isRepliesLoading.value = false
        view.hasMoreReplies.value = true
    }
}
