/*
 * Wraps one send call as a no-argument suspend function returning Any?, so it can be handed to
 * code expecting that shape; the API result is returned unchanged.
 */
package app.chat

import com.zalnemex.pokerx.data.model.request.SendMessageRequest
import com.zalnemex.pokerx.data.network.ApiService

/**
 * Sends [request] to the conversation of [owner]. Both cases run the same call.
 */
class SendMessageSuspend(
    val owner: ChatViewModel,
    val request: SendMessageRequest,
    val caseIndex: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val api: ApiService = owner.apiService
                // The key is read at each invoke, not at construction.
                val s: String = owner.conversationKey
                return api.sendMessage(s, request)
            }

            else -> {
                val api: ApiService = owner.apiService
                val s: String = owner.conversationKey
                return api.sendMessage(s, request)
            }
        }
    }
}
