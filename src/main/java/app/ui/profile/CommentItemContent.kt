/*
 * Adds the entries of a comment's dropdown menu, each of which first sets state to false, closing
 * the menu, before running its callback. Reply is always shown. Pin or Unpin appears only for a
 * top-level comment when the viewer's userId matches the author on parent. Then at most one more
 * item follows: Delete for a reply that has not been deleted, or Report for a non-reply whose user
 * type is not "official".
 */
package app.ui.profile

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.comments.CommentCallbacks
import app.comments.CommentHolder
import app.posts.type
import com.zalnemex.pokerx.data.model.PostCommentResult

@Composable
fun ColumnScope.CommentItemContent(
    comment: PostCommentResult,
    parent: CommentCallbacks?,
    userId: String,
    isReply: Boolean,

    onReply: (PostCommentResult) -> Unit,

    onLike: (PostCommentResult, (String) -> Unit) -> Unit,
    onReport: (CommentHolder) -> Unit,
    actions: CommentHolder,
    onAction: (PostCommentResult) -> Unit,

    state: MutableState<Boolean>,
) {

    DropdownMenuItem(
        text = { Text("Reply") },
        onClick = {
            state.value = false
            onReply(comment)
        }
    )

    when {
        // A null parentCommentId marks a top-level comment. A null parent hides both pin items.
        comment.parentCommentId == null -> when {
            parent != null && parent.authorId == userId -> when {
                // Priority 10 means pinned. For example, 0 shows Pin, 10 shows Unpin and 11 shows
                // neither.
                comment.priority < 10 -> DropdownMenuItem(
                    text = { Text("Pin") },
                    onClick = {
                        state.value = false
                        parent.pin(comment)
                    }
                )

                comment.priority == 10 -> DropdownMenuItem(
                    text = { Text("Unpin") },
                    onClick = {
                        state.value = false
                        parent.unpin(comment)
                    }
                )

            }
        }
    }

    when {
        // The first matching branch wins, so a reply that is already deleted shows neither Delete
        // nor Report.
        isReply -> when {
            comment.deletedAt == null -> {
                // Delete hands the comment to onLike with a callback that runs onReport(actions).
                // What actually happens depends on the caller's onLike.
                DropdownMenuItem(
                    text = { Text("Delete") },
                    onClick = {
                        state.value = false
                        onLike(comment) { onReport(actions) }
                    }
                )
            }
        }
        // Reporting calls onAction with the comment.
        comment.user.type != "official" -> {
            DropdownMenuItem(
                text = { Text("Report") },
                onClick = {
                    state.value = false
                    onAction(comment)
                }
            )
        }
    }

}
