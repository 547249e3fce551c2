package app.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.main.MainViewModel
import app.theme.AppColors.AccentColor
import app.theme.AppColors.DividerColor
import app.theme.AppColors.ListBackground
import app.theme.AppColors.ScreenBackground
import app.theme.AppColors.SecondaryText
import app.posts.deletePostComment
import app.posts.likePostComment
import app.posts.navigateToCommentDetailsByCommentResult
import app.posts.navigateToUserProfileByUserItem
import app.posts.unlikePostComment
import androidx.compose.ui.graphics.Color
import com.zalnemex.pokerx.R

@Composable
fun CommentList(
    mainViewModel: MainViewModel,
    vm: CommentViewModel
) {
    // Resources are read during composition so the message callback can resolve a string id later,
    // outside composition.
    val resources = LocalResources.current
    val comments by vm.commentsState.collectAsStateWithLifecycle()
    val hasMore by vm.hasMoreCommentsState.collectAsStateWithLifecycle()
    val loadMore by vm.canLoadMoreCommentsState.collectAsStateWithLifecycle()
    val currentUser by mainViewModel.currentUserFlow.collectAsStateWithLifecycle()

    // The placeholder appears only while the list is empty and more pages are still expected. An
    // empty list with nothing more to load falls through to the list branch and draws an empty
    // column.
    if (comments.isEmpty() && hasMore) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 60.dp, end = 0.dp, bottom = 30.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                ne.z.b(),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                tint = SecondaryText
            )
            Text(
                text = stringResource(R.string.CommentDetails_DescriptionNoComments),
                modifier = Modifier.padding(vertical = 20.dp),
                color = SecondaryText,
                fontSize = 16.sp
            )
        }
    } else {
        // This is a plain Column, not a lazy list, so every row is composed at once. The last-row
        // check below therefore runs as soon as the list is composed, not when the user scrolls.
        Column( modifier = Modifier.background(ListBackground) ) {
            comments.forEachIndexed { index, post ->
                WelroBexComposables.PostCommentRow(
                    comment = post,
                    onReplyClicked = { replyText ->
                        vm.replyToComment(post, replyText)
                    },
                    currentUserId = currentUser?.userId ?: "",
                    onLongClick = {},
                    image = null,
                    onShowMessage = { messageId ->
                        vm.showMessage(resources.getString(messageId))
                    },
                    likePostComment = mainViewModel::likePostComment,
                    unlikePostComment = mainViewModel::unlikePostComment,
                    deletePostComment = mainViewModel::deletePostComment,
                    onUserClicked = mainViewModel::navigateToUserProfileByUserItem,
                    onCommentClicked = mainViewModel::navigateToCommentDetailsByCommentResult,
                    onImageClicked = { imageItem ->
                        mainViewModel.appViewModel.navigateToImageItemDetails(imageItem)
                    },
                    loadCommentReplies = vm::loadCommentReplies
                )
                // Dividers go only between rows, so n comments get n - 1 dividers. For example, 3
                // comments give 2 dividers.
                if (index < comments.size - 1) {
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 15.dp),
                        thickness = 1.dp,
                        color = DividerColor
                    )
                }
                // Requests the next page once the last comment is shown
                if (index == (comments.size - 1)) {
                    if (loadMore) {
                        // Keying on the list size starts one request per distinct size. When a
                        // page arrives the size grows, and the new last row keys a fresh effect. A
                        // load that adds nothing leaves the size unchanged, so the effect is not
                        // relaunched.
                        LaunchedEffect(comments.size) {
                            vm.loadMoreComments()
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun CommentDetailsHeader(
    mainViewModel: MainViewModel,
    title: String
) {
    Column(
        modifier = i1.d_2.G(
            Modifier
                .fillMaxSize()
                .background(ScreenBackground)
        ).padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            ne.z.b(),
            contentDescription = null,
            modifier = Modifier.size(40.dp),
            tint = SecondaryText
        )
        Text(
            text = title,
            modifier = Modifier.padding(vertical = 20.dp),
            color = SecondaryText,
            fontSize = 16.sp
        )
        // The clip comes before clickable so the press ripple stays inside the rounded shape. The
        // border uses the same 20dp radius so its outline matches that clip.
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .border(1.dp, Color(h3.s_2.d.toULong()), RoundedCornerShape(20.dp))
                .clickable { mainViewModel.navigateBack() }
                .padding(horizontal = 30.dp, vertical = 10.dp)
        ) {
            Text(
                text = stringResource(R.string.CommentDetails_ButtonGoBack),
                color = Color(h3.s_2.d.toULong()),
                fontSize = 15.sp,
                fontWeight = o4.j_2.v
            )
        }
    }
}

@Composable
fun CommentLikesList(
    mainViewModel: MainViewModel,
    vm: CommentViewModel
) {
    val likes by vm.repliesState.collectAsStateWithLifecycle()
    val hasMore by vm.hasMoreRepliesState.collectAsStateWithLifecycle()
    val loadMore by vm.canLoadMoreRepliesState.collectAsStateWithLifecycle()

    // This mirrors CommentList: the placeholder shows only when the list is empty and more pages
    // are still expected.
    if(likes.isEmpty() && hasMore) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 60.dp, end = 0.dp, bottom = 30.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                ne.z.b(),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                tint = SecondaryText
            )
            Text(
                text = stringResource(R.string.CommentDetails_DescriptionNoLikes),
                modifier = Modifier.padding(vertical = 20.dp),
                color = SecondaryText,
                fontSize = 16.sp
            )
        }
    } else {
        Column(modifier = Modifier.background(ListBackground)) {
            likes.forEachIndexed { index, post ->
                WelroBexComposables.renderPostCommentLike(
                    comment = post,
                    onLikeClicked = {},
                    onUserClicked = mainViewModel::navigateToUserProfileByUserItem
                )
                // As in CommentList, n likes get n - 1 dividers between them.
                if (index < likes.size - 1) {
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 15.dp),
                        thickness = 1.dp,
                        color = DividerColor
                    )
                }
                // Requests the next page once the last like is shown
                if (index == (likes.size - 1)) {
                    if (loadMore) {
                        // Keyed on the likes count, so each growth of the list allows one further
                        // page request. An unchanged count does not repeat it.
                        LaunchedEffect(likes.size) {
                            vm.loadMoreLikes()
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun LoadingIndicator() {
    // This fills the whole screen with the screen background, so content behind it is hidden while
    // loading.
    Box(
        contentAlignment = a3.d_2.w,
        modifier = Modifier
            .fillMaxSize()
            .background(ScreenBackground)
    ) {
        CircularProgressIndicator(color = AccentColor)
    }
}
