package app.viewmodel

import android.os.Bundle
import app.chat.ChatViewModel
import app.main.CommentItem
import app.main.PublishPostViewModel
import app.api.ApiError
import app.api.ApiSuccess
import app.api.SafeApiCall
import app.format.FormatUtil
import app.media.AnalyticsHolder
import app.welvaro.MediaKind
import app.logging.AppLogger
import com.zalnemex.pokerx.data.model.request.PostMediaItemInput
import com.zalnemex.pokerx.data.model.request.SendMessageRequest

class ViewModelCoroutine {
    /**
     * Keeps _isCancelledState true for the whole send; every exit path, including a failed upload,
     * sets it back to false.
     */
    suspend fun sendMediaMessages(viewModel: PublishPostViewModel, items: List<CommentItem>, uploads: List<Any>) {
        viewModel._isCancelledState.value = true

        val mediaItems = mutableListOf<PostMediaItemInput>()
        items.forEach { comment ->
            val url = comment.url
            val thumb = comment.thumbnail
            // Comments missing either a URL or a thumbnail are dropped without notice rather than
            // sent half-filled.
            if (url != null && thumb != null) {
                mediaItems.add(PostMediaItemInput(
                    type = comment.mediaType,
                    url = url,
                    thumbnail = thumb,
                    duration = if (comment.mediaType == MediaKind.VIDEO) comment.duration else null
                ))
            }
        }
        if (uploads.isNotEmpty()) {
            val uploadedMediaItems = viewModel.uploadMediaToGcs(uploads)
            // A null result means the upload failed: nothing is posted, not even the items that
            // already have URLs.
            if (uploadedMediaItems == null) {
                viewModel._isCancelledState.value = false
                return
            }
            mediaItems.addAll(uploadedMediaItems)
        }
        // A pending post id means an existing post is being edited, so its media is replaced
        // rather than a new post created.
        val postId = viewModel.pendingPostId
        if (postId != null) {
            viewModel.updatePost(postId, mediaItems)
        } else {
            viewModel.createPost(mediaItems)
        }
        viewModel._isCancelledState.value = false
    }

    suspend fun sendChatMessage(
        viewModel: ChatViewModel,
        request: SendMessageRequest,
        messageId: String,
    ) {
        when (val result = SafeApiCall.safeApiCall { viewModel.apiService.sendMessage(request) }) {
            is ApiSuccess -> {
                val recipientId = viewModel.chatId
                val currentMessages = viewModel.messages
                val analytics = AnalyticsHolder.analytics
                Bundle().apply {
                    putString("recipient_id", recipientId)
                }.also {
                    analytics.logEvent("chat_message_sent", it)
                }
                val index = currentMessages.indexOfFirst { it.id == messageId }
                // The message may have been removed in the meantime; then only the refresh below
                // runs.
                if (index >= 0) {
                    currentMessages[index].isSending = false
                    // A new list is published so observers see a change even though the item was
                    // modified in place.
                    viewModel._messagesState.value = currentMessages.toList()
                }
                viewModel.refreshMessages()
            }
            is ApiError -> {
                AppLogger.d(result.error, "[ChatViewModel] Failed to send media message")
                viewModel._error.trySend(FormatUtil.getErrorMessage(viewModel.context, result.error))
                // On failure the optimistic message is taken out of the list instead of being kept
                // for a retry.
                viewModel.removeMessage(messageId)
            }
        }
    }
}
