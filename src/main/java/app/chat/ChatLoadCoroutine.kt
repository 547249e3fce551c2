/*
 * Runs one of three suspending jobs chosen by caseIndex: loading the other user's profile into the
 * view model's state, forwarding the shared event stream to an event dispatcher, or marking the
 * conversation read. Both requests go through ChatApiCall wrapped by SafeApiCall, and success or
 * failure is told apart only by the result type.
 */
package app.chat

import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.dispatch.EventDispatcher
import app.flow.mapping.FlowTransformCollector
import app.logging.AppLogger
import app.welvaro.EventStreams
import com.zalnemex.pokerx.data.model.GetUserResponse
import com.zalnemex.pokerx.data.model.MarkConversationReadResponse

class ChatLoadCoroutine(private val viewModel: ChatViewModel, private val caseIndex: Int) {
    suspend operator fun invoke() {
        when (caseIndex) {
            0 -> loadUser()
            // Collects the shared event stream for as long as the coroutine runs.
            1 -> EventStreams.sharedEventFlow.collect(FlowTransformCollector(EventDispatcher(viewModel, 11), 4))
            else -> markRead()
        }
    }

    private suspend fun loadUser() {
        val response = SafeApiCall.safeApiCall { ChatApiCall(viewModel, 0)() }
        if (response is ApiSuccess) {
            // The cast relies on ChatApiCall case 0 returning the getUser response; isBusy is set
            // true before any profile field is copied.
            val user = response.data as GetUserResponse
            viewModel.isBusy.value = true
            viewModel.otherUserName.value = user.result.pokerXId
            viewModel.otherUserHandle.value = user.result.accountType
            viewModel.otherUserAvatar.value = user.result.avatar
            viewModel.followingsAllowed.value = user.result.isFollower
            viewModel.followersAllowed.value = user.result.isFollowing
            viewModel.chatPermission.value = user.result.privacySettings.chatPermission
            viewModel.isBlockedByUser.value = user.result.isBlocked
            viewModel.isBlockedByMe.value = user.result.isBlocking
            // trySend does not suspend, so if the channel cannot take the count it is dropped
            // rather than waited on.
            viewModel.messageCountEvents.trySend(viewModel.messages.size)
        }
        if (response is ErrorResult) {
            AppLogger.e(response.error, "[ChatViewModel] Failed to get user")
        }
    }

    private suspend fun markRead() {
        val response = SafeApiCall.safeApiCall { ChatApiCall(viewModel, 1)() }
        if (response is ApiSuccess) {
            val readResponse = response.data as MarkConversationReadResponse
            // On success only a scroll event is sent; the parsed response is not read further.
            viewModel.scrollEvents.trySend(Unit)
        }
        if (response is ErrorResult) {
            AppLogger.e(response.error, "[ChatViewModel] Error marking conversation read")
        }
    }
}
