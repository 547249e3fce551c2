/*
 * Draws the post details screen's comment rows, like rows, follow buttons, images, rich text,
 * session card and card picker. Each shows only what it is handed and passes every tap to the
 * callback given for it. CommentItem calls itself for each loaded reply and passes on everything
 * but the owner actions. The like, session and picker composables hand on to composables in the
 * profile package, the session card with a fixed setting.
 */
package app.posts.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.comments.CommentHolder
import app.comments.CommentOwnerActions
import app.format.FormatUtil
import app.theme.AppColors
import app.ui.components.RemoteImage
import app.ui.components.formatCount
import app.ui.style.CommentItemStyle
import app.ui.style.LikeItemStyle
import app.ui.style.SessionCardStyle
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.PostCommentResult
import com.zalnemex.pokerx.data.model.PostLikeResult
import com.zalnemex.pokerx.data.model.PostSessionResult
import com.zalnemex.pokerx.data.model.UserItem

// Plain forms of the post cards the post details screen names: each shows what it is handed and
// hands each tap to the callback given for it.

@Composable
fun UserDisplayName(name: String, type: String, fontSize: TextUnit, fontWeight: FontWeight) {
    // The colour comes from the account type through FormatUtil, and the name is cut to one line.
    Text(name, color = FormatUtil.accountTypeColor(type), fontSize = fontSize, fontWeight = fontWeight, maxLines = 1)
}

/** A comment row with its replies: like / unlike, reply, open, report or delete, and the author's pin. */
@Composable
fun CommentItem(
    comment: CommentHolder,
    onReply: (PostCommentResult) -> Unit,
    currentUserId: String,
    style: CommentItemStyle,
    ownerActions: CommentOwnerActions?,
    onMessage: (String) -> Unit,
    onLike: (PostCommentResult) -> Unit,
    onUnlike: (PostCommentResult) -> Unit,
    onDelete: (PostCommentResult) -> Unit,
    onUser: (UserItem) -> Unit,
    onOpen: (PostCommentResult) -> Unit,
    onReport: (PostCommentResult) -> Unit,
    onLoadReplies: (CommentHolder) -> Unit,
) {
    val result = comment.comment
    Column(Modifier.fillMaxWidth().padding(15.dp)) {
        // A tap on the author's name hands the comment's user to onUser.
        Text(result.user.name, color = AppColors.TextPrimary, fontSize = style.nameSize, fontWeight = FontWeight.SemiBold,
            modifier = Modifier.clickable { onUser(result.user) })
        // A deleted comment shows the placeholder text instead of its content, and that text
        // cannot be tapped to open the comment.
        if (result.deletedAt != null) {
            Text(stringResource(R.string.PostCommentReplyRow_DescCommentDeleted), color = AppColors.TextMuted, fontSize = style.textSize)
        } else {
            Text(result.content, color = AppColors.TextPrimary, fontSize = style.textSize, modifier = Modifier.clickable { onOpen(result) })
        }
        Row(horizontalArrangement = Arrangement.spacedBy(15.dp), verticalAlignment = Alignment.CenterVertically) {
            // One tap target toggles: a liked comment calls onUnlike, any other calls onLike. The
            // heart and count come from the result given, so they change only when a new result is
            // passed in.
            Text((if (result.isLiked) "♥ " else "♡ ") + formatCount(result.likesCount), color = AppColors.TextSecondary,
                modifier = Modifier.clickable { if (result.isLiked) onUnlike(result) else onLike(result) })
            Text("↩ " + formatCount(result.replyCount), color = AppColors.TextSecondary, modifier = Modifier.clickable { onReply(result) })
            // The comment's author gets delete; everyone else gets report.
            if (result.user.id == currentUserId) {
                Text(stringResource(R.string.PostCommentRow_ButtonDeleteComment), color = AppColors.TextSecondary,
                    modifier = Modifier.clickable { onDelete(result) })
            } else {
                Text(stringResource(R.string.PostCommentRow_ButtonReport), color = AppColors.TextSecondary,
                    modifier = Modifier.clickable { onReport(result) })
            }
            // Pin and unpin show only to the post's author, and only on rows that have owner
            // actions. Replies are drawn with null actions, so only top-level comments can be
            // pinned. A priority above 0 counts as pinned.
            if (ownerActions != null && ownerActions.postAuthorId == currentUserId) {
                val pinned = result.priority > 0
                Text(stringResource(if (pinned) R.string.PostCommentRow_ButtonUnpinComment else R.string.PostCommentRow_ButtonPinComment),
                    color = AppColors.TextSecondary,
                    modifier = Modifier.clickable { if (pinned) ownerActions.unpin(result) else ownerActions.pin(result) })
            }
        }
        // Replies are drawn 20dp in by the same composable, with the same callbacks.
        Column(Modifier.padding(start = 20.dp)) {
            comment.replies.forEach { reply ->
                CommentItem(reply, onReply, currentUserId, style, null, onMessage, onLike, onUnlike, onDelete, onUser, onOpen, onReport, onLoadReplies)
            }
        }
        // Replies not loaded yet are offered by count.
        val hidden = result.replyCount - comment.replies.size
        // hidden is replyCount minus the loaded replies: 5 replies with 2 loaded offer "view 3
        // replies", 1 shows the singular text, and 0 or less shows nothing.
        if (hidden > 0) {
            Text(if (hidden == 1L) stringResource(R.string.PostCommentReplyRow_ViewReply, hidden.toInt())
                else stringResource(R.string.PostCommentReplyRow_ViewReplies, hidden.toInt()),
                color = AppColors.Accent, modifier = Modifier.padding(start = 20.dp).clickable { onLoadReplies(comment) })
        }
    }
}

