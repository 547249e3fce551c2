/*
 * Composables for the comment details screen. PostCard is the only one that holds state: a copy of
 * its post that changes only after a like or bookmark callback reports success through the
 * (Boolean) -> Unit it is handed, and the updated post then goes to onUserClick. FollowButton
 * stores nothing, so the caller's following value alone sets its label and colors. UserNameLabel
 * passes its four arguments to UserDisplayName in the same order.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.posts.components.UserDisplayName
import app.theme.AppColors
import app.ui.components.formatCount
import app.welvaro.PostCardLook
import app.welvaro.PostCommentCardSetting
import app.welvaro.PostSessionBlockLook
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.PostCommentResult
import com.zalnemex.pokerx.data.model.PostResult
import com.zalnemex.pokerx.data.model.UserItem

// Plain forms of the cards the comment details screen (CommentDetailsScreen.10) names in this
// package and no file holds: each shows what it is handed and hands each tap to its callback.

@Composable
fun UserNameLabel(name: String, type: String, fontSize: TextUnit, fontWeight: FontWeight) =
    UserDisplayName(name, type, fontSize, fontWeight)

/** The text, or its translation while that is asked for. */
@Composable
fun CommentText(
    text: String?,
    translatedText: String?,
    showTranslation: Boolean,
    fontSize: TextUnit,
    fontWeight: FontWeight,
    color: Color,
    lineHeight: TextUnit,
    letterSpacing: TextUnit,
    modifier: Modifier,
) {
    // The translation is shown only when it is asked for and is non-empty, so showTranslation true
    // with a null or blank translatedText still shows text, and a null text shows nothing.
    val shown = if (showTranslation && !translatedText.isNullOrEmpty()) translatedText else text.orEmpty()
    Text(shown, modifier, color = color, fontSize = fontSize, fontWeight = fontWeight, lineHeight = lineHeight, letterSpacing = letterSpacing)
}

/** Follow / unfollow; the shown state changes once the tap is passed on. */
@Composable
fun FollowButton(
    following: Boolean,
    onFollowingChange: (Boolean) -> Unit,
    subscribed: Boolean,
    onFollow: (Boolean) -> Unit,
    onUnfollow: (Boolean) -> Unit,
) {
    // The label, fill and text color all follow from following: the accent fill with the
    // background color as text marks the Follow state.
    Text(
        stringResource(if (following) R.string.FollowButton_Following else R.string.FollowButton_Follow),
        modifier = Modifier.clip(RoundedCornerShape(15.dp))
            .background(if (following) AppColors.surface else AppColors.accent)
            .clickable {
                // The action callback gets the state being asked for (false to unfollow, true to
                // follow), and it runs before onFollowingChange.
                if (following) onUnfollow(false) else onFollow(true)
                // The button keeps no state of its own, so its look changes only when the caller
                // passes a new following value back in.
                onFollowingChange(!following)
            }
            .padding(horizontal = 12.dp, vertical = 5.dp),
        color = if (following) AppColors.textPrimary else AppColors.background,
        fontSize = 14.sp,
    )
}

/** The post a comment belongs to: author, text, like and bookmark; a tap opens the post. */
@Composable
fun PostCard(
    post: PostResult,
    onUserClick: (PostResult) -> Unit,
    setting: PostCardLook,
    sessionSetting: PostSessionBlockLook,
    name: String,
    onLike: (String, (Boolean) -> Unit) -> Unit,
    onUnlike: (String, (Boolean) -> Unit) -> Unit,
    onBookmark: (String, (Boolean) -> Unit) -> Unit,
    onUnbookmark: (String, (Boolean) -> Unit) -> Unit,
    onUserProfile: (UserItem) -> Unit,
    onPostDetails: (PostResult) -> Unit,
    onReport: (PostResult) -> Unit,
) {
    // A local copy lets like and bookmark results show at once. It is keyed on post, so a
    // different post from the caller drops the local edits.
    var shown by remember(post) { mutableStateOf(post) }
    // The clip comes before the background so the fill is rounded. clickable sits outside the
    // padding, so the padded edge also opens the post, using the current copy.
    Column(Modifier.width(setting.contentWidth).clip(RoundedCornerShape(setting.cornerRadius.dp)).background(setting.backgroundColor)
        .clickable { onPostDetails(shown) }.padding(10.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        // The inner clickable takes taps on the name, so they open the author's profile and do not
        // reach onPostDetails.
        Text(shown.user.name, color = AppColors.textPrimary, fontSize = setting.nameFontSize, fontWeight = FontWeight.SemiBold,
            modifier = Modifier.clickable { onUserProfile(shown.user) })
        Text(shown.content, color = AppColors.textPrimary, fontSize = setting.contentFontSize)
        Row(horizontalArrangement = Arrangement.spacedBy(15.dp)) {
            Text((if (shown.isLiked) "♥ " else "♡ ") + formatCount(shown.likesCount), color = AppColors.textSecondary,
                modifier = Modifier.clickable {
                    // The target state is fixed before the call, and the copy changes only on ok.
                    // From isLiked false and likesCount 7, a successful like gives true and 8, and
                    // the new post goes to onUserClick; a failure changes nothing.
                    val liked = !shown.isLiked
                    (if (liked) onLike else onUnlike)(shown.id) { ok ->
                        if (ok) { shown = shown.copy(isLiked = liked, likesCount = shown.likesCount + if (liked) 1 else -1); onUserClick(shown) }
                    }
                })
            Text((if (shown.isBookmarked) "★ " else "☆ ") + formatCount(shown.bookmarksCount), color = AppColors.textSecondary,
                modifier = Modifier.clickable {
                    // The bookmark follows the same flow as the like: bookmarksCount moves by one
                    // toward the new state only when the callback reports success.
                    val marked = !shown.isBookmarked
                    (if (marked) onBookmark else onUnbookmark)(shown.id) { ok ->
                        if (ok) { shown = shown.copy(isBookmarked = marked, bookmarksCount = shown.bookmarksCount + if (marked) 1 else -1); onUserClick(shown) }
                    }
                })
            // The report action shows only when the author's id differs from name, so it is left
            // out for that user's own posts.
            if (shown.user.id != name) {
                Text(stringResource(R.string.PostDetails_DialogButtonReport), color = AppColors.textSecondary,
                    modifier = Modifier.clickable { onReport(shown) })
            }
        }
    }
}

/** The comment replied to: author and text; a tap opens it with its post. */
@Composable
fun renderPostComment(
    commentResult: PostCommentResult,
    post: PostResult,
    setting: PostCommentCardSetting,
    onUserClick: (UserItem) -> Unit,
    onReply: (PostCommentResult, PostResult) -> Unit,
) {
    // The bits of backgroundColor are taken as a packed Compose color value. A tap anywhere on the
    // card calls onReply with both the comment and its post.
    Column(Modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)).background(Color(setting.backgroundColor.toULong()))
        .clickable { onReply(commentResult, post) }.padding(10.dp)) {
        // Taps on the author name go to onUserClick and not to the card's onReply.
        Text(commentResult.user.name, color = AppColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold,
            modifier = Modifier.clickable { onUserClick(commentResult.user) })
        Text(commentResult.content, color = AppColors.textPrimary, fontSize = 15.sp)
    }
}
