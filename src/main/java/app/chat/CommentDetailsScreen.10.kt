package app.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import coil.compose.AsyncImage
import com.zalnemex.pokerx.R
import components.CommentText
import components.FollowButton
import components.PostCard
import components.UserNameLabel
import components.renderPostComment
import app.main.MainViewModel
import app.welvaro.PostCardSetting
import app.welvaro.PostCommentCardSetting
import app.welvaro.PostSessionBlockSetting
import app.theme.AppColors.AccentColor
import app.theme.AppColors.BackgroundColor
import app.theme.AppColors.PrimaryTextColor
import app.theme.AppColors.SecondaryTextColor
import app.theme.AppColors.SurfaceColor
import app.theme.AppColors.TabBarColor
import app.format.FormatUtil
import app.posts.avatarUrl
import app.posts.followUser
import app.posts.username
import app.posts.navigateToUserProfileByUserItem

@Composable
fun PostCommentContent(
    viewModel: MainViewModel,
    commentVm: CommentDetailsViewModel
) {
    val context = LocalContext.current
    val user by commentVm.user.collectAsState()
    val commentText by commentVm.commentBody.collectAsState()
    val translatedText by commentVm.translatedText.collectAsState()
    val createdAt by commentVm.createdAt.collectAsState()
    val deletedAt by commentVm.deletedAt.collectAsState()
    val replyToUserId by commentVm.replyToUserId.collectAsState()
    val parentComment by commentVm.parentComment.collectAsState()
    val parentCommentText by commentVm.parentCommentText.collectAsState()
    val post by commentVm.post.collectAsState()
    val isSubscribed by commentVm.isSubscribed.collectAsState()
    val isFollowing by commentVm.isFollowing.collectAsState()
    val showTranslation by commentVm.showTranslation.collectAsState()

    val currentUser by viewModel.currentUser.collectAsState()
    // A missing current user becomes an empty id. This makes the author check below treat every
    // author as someone else, so the follow button can show for signed-out viewers.
    val currentUserId = currentUser?.userId ?: ""

    // Full container width in dp; the post card below subtracts the 15 dp horizontal padding on
    // each side from it. For example, a 1080 px container at density 3 gives 360 dp, so the card
    // content gets 330 dp.
    val screenWidth = with(LocalDensity.current) { LocalWindowInfo.current.containerSize.width.toDp() }

    // The outer vertical padding sits outside the background, so it shows as a gap between this
    // block and its neighbours. The inner padding sits inside the background.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp)
            .background(BackgroundColor)
            .padding(horizontal = 15.dp, vertical = 15.dp)
    ) {

        user?.let { author ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(bottom = 15.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Both the avatar and the name column open the author's profile, so either one can
                // be tapped.
                AsyncImage(
                    model = author.avatarUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .size(45.dp)
                        .clip(CircleShape)
                        .background(SurfaceColor)
                        .clickable {
                            viewModel.navigateToUserProfileByUserItem(author)
                        },
                    contentScale = ContentScale.Crop
                )
                Column(
                    modifier = Modifier.weight(1.0F).clickable {
                        viewModel.navigateToUserProfileByUserItem(author)
                    }
                ) {
                    Row(
                        modifier = Modifier.padding(bottom = 4.dp),
                        horizontalArrangement = Arrangement.spacedBy(5.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        UserNameLabel(author.nickname, author.badge, 17.sp, FontWeight.SemiBold)
                        Text(
                            text = stringResource(R.string.CommentDetails_Separator),
                            color = SecondaryTextColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Text(
                            text = FormatUtil.formatTimeAgo(context, createdAt),
                            color = SecondaryTextColor,
                            fontSize = 14.sp
                        )
                    }
                    Text(
                        text = FormatUtil.formatUsername(author.username),
                        color = SecondaryTextColor,
                        fontSize = 14.sp
                    )
                }

                // The follow button appears only for another user's comment, and only once both
                // follow states have loaded. While either is still null the button stays hidden,
                // so it never shows a default state that might be wrong.
                if (author.userId != currentUserId && isFollowing != null && isSubscribed != null) {
                    FollowButton(
                        following = isFollowing == true,
                        onFollowingChange = { following -> commentVm.setFollowing(following) },
                        subscribed = isSubscribed == true,
                        onFollow = { result -> viewModel.followUser(author, result) },
                        onUnfollow = { result -> viewModel.unfollowUser(author, result) }
                    )
                }
            }
        }


        // A comment with a reply target is described as a reply. Otherwise it is described as a
        // comment on the post.
        val followText = if (replyToUserId != null) {
            stringResource(R.string.CommentDetails_DescReplied)
        } else {
            stringResource(R.string.CommentDetails_DescCommentedOn)
        }
        Text(
            text = followText,
            modifier = Modifier.padding(bottom = 10.dp),
            color = SecondaryTextColor,
            fontSize = 15.sp
        )

        // 1. 评论文字部分
        if (deletedAt != null) {
            Text(
                text = stringResource(R.string.CommentDetails_DescCommentDeleted),
                modifier = Modifier.fillMaxWidth().padding(bottom = 10.dp),
                color = SecondaryTextColor,
                fontSize = 16.sp,
                fontStyle = FontStyle.Italic,
                fontWeight = FontWeight.SemiBold
            )
        } else {
            CommentText(
                text = commentText,
                translatedText = translatedText,
                showTranslation = showTranslation,
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal,
                color = PrimaryTextColor,
                lineHeight = 30.sp,
                letterSpacing = 2.sp,
                modifier = Modifier.padding(bottom = 5.dp)
            )
        }

        // 2. 翻译部分
        val translation = translatedText
        // The toggle appears only when a non-empty translation exists and differs from the
        // original. A translation identical to the comment gives nothing to switch to, so no label
        // is shown.
        if (!translation.isNullOrEmpty() && translation != commentText) {
            // The label names the action that a tap will perform. While the translation is
            // showing, the label offers the original, and the other way round.
            val labelText = if (showTranslation) {
                stringResource(R.string.CommentDetails_ShowOriginal)
            } else {
                stringResource(R.string.CommentDetails_ShowTranslation)
            }
            Text(
                text = labelText,
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .clip(RoundedCornerShape(7.dp))
                    .background(AccentColor.copy(alpha = 0.09F))
                    .clickable { commentVm.toggleTranslation() }
                    .padding(horizontal = 8.dp, vertical = 2.dp),
                color = AccentColor,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold
            )
        }

        // The delegated values are copied into locals so that the null checks below smart-cast
        // them for the calls inside the branch.
        val commentResult = parentComment
        val postResult = post
        // The full parent comment card needs both the parent comment and the post. Without them,
        // the plain parent text is used as a fallback, and if that is also null, nothing is
        // rendered here.
        if (commentResult != null && postResult != null) {
            renderPostComment(
                commentResult = commentResult,
                post = postResult,
                setting = PostCommentCardSetting(),
                onUserClick = { userResult ->
                    viewModel.navigateToUserProfileByUserItem(userResult)
                },
                onReply = { result, descripe ->
                    viewModel.navigateToCommentDetailsByCommentResultAndPostResult(
                        result,
                        descripe
                    )
                }
            )
            Spacer(modifier = Modifier.height(10.dp))
        } else if (parentCommentText != null) {
            // The parent text is already known to be non-null in this branch, so the empty-string
            // fallback is never used.
            Text(
                text = parentCommentText ?: "",
                modifier = Modifier
                    .padding(vertical = 15.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(SurfaceColor)
                    .padding(horizontal = 15.dp, vertical = 15.dp),
                color = SecondaryTextColor,
                fontSize = 15.sp,
                fontStyle = FontStyle.Italic
            )
            Spacer(modifier = Modifier.height(10.dp))
        }

        // The post card is shown whenever the post has loaded, whether or not the parent comment
        // card was rendered above.
        if (postResult != null) {
            PostCard(
                post = postResult,
                onUserClick = { user ->
                    commentVm.setPostResult(user)
                },
                setting = PostCardSetting(
                    nameFontSize = 14.sp,
                    contentFontSize = 12.sp,
                    avatarSize = 34,
                    backgroundColor = SurfaceColor,
                    cornerRadius = 8,
                    contentWidth = screenWidth - 2 * 15.dp
                ),
                sessionSetting = PostSessionBlockSetting(backgroundColor = BackgroundColor),
                name = currentUserId,
                onLike = { postId, onResult ->
                    viewModel.likePost(postId, onResult)
                },
                onUnlike = { postId, onResult ->
                    viewModel.unlikePost(postId, onResult)
                },
                onBookmark = { postId, onResult ->
                    viewModel.bookmarkPost(postId, onResult)
                },
                onUnbookmark = { postId, onResult ->
                    viewModel.unbookmarkPost(postId, onResult)
                },
                onUserProfile = { user ->
                    viewModel.navigateToUserProfileByUserItem(user)
                },
                onPostDetails = { result ->
                    viewModel.navigateToPostDetailsByPostResult(result)
                },
                onReport = { result -> viewModel.reportPost(result) }
            )
        }
    }
}
