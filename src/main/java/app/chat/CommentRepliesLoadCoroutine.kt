/*
 * Loads a page of comment replies into a callback, and empties database tables. The reply loader
 * wraps CommentRepliesCoroutine in SafeApiCall. On success it passes the response's results and
 * hasMore to the callback. On error it logs, sends a message to the owner's channel picked by
 * variant, and answers with an empty list and false. ClearTablesCoroutine deletes every row of
 * each named table in turn on the connection it is given.
 */
package app.chat

import androidx.lifecycle.ViewModel
import com.zalnemex.pokerx.data.model.GetPostCommentRepliesResponse
import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.database.DatabaseConnection
import app.format.FormatUtil
import app.logging.AppLogger
import app.media.execSql
import app.posts.PostDetailsViewModel

/** Load comment replies and pass them to the callback */
class CommentRepliesLoadCoroutine(
    private val owner: ViewModel,
    private val commentId: String,
    private val page: Int,
    private val pageSize: Int,
    private val payload: (List<*>, Boolean) -> Unit,
    private val variant: Int,
) {
    suspend operator fun invoke() {
        val safeResult = SafeApiCall.safeApiCall {
            CommentRepliesCoroutine(owner, commentId, page, pageSize, variant).invoke()
        }
        when (safeResult) {
            is ApiSuccess -> {
                // Both variants must yield this response type, or the cast throws.
                val response = safeResult.data as GetPostCommentRepliesResponse
                val replies = response.results
                payload.invoke(replies, response.hasMore)
            }
            is ErrorResult -> {
                val error = safeResult.error
                when (variant) {
                    0 -> {
                        val viewModel = owner as CommentViewModel
                        AppLogger.error(error, "[CommentDetailsViewModel] loadCommentReplies failed for %s", commentId)
                        // trySend never suspends, so a full channel drops the message.
                        viewModel.commentEvents.trySend(FormatUtil.getErrorMessage(viewModel.context, error))
                    }
                    else -> {
                        val viewModel = owner as PostDetailsViewModel
                        AppLogger.error(error, "[PostDetailsViewModel] loadCommentReplies failed for %s", commentId)
                        viewModel.commentActionChannel.trySend(FormatUtil.getErrorMessage(viewModel.context, error))
                    }
                }
                payload.invoke(emptyList<Any>(), false)
            }
        }
    }

}

/** Delete all rows from each of the given tables */
class ClearTablesCoroutine(
    private val tableNames: Array<String>,
) {
    suspend operator fun invoke(connection: DatabaseConnection) {
        for (tableName in tableNames) {
            // Backticks let table names that are reserved words still parse, and an empty array
            // runs no statement.
            connection.execSql("DELETE FROM `$tableName`")
        }
    }

}
