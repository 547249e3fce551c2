/*
 * Renders one comment row. It takes the comment from the holder, creates the replies-expanded and
 * menu-open state, and forwards that state and every callback to CommentItemContent. When mode is
 * 3 or lower the content sits beside a full-height accent bar with an indent; otherwise it is
 * drawn without either.
 */
package app.ui.profile

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.data.repository.CommentRepository
import app.ui.comment.CommentHolder
import app.welvaro.PostCommentReplyRowSetting
import app.ui.theme.AccentColor
import com.zalnemex.pokerx.data.model.PostCommentResult
import com.zalnemex.pokerx.data.model.UserItem

@Composable
fun CommentItem(
    holder: CommentHolder,
    onUserClick: (UserItem) -> Unit,
    mode: Int,
    user: UserItem,
    userId: String,
    settings: PostCommentReplyRowSetting,
    onEditClick: (UserItem) -> Unit,
    onClickReply: (PostCommentResult, UserItem) -> Unit,
    onMediaClick: (List<String>, Int) -> Unit,
    onLikeClick: (PostCommentResult, Boolean) -> Unit,
    onDeleteClick: (PostCommentResult) -> Unit,
    onExpandReplies: (PostCommentResult) -> Unit,
    onLongClick: (PostCommentResult) -> Unit,
    repository: CommentRepository
) {
    val context: Context = LocalContext.current
    // Both flags are remembered so they keep their values across recomposition. The same
    // MutableState objects are passed to CommentItemContent, so replies start expanded and the
    // menu starts closed.
    val expandedState = remember { mutableStateOf(true) }
    val menuExpandedState = remember { mutableStateOf(false) }
    val comment = holder.comment
    // True only when the comment author's id exactly equals the userId string passed in.
    val isOwnComment = comment.user.id == userId

    // Kept in one lambda so both layout branches below draw identical content with identical
    // arguments.
    val crashContent: @Composable () -> Unit = {
        CommentItemContent(
            settings,
            onEditClick,
            comment,
            user,
            holder,
            onUserClick,
            repository,
            onDeleteClick,
            isOwnComment,
            onClickReply,
            onMediaClick,
            context,
            menuExpandedState,
            onExpandReplies,
            onLikeClick,
            onLongClick,
            expandedState,
            mode,
            userId
        )
    }

    // For example, mode 2 takes the barred layout and mode 4 draws the content directly.
    // height(IntrinsicSize.Min) bounds the row to its content's height, which lets the bar's
    // fillMaxHeight match the comment's height.
    if (mode <= 3) {
        // Nested replies get a thin accent bar on the left, indented by the row setting.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier
                    .width(2.dp)
                    .fillMaxHeight()
                    .background(AccentColor, RectangleShape)
            )
            // The bar already takes 2dp, so subtracting it keeps the content's start at
            // leadingPadding. With 16dp, the spacer is 14dp.
            Spacer(modifier = Modifier.width(settings.leadingPadding - 2.dp))
            // weight(1f) gives the content all the width left after the bar and the spacer.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier.weight(1f)
            ) {
                crashContent()
            }
        }
    } else {
        crashContent()
    }
}