/** A like of the post: the first commit's like row (WelroBexComposables.PostLikeRow); a tap opens the user. */
@Composable
fun LikeItem(like: PostLikeResult, style: LikeItemStyle, onUser: (UserItem) -> Unit) =
    app.ui.profile.WelroBexComposables.PostLikeRow(like, app.welvaro.PostLikeRowSetting()) { onUser(it.user) }

/** Follow / unfollow, and the subscription to the user's posts once followed. */
@Composable
fun FollowButtons(
    isFollowing: Boolean,
    onFollowingChange: (Boolean) -> Unit,
    isSubscribed: Boolean,
    onFollow: (Boolean) -> Unit,
    onSubscribe: (Boolean) -> Unit,
) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        if (isFollowing) {
            // The bell shows only while following, and a tap passes the opposite of isSubscribed.
            Text(if (isSubscribed) "🔔" else "🔕", modifier = Modifier.clickable { onSubscribe(!isSubscribed) })
        }
        Text(
            stringResource(if (isFollowing) R.string.FollowButton_Following else R.string.FollowButton_Follow),
            color = if (isFollowing) AppColors.TextSecondary else AppColors.Accent,
            modifier = Modifier.clickable {
                // Both callbacks get the new state, onFollowingChange first and then onFollow.
                onFollowingChange(!isFollowing)
                onFollow(!isFollowing)
            }
        )
    }
}

@Composable
fun PostImages(images: List<String>, horizontalPadding: Dp, onClick: (Int) -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(5.dp)) {
        // Each image takes the full width at 200dp, cropped, and a tap passes its index in the
        // list.
        images.forEachIndexed { index, url ->
            RemoteImage(url, Modifier.fillMaxWidth().height(200.dp).clickable { onClick(index) }, ContentScale.Crop)
        }
    }
}

/** The post's title or body, or its translation while that is shown. */
@Composable
fun PostRichText(
    text: String?,
    translatedText: String?,
    showTranslation: Boolean,
    fontSize: TextUnit,
    fontWeight: FontWeight,
    color: Color,
    lineHeight: TextUnit,
    width: Dp,
    letterSpacing: TextUnit,
    maxLines: Int?,
    onClick: (() -> Unit)?,
    modifier: Modifier,
) {
    // The translation is shown only while it is asked for and non-empty; otherwise the text is
    // shown, with null read as empty.
    val shown = if (showTranslation && !translatedText.isNullOrEmpty()) translatedText else text.orEmpty()
    // clickable is added only when a callback is given, so text without one takes no taps; a null
    // maxLines means no limit.
    Text(shown, modifier = modifier.width(width).let { if (onClick != null) it.clickable(onClick = onClick) else it },
        color = color, fontSize = fontSize, fontWeight = fontWeight, lineHeight = lineHeight,
        letterSpacing = letterSpacing, maxLines = maxLines ?: Int.MAX_VALUE)
}

/**
 * A session attached to a post: the first commit's post session block (app.ui.profile.PostSessionBlock: buy-in,
 * cash-out or payout, net or the live time, place and duration), in its default setting.
 */
@Composable
fun SessionResultCard(session: PostSessionResult, style: SessionCardStyle, modifier: Modifier) =
    app.ui.profile.PostSessionBlock(session, app.welvaro.PostSessionBlockSetting(0L, 0L, 0L, 0L, 127), modifier)

/** The cards to insert into a comment: the first commit's picker (app/ui/profile/CardPicker2.kt). */
@Composable
fun CardPicker(onDismiss: () -> Unit, onCard: (String) -> Unit) = app.ui.profile.RenderPicker(onDismiss, onCard)
