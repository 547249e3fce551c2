/*
 * Runs view-model work as suspend code. invoke dispatches on kind, and kind 10 signs up a user
 * from a VerificationViewModel's fields with an already formatted birth date. A successful sign-up
 * logs the user in; a failed one shows the error. The two public member functions are called
 * directly and need no kind. sendMediaMessages posts or edits a post's media, uploading local
 * items first, and holds _isCancelledState true while it works. sendChatMessage sends a chat
 * message, then settles its optimistic copy in the list or removes it.
 */
package app.viewmodel

import android.app.Application
import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.auth.VerificationViewModel
import app.format.FormatUtil
import com.zalnemex.pokerx.data.model.SignupResponse
import com.zalnemex.pokerx.data.model.request.SignupRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.os.Bundle
import app.chat.ChatViewModel
import app.main.CommentItem
import app.main.PublishPostViewModel
import app.media.AnalyticsHolder
import app.welvaro.MediaKind
import app.logging.AppLogger
import com.zalnemex.pokerx.data.model.request.PostMediaItemInput
import com.zalnemex.pokerx.data.model.request.SendMessageRequest

/**
 * The merged view-model coroutine in the form StateUpdateAction's submit (case 3) launches it:
 * (owner, param, continuation, kind). No file holds its body; kind 10, the sign-up of
 * VerificationViewModel with the birth date already formatted, is written from SignupRequest and
 * the login flow: an OTP sign-up sends the otp id and password, a Google one its user id and
 * email, and the result logs the user in. The first commit's file of this name held two of its bodies
 * in readable form, as member functions: the publish screen's media send (sendMediaMessages) and the
 * chat's send (sendChatMessage); they stand below.
 */
class ViewModelCoroutine(
    private val owner: Any?,
    private val param: Any?,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    /** The form the member functions below are run in (the first commit's other shape takes no arguments). */
    constructor() : this(null, null, null, -1)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // owner must be the VerificationViewModel and param the formatted birth date; any
            // other types throw ClassCastException.
            10 -> signup(owner as VerificationViewModel, param as String)
            else -> throw IllegalStateException("ViewModelCoroutine kind $kind is not built")
        }
    }

    private suspend fun signup(viewModel: VerificationViewModel, date: String) {
        // A non-empty googleUserId selects a Google sign-up, and an empty one selects an OTP
        // sign-up.
        val google = viewModel.googleUserId.isNotEmpty()
        // Only one set of credentials is sent. An OTP sign-up fills otpId and the password and
        // sends null Google fields; a Google sign-up does the reverse.
        val request = SignupRequest(
            viewModel.otpId.takeUnless { google }, viewModel.googleUserId.takeIf { google },
            viewModel.googleEmail.takeIf { google }, viewModel.pokerXId.value,
            viewModel.password.value.takeUnless { google }, viewModel.selectedCountryCode.value, date,
            viewModel.gender.value, viewModel.bio.value,
        )
        // Each handled branch hides the loading indicator before anything else.
        when (val result = SafeApiCall.safeApiCall { viewModel.apiService.authSignup(request) }) {
            is ApiSuccess<*> -> {
                viewModel.hideLoading()
                // The response body is cast to SignupResponse, and its result is handed to
                // sessionStore.onLogin.
                viewModel.sessionStore.onLogin((result.data as SignupResponse).result)
            }

            is ErrorResult -> {
                viewModel.hideLoading()
                // The message is built with the application context and shown by setting notice
                // and then errorVisible.
                viewModel.notice.value =
                    FormatUtil.getErrorMessage(viewModel.getApplication<Application>(), result.error)
                viewModel.errorVisible.value = true
            }
        }
    }

    /**
     * Keeps _isCancelledState true for the whole send; every exit path, including a failed upload,
     * sets it back to false.
     */
    suspend fun sendMediaMessages(viewModel: PublishPostViewModel, items: List<CommentItem>, uploads: List<Any>) {
        // The flag is set before any work, so it covers both the upload and the post request.
        viewModel._isCancelledState.value = true

        val mediaItems = mutableListOf<PostMediaItemInput>()
        items.forEach { comment ->
            val url = comment.url
            val thumb = comment.thumbnail
            // Comments missing either a URL or a thumbnail are dropped without notice rather than
            // sent half-filled.
            if (url != null && thumb != null) {
                // Only videos carry a duration; all other media send null.
                mediaItems.add(PostMediaItemInput(
                    type = comment.mediaType,
                    url = url,
                    thumbUrl = thumb,
                    duration = if (comment.mediaType == MediaKind.VIDEO) comment.duration else null
                ))
            }
        }
        if (uploads.isNotEmpty()) {
            // Uploaded items are appended after the items that already had URLs, so that is their
            // order in the post.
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
        // The message goes to conversationKey; messageId names the optimistic copy that is already
        // in the list.
        when (val result = SafeApiCall.safeApiCall { viewModel.apiService.sendMessage(viewModel.conversationKey, request) }) {
            is ApiSuccess -> {
                val recipientId = viewModel.chatId
                val currentMessages = viewModel.messages.value
                val analytics = AnalyticsHolder.analytics
                // A chat_message_sent event carrying recipient_id set to chatId is logged before
                // the list changes.
                Bundle().apply {
                    putString("recipient_id", recipientId)
                }.also {
                    analytics.logEvent("chat_message_sent", it)
                }
                // The copy is looked up in the list as it is after the response, not as it was
                // when sending began.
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
            is ErrorResult -> {
                AppLogger.d(result.error, "[ChatViewModel] Failed to send media message")
                // trySend does not suspend; if the channel cannot take the message, it is dropped.
                viewModel._error.trySend(FormatUtil.getErrorMessage(viewModel.context, result.error))
                // On failure the optimistic message is taken out of the list instead of being kept
                // for a retry.
                viewModel.removeMessage(messageId)
            }
        }
    }
}
