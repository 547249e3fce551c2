/*
 * Picks one of three API requests by caseIndex using the view model's identifiers; any index
 * besides 0 or 1 fetches messages with a null third argument.
 */
package app.chat

class ChatApiCall(private val viewModel: ChatViewModel, private val caseIndex: Int) {
    suspend operator fun invoke(): retrofit2.Response<out Any> = when (caseIndex) {
        0 -> viewModel.apiService.getUser(viewModel.chatId)
        1 -> viewModel.apiService.markConversationRead(viewModel.conversationKey)
        else -> viewModel.apiService.getMessages(viewModel.conversationKey, viewModel.pageSize, null)
    }
}
