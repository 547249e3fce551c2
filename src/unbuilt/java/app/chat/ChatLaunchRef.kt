/*
 * Launches loadAndSendMessages in the receiver's viewModelScope, so the work is cancelled when
 * that view model is cleared; caseIndex 0 expects this package's CommentViewModel, any other index
 * the posts one, and 0 or 1 is passed on to match.
 */
package app.chat

import androidx.lifecycle.viewModelScope
import app.posts.CommentViewModel as PostsCommentViewModel
import kotlinx.coroutines.launch

class ChatLaunchRef(private val receiver: Any, private val caseIndex: Int) {
    operator fun invoke(command: String, param1: Int, param2: Int, executor: Function2<*, *, *>) {
        when (caseIndex) {
            0 -> {
                val chatViewModel = receiver as CommentViewModel
                chatViewModel.viewModelScope.launch {
                    loadAndSendMessages(chatViewModel, command, param1, param2, executor, 0)
                }
            }

            else -> {
                val commentViewModel = receiver as PostsCommentViewModel
                commentViewModel.viewModelScope.launch {
                    loadAndSendMessages(commentViewModel, command, param1, param2, executor, 1)
                }
            }
        }
    }
}
