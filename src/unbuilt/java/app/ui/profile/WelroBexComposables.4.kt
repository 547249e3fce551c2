/*
 * Renders the two row types of a post's comment list: a comment card and a row for a like on a
 * comment. Both read LocalContext only to format the relative time, and both show a circle-cropped
 * avatar loaded through AsyncAvatarDisplay. The comment card keeps showTranslation per comment id
 * and passes it to renderCardText, which receives both the original and translated text. Clicks
 * are split by region. The card body calls onCommentClick with the comment and its parent post,
 * while the avatar and author block call onAvatarClick. In the like row, the whole row calls
 * onAvatarClick. Neither composable changes the data it is given.
 */
package app.ui.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.PostCommentLikeResult
import com.zalnemex.pokerx.data.model.PostCommentResult
import com.zalnemex.pokerx.data.model.PostResult
import app.media.AsyncAvatarDisplay
import app.ui.translateIcon
import app.welvaro.PostCommentCardSetting
import app.welvaro.PostCommentLikeRowSetting
import app.theme.AppColors
import app.format.FormatUtil

/**
 * Card for a comment on a post: avatar, author line, comment text and, when a translation
 * differs from the original, a toggle between the two.
 */
@Composable
internal fun renderPostComment(
    result: PostCommentResult,
    post: PostResult,
    settings: PostCommentCardSetting,
    onAvatarClick: (PostCommentResult) -> Unit,
    onCommentClick: (PostCommentResult, PostResult) -> Unit,
) {
    // Used only by FormatUtil.formatRelativeTime in the author line.
    val context = LocalContext.current
    // The comment's user supplies the avatar, name, name style and location used throughout the
    // card.
    val user = result.user
    // Restored per comment, so the toggle survives recreation but resets for another comment.
    var showTranslation by rememberSaveable(result.id) { mutableStateOf(false) }
    // Clipping before the background rounds the fill to settings.cornerRadius. Clickable before
    // padding makes the padded edge tappable too. The parent post is passed with the comment so
    // the handler knows which post the comment belongs to.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(settings.cornerRadius))
            .background(settings.backgroundColor)
            .clickable { onCommentClick(result, post) }
            .padding(horizontal = settings.horizontalPadding, vertical = settings.verticalPadding),
        horizontalArrangement = Arrangement.spacedBy(settings.spacing),
        verticalAlignment = Alignment.Top,
    ) {
        // The avatar has its own click handler, so tapping it calls onAvatarClick rather than the
        // card's onCommentClick.
        AsyncAvatarDisplay(
            imageUrl = user.avatar,
            modifier = Modifier
                .size(settings.avatarSize)
                .clip(CircleShape)
                .background(AppColors.avatarBackground)
                .clickable { onAvatarClick(result) },
            contentScale = ContentScale.Crop,
        )
        // Weight 1f lets the text column take the width left after the avatar and spacing, so long
        // names and text wrap instead of pushing the row wider.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            // The author block opens the profile like the avatar does, so the name and location
            // react as a unit; clicks here do not reach onCommentClick on the card.
            Column(
                modifier = Modifier
                    .clickable { onAvatarClick(result) }
                    .padding(bottom = 10.dp),
            ) {
                // Only 2dp separates the name row from the location line, keeping the author block
                // compact.
                Row(
                    modifier = Modifier.padding(bottom = 2.dp),
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The user's nameStyle is passed alongside the name, so the label's styling
                    // comes from the user data rather than from the settings.
                    StyledLabel(user.name, user.nameStyle, settings.nameTextSize, o4.j_2.w)
                    Text(
                        text = stringResource(id = R.string.PostCommentCard_Separator),
                        color = AppColors.secondaryText,
                        fontSize = settings.metaTextSize,
                        fontWeight = o4.j_2.X,
                    )
                    // The relative time is formatted against the current context, so it follows
                    // the device locale and is recomputed on recomposition.
                    Text(
                        text = FormatUtil.formatRelativeTime(context, result.createdAt),
                        color = AppColors.secondaryText,
                        fontSize = settings.metaTextSize,
                    )
                }
                // The location is always shown here, unlike in the like row, where a non-empty
                // status text takes its place.
                Text(
                    text = FormatUtil.formatLocation(user.location),
                    color = AppColors.secondaryText,
                    fontSize = settings.metaTextSize,
                )
            }
            // A comment with deletedAt set keeps its author line but shows the deleted notice
            // instead of its text, and no translation toggle is offered for it.
            if (result.deletedAt != null) {
                // The notice fills the width in italics at the content text size, so a deleted
                // comment keeps roughly the height of a one-line comment.
                Text(
                    text = stringResource(id = R.string.PostCommentCard_DescCommentDeleted),
                    modifier = Modifier.fillMaxWidth(),
                    color = AppColors.secondaryText,
                    fontSize = settings.contentTextSize,
                    fontStyle = FontStyle.Italic,
                    fontWeight = o4.j_2.v,
                )
            } else {
                // Line height is twice the content text size, so a 15.sp setting gives 30.sp;
                // showTranslation picks which of the original and translated text this call
                // receives.
                renderCardText(
                    result.content,
                    result.translatedContent,
                    showTranslation,
                    settings.contentTextSize,
                    o4.j_2.i,
                    AppColors.contentText,
                    (settings.contentTextSize.value * 2).sp,
                    null,
                    2.sp,
                    settings.translateTextSize,
                    null,
                )
                // The toggle appears only when a translation exists and differs from the original
                // text; an empty or identical translation would switch between two equal texts, so
                // the row is hidden and showTranslation stays at its last value.
                if (!result.translatedContent.isNullOrEmpty() && !result.translatedContent.equals(result.content)) {
                    // The 10dp top padding comes before clip, so it is spacing outside the pill.
                    // The inner padding comes after clickable, so it lies inside the pill and
                    // responds to taps.
                    Row(
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .clip(RoundedCornerShape(12.dp))
                            .background(AppColors.accent.copy(alpha = 0.09f))
                            .clickable { showTranslation = !showTranslation }
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            translateIcon,
                            null,
                            modifier = Modifier.size(11.dp),
                            tint = AppColors.accent,
                        )
                        // The label names the action a tap performs: it offers the original while
                        // the translation is showing, and the translation otherwise.
                        Text(
                            text = stringResource(
                                id = if (showTranslation) R.string.PostCommentCard_ShowOriginal else R.string.PostCommentCard_ShowTranslation
                            ),
                            color = AppColors.accent,
                            fontSize = 13.sp,
                            fontWeight = o4.j_2.w,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Row for a like on a comment: avatar, author line and, below it, the user's status text
 * or, when that is empty, the formatted location.
 */
@Composable
internal fun renderPostCommentLike(
    result: PostCommentLikeResult,
    settings: PostCommentLikeRowSetting,
    onAvatarClick: (PostCommentLikeResult) -> Unit,
) {
    // Used only to format the like's relative time.
    val context = LocalContext.current
    // The whole like row opens the author's profile, so unlike the comment card the avatar needs
    // no handler of its own.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(settings.backgroundColor)
            .clickable { onAvatarClick(result) }
            .padding(horizontal = settings.horizontalPadding, vertical = settings.verticalPadding),
        horizontalArrangement = Arrangement.spacedBy(settings.spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val user = result.user
        // No clickable is set on the avatar, so taps on it fall through to the row's
        // onAvatarClick.
        AsyncAvatarDisplay(
            imageUrl = user.avatar,
            modifier = Modifier
                .size(settings.avatarSize)
                .clip(CircleShape)
                .background(AppColors.avatarBackground),
            contentScale = ContentScale.Crop,
        )
        // Weight 1f gives the text column the width left after the avatar and spacing, so the
        // one-line ellipsis below applies at that width.
        Column(
            modifier = Modifier.weight(1f),
        ) {
            val showName = user.name
            val showProfileName = user.statusText
            // The gap below the name row is 5dp here, versus 2dp in the comment card.
            Row(
                modifier = Modifier.padding(bottom = 5.dp),
                horizontalArrangement = Arrangement.spacedBy(5.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                StyledLabel(showName, user.nameStyle, settings.nameTextSize, o4.j_2.w)
                Text(
                    text = stringResource(id = R.string.PostCommentLikeCard_Separator),
                    color = AppColors.secondaryText,
                    fontSize = settings.metaTextSize,
                    fontWeight = o4.j_2.X,
                )
                // The time shown comes from the like record's createdAt, so it reflects when the
                // like was made.
                Text(
                    text = FormatUtil.formatRelativeTime(context, result.createdAt),
                    color = AppColors.secondaryText,
                    fontSize = settings.metaTextSize,
                )
            }
            // The status text wins whenever it is non-empty; only an empty status falls back to
            // the formatted location, kept to one ellipsized line.
            Text(
                text = if (showProfileName.length > 0) showProfileName else FormatUtil.formatLocation(user.location),
                color = AppColors.secondaryText,
                fontSize = settings.metaTextSize,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
