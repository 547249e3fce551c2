/*
 * Gives the post details screen the names it calls: aliases for its tabs and view model, a tab
 * title, UserItem fields under other names, a report-only options menu, and MainViewModel
 * extensions for navigation, comment likes and deletes, follows and the image viewer. Each network
 * extension launches in the main view model's scope, calls ApiService through SafeApiCall, and
 * shows the message of an ErrorResult. Likes and deletes also emit a LikeStateEvent on success, so
 * the lists showing the comment update.
 */
package app.posts

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.api.ApiSuccess
import app.api.ErrorResult
import app.api.SafeApiCall
import app.chat.ItemType
import app.main.MainViewModel
import app.welvaro.EventStreams
import app.welvaro.LikeStateEvent
import androidx.lifecycle.viewModelScope
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.PostCommentResult
import com.zalnemex.pokerx.data.model.UserItem
import com.zalnemex.pokerx.ui.navigation.CommentDetailsByCommentResult
import kotlinx.coroutines.launch

// Names the post details screen (PostDetailsScreenKt) uses for things the program holds under others.

/** The screen's two tabs are CommentViewModel's two paged lists. */
typealias PostDetailsTab = PagerHelper

/** The post details view model (its log lines say PostDetailsViewModel): CommentViewModel. */
typealias PostDetailsViewModel = CommentViewModel

/**
 * Only Comments gets the comments title; the other tab, Replies, gets the likes title.
 */
val PagerHelper.titleRes: Int
    get() = if (this == PagerHelper.Comments) R.string.PostDetails_TabComments else R.string.PostDetails_TabLikes

/**
 * These map the screen's names onto UserItem's avatar, name, accountType and pokerXId.
 */
val UserItem.avatarUrl get() = avatar
val UserItem.displayName get() = name
val UserItem.type get() = accountType
val UserItem.username get() = pokerXId
// A post's author (UserItem) carries no join date.
val UserItem.joinedAt: String? get() = null

/** The more-options menu of another user's post. */
@Composable
fun PostOptionsMenu(
    commentViewModel: CommentViewModel,
    viewModel: MainViewModel,
    postId: String,
    isLiked: Boolean,
    likeCount: Long,
    isBookmarked: Boolean,
    bookmarkCount: Long,
    user: UserItem,
    onDismiss: () -> Unit,
) {
    // The only item is report: the menu is dismissed before the report screen opens for this post.
    DropdownMenuItem(
        text = { Text(stringResource(R.string.PostDetails_DialogButtonReport)) },
        onClick = {
            onDismiss()
            viewModel.openReport(ItemType.Post, postId)
        }
    )
}

// -- MainViewModel's post-screen actions --
fun MainViewModel.navigateBack() = openHome()

fun MainViewModel.navigateToUserProfileByUserItem(user: UserItem) = openUserProfileFromItem(user)

/**
 * Navigates with the whole comment result, not just its id.
 */
fun MainViewModel.navigateToCommentDetailsByCommentResult(comment: PostCommentResult) = navigate(CommentDetailsByCommentResult(comment))

fun MainViewModel.reportComment(comment: PostCommentResult) = openReport(ItemType.Comment, comment.id)

/** Likes or unlikes a comment; the change reaches every list showing it as a LikeStateEvent. */
fun MainViewModel.likePostComment(comment: PostCommentResult) = setCommentLiked(comment, true)

fun MainViewModel.unlikePostComment(comment: PostCommentResult) = setCommentLiked(comment, false)

/**
 * Results that are neither ApiSuccess nor ErrorResult do nothing, and an error with a null message
 * shows an empty string. The event carries the new liked state, not a count.
 */
private fun MainViewModel.setCommentLiked(comment: PostCommentResult, liked: Boolean) {
    viewModelScope.launch {
        val result = SafeApiCall.safeApiCall { if (liked) apiService.likeComment(comment.id) else apiService.unlikeComment(comment.id) }
        if (result is ApiSuccess) EventStreams.emitEvent(LikeStateEvent(commentId = comment.id, isLiked = liked))
        if (result is ErrorResult) showError(result.error.message ?: "")
    }
}

/**
 * On success, the event goes out for the parent comment's id with isReplied false, not for the
 * deleted comment.
 */
fun MainViewModel.deletePostComment(comment: PostCommentResult) {
    viewModelScope.launch {
        val result = SafeApiCall.safeApiCall { apiService.deleteComment(comment.id) }
        if (result is ApiSuccess) EventStreams.emitEvent(LikeStateEvent(commentId = comment.parentCommentId, isReplied = false))
        if (result is ErrorResult) showError(result.error.message ?: "")
    }
}

/** Follows or unfollows the user. */
fun MainViewModel.followUser(user: UserItem, enabled: Boolean) {
    // Unlike the comment actions, a successful follow or unfollow emits no event; only failures
    // are shown.
    viewModelScope.launch {
        val result = SafeApiCall.safeApiCall { if (enabled) apiService.followUser(user.id) else apiService.unfollowUser(user.id) }
        if (result is ErrorResult) showError(result.error.message ?: "")
    }
}

// ApiService has no endpoint for a subscription to one user's posts: this tap changes nothing.
fun MainViewModel.subscribeToUser(user: UserItem, enabled: Boolean) {}

/** A tapped post image opens the main screen's full-screen media on it, with its download. */
fun MainViewModel.openImageViewer(images: List<String>, index: Int) = setItems(images, index, true)
