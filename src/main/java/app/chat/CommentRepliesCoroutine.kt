/*
 * Fetches a page of replies to parentId through the owner's apiService, with variant 0 casting
 * owner to CommentViewModel and any other variant casting it to PostDetailsViewModel.
 */
package app.chat

import androidx.lifecycle.ViewModel
import app.posts.PostDetailsViewModel

class CommentRepliesCoroutine(
    private val owner: ViewModel,
    private val parentId: String,
    private val page: Int,
    private val pageSize: Int,
    private val variant: Int,
) {
    suspend operator fun invoke(): retrofit2.Response<out Any> = when (variant) {
        0 -> {
            // A mismatched owner and variant throws ClassCastException here.
            val viewModel = owner as CommentViewModel
            viewModel.apiService.getCommentReplies(parentId, page, pageSize)
        }
        else -> {
            val viewModel = owner as PostDetailsViewModel
            viewModel.apiService.getCommentReplies(parentId, page, pageSize)
        }
    }

}
