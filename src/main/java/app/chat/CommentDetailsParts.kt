/*
 * Fits the comment details screen's calls onto existing members: type aliases for its view model
 * and arguments, a tab row, the reply and like rows, and MainViewModel, UserItem and FormatUtil
 * extensions that forward to the program's own calls. The tab row holds no state. The selected tab
 * comes in, and a tap goes back out through onSelect, so the caller owns the selection.
 */
package app.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.comments.CommentHolder
import app.main.MainViewModel
import app.posts.PagerHelper
import app.posts.followUser
import app.format.FormatUtil
import android.content.Context
import app.posts.components.CommentItem
import app.posts.titleRes
import app.theme.AppColors
import app.ui.components.RemoteImage
import app.ui.style.CommentItemStyle
import com.zalnemex.pokerx.data.model.PostCommentLikeResult
import com.zalnemex.pokerx.data.model.PostCommentResult
import com.zalnemex.pokerx.data.model.UserItem

// Names the comment details screen (CommentDetailsScreen and its pieces .6 to .9) uses for things the
// program holds under others, and the small parts it names that no file holds.

/** The comment details view model is the Hilt one of this package (E-app id 4). */
typealias CommentDetailsViewModel = CommentViewModel

/** The screen's source: a comment by id, or one already loaded (with its post). */
typealias CommentDetailsArgs = CommentDetailsScreen

/** The replies tab is the list of the comment's replies (CommentList). */
@Composable
fun RepliesList(mainViewModel: MainViewModel, commentViewModel: CommentViewModel) = CommentList(mainViewModel, commentViewModel)

/** The two tabs, replies and likes, each with its count; a tap selects one. */
@Composable
fun ContentTabs(selected: PagerHelper, replies: List<CommentHolder>, replyCount: Long, onSelect: (PagerHelper) -> Unit) {
    Row(Modifier.fillMaxWidth().background(AppColors.mini30).padding(start = 15.dp, top = 12.dp, bottom = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(30.dp)) {
        // There is one Text per PagerHelper entry, in declaration order. Only the Comments tab
        // gets a count, the larger of replyCount and the loaded replies. With replyCount 3 and 5
        // replies loaded, it reads the title, a space, then 5.
        PagerHelper.entries.forEach { tab ->
            val title = stringResource(tab.titleRes) + if (tab == PagerHelper.Comments) " " + maxOf(replyCount, replies.size.toLong()) else ""
            // The selected tab is drawn in the accent colour and the rest in hint. clickable sits
            // on the Text itself, so only the title's bounds take the tap.
            Text(title, color = if (tab == selected) AppColors.accent else AppColors.hint, fontSize = 16.sp,
                fontWeight = FontWeight.Medium, modifier = Modifier.clickable { onSelect(tab) })
        }
    }
}

/** The reply and like rows the comment details lists show (the feed's cards stand in app/ui/profile, waiting). */
internal object WelroBexComposables {
    /**
     * Forwards to CommentItem with a default CommentItemStyle, then null and an empty lambda in
     * the next two places, and the callbacks reordered to CommentItem's order, with onLongClick
     * now after onCommentClicked.
     */
    @Composable
    fun PostCommentRow(
        comment: CommentHolder,
        onReplyClicked: (PostCommentResult) -> Unit,
        currentUserId: String,
        onLongClick: (PostCommentResult) -> Unit,
        image: Any?,
        onShowMessage: (Int) -> Unit,
        likePostComment: (PostCommentResult) -> Unit,
        unlikePostComment: (PostCommentResult) -> Unit,
        deletePostComment: (PostCommentResult) -> Unit,
        onUserClicked: (UserItem) -> Unit,
        onCommentClicked: (PostCommentResult) -> Unit,
        onImageClicked: (String) -> Unit,
        loadCommentReplies: (CommentHolder) -> Unit,
    ) = CommentItem(comment, onReplyClicked, currentUserId, CommentItemStyle(), null, {}, likePostComment, unlikePostComment,
        deletePostComment, onUserClicked, onCommentClicked, onLongClick, loadCommentReplies)

    /**
     * A like row shows who liked the comment; tapping anywhere on it opens that user.
     */
    @Composable
    fun renderPostCommentLike(comment: PostCommentLikeResult, onLikeClicked: () -> Unit, onUserClicked: (UserItem) -> Unit) {
        // clickable comes before padding, so the 15dp padding lies inside the touch area.
        Row(Modifier.fillMaxWidth().clickable { onUserClicked(comment.user) }.padding(15.dp), verticalAlignment = Alignment.CenterVertically) {
            // The avatar is cropped to fill a 35dp square.
            RemoteImage(comment.user.avatar, Modifier.size(35.dp), ContentScale.Crop)
            Text(comment.user.name, color = AppColors.textPrimary, fontSize = 16.sp, modifier = Modifier.padding(start = 10.dp))
        }
    }
}

/**
 * Returns the receiver itself, so calls made on appViewModel go to the same MainViewModel.
 */
val MainViewModel.appViewModel get() = this

/** A tapped reply image opens the main screen's full-screen media on it. */
fun MainViewModel.navigateToImageItemDetails(image: String) = setItems(listOf(image), 0, true)

// The author fields the comment details header reads.
val UserItem.photoUrl get() = avatar
val UserItem.badge get() = accountType

/** A follow or unfollow from the comment details' follow button (and the discover-friends lists). */
fun MainViewModel.unfollowUser(user: UserItem, enabled: Boolean) = followUser(user, false)

/**
 * Carries both the loaded comment and its post in the route handed to navigate.
 */
fun MainViewModel.navigateToCommentDetailsByCommentResultAndPostResult(comment: PostCommentResult, post: com.zalnemex.pokerx.data.model.PostResult) =
    navigate(com.zalnemex.pokerx.ui.navigation.CommentDetailsByCommentResultAndPostResult(comment, post))

/**
 * Opens the report flow typed as a post, keyed by the post's id.
 */
fun MainViewModel.reportPost(post: com.zalnemex.pokerx.data.model.PostResult) = openReport(ItemType.Post, post.id)

val UserItem.nickname get() = name
val UserItem.userId get() = id

/**
 * Delegates to formatRelativeTime with the same context and timestamp string.
 */
fun FormatUtil.formatTimeAgo(context: Context, value: String) = formatRelativeTime(context, value)

fun FormatUtil.formatUsername(pokerXId: String) = "@$pokerXId"
