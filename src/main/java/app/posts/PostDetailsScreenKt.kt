/*
 * Builds the post details screen in Jetpack Compose. PostDetailsScreen starts loading the post
 * through CommentViewModel, then shows a spinner, an error page or the post itself. The post view
 * stacks three parts: a fixed header, a scrolling area with the post body and a comments/likes tab
 * section, and a bottom bar that switches between a compact action row and a full comment editor.
 * Nearly all state lives in CommentViewModel's StateFlows, which each composable collects for
 * itself. MainViewModel supplies the current user and carries out navigation and server actions
 * such as liking, bookmarking, following and reporting. The like and bookmark buttons change their
 * counts at once and roll them back if the server callback reports failure.
 */
@file:JvmName("PostDetailsScreenKt")

package app.posts

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.PostLikeResult
import com.zalnemex.pokerx.data.model.PostSessionResult
import com.zalnemex.pokerx.data.model.UserItem
import app.main.MainViewModel
import app.comments.CommentOwnerActions
import app.posts.components.CardPicker
import app.posts.components.CommentItem
import app.posts.components.FollowButtons
import app.posts.components.LikeItem
import app.posts.components.PostImages
import app.posts.components.PostRichText
import app.posts.components.SessionResultCard
import app.posts.components.UserDisplayName
import app.theme.AppColors
import app.ui.components.BackButton
import app.ui.components.CommentTextField
import app.ui.components.RemoteImage
import app.ui.components.formatCount
import app.ui.components.formatNewsDate
import app.ui.icons.BookmarkFilledIcon
import app.ui.icons.BookmarkOutlinedIcon
import app.ui.icons.CloseIcon
import app.ui.icons.CommentIcon
import app.ui.icons.EmptyStateIcon
import app.ui.icons.HeartFilledIcon
import app.ui.icons.HeartOutlinedIcon
import app.ui.icons.MoreIcon
import app.ui.icons.ReplyIcon
import app.ui.icons.SendIcon
import app.ui.icons.ShareIcon
import app.ui.style.CommentItemStyle
import app.ui.style.LikeItemStyle
import app.ui.style.SessionCardStyle
import app.util.DateUtils

@Composable
fun PublishCommentRow(viewModel: MainViewModel, commentViewModel: CommentViewModel) {
    // These flows are collected here rather than passed in, so this row recomposes on its own when
    // the like or bookmark state changes.
    val isLiked by commentViewModel.isLiked.collectAsState()
    val isBookmarked by commentViewModel.isBookmarked.collectAsState()
    val likeCount by commentViewModel.likeCount.collectAsState()
    val bookmarkCount by commentViewModel.bookmarkCount.collectAsState()
    val postId by commentViewModel.postId.collectAsState()
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.BarBackground)
            .padding(horizontal = 15.dp, vertical = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(18.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The rounded pill works as a button only. Tapping it calls openCommentInput, and the
        // input-open flag it drives makes TabBody replace this row with CommentInputSection.
        Row(
            modifier = Modifier
                .weight(1f)
                .clip(RoundedCornerShape(20.dp))
                .background(AppColors.Surface)
                .clickable { commentViewModel.openCommentInput() }
                .padding(horizontal = 10.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = CommentIcon,
                contentDescription = null,
                modifier = Modifier.size(15.dp),
                tint = AppColors.TextSecondary
            )
            Text(
                text = stringResource(R.string.PostDetails_PlaceholderPublishComment),
                color = AppColors.TextSecondary,
                fontSize = 16.sp
            )
        }
        // Bookmark toggle; the filled icon and the accent tint both follow isBookmarked.
        Icon(
            imageVector = if (isBookmarked) BookmarkFilledIcon else BookmarkOutlinedIcon,
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .clickable {
                    // Passes the bookmark flag and bookmark count as toggleCommentLike's isLiked
                    // and likeCount arguments. These are the values read at the last composition,
                    // so the optimistic update builds on exactly what the user saw.
                    toggleCommentLike(commentViewModel, viewModel, postId, isBookmarked, bookmarkCount)
                },
            tint = if (isBookmarked) AppColors.Accent else AppColors.TextPrimary
        )
        // Like toggle, handled the same way through togglePostLike with the post's like flag and
        // like count.
        Icon(
            imageVector = if (isLiked) HeartFilledIcon else HeartOutlinedIcon,
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .clickable {
                    togglePostLike(commentViewModel, viewModel, postId, isLiked, likeCount)
                },
            tint = if (isLiked) AppColors.Accent else AppColors.TextPrimary
        )
    }
}

/**
 * Lays out the loaded post: a fixed header, one scrolling area holding both the post and the tab
 * section, and the bottom bar outside the scroll so it stays pinned. The scroll state is created
 * at this level because it also drives the header's fades, which live outside the scrolling
 * Column.
 */
@Composable
fun PostDetailsColumn(viewModel: MainViewModel, commentViewModel: CommentViewModel) {
    val scrollState = rememberScrollState()
    val density = LocalDensity.current
    // The fade bounds are converted to pixels because ScrollState.value is measured in pixels.
    val titleFadeStart = with(density) { 50.dp.toPx() }
    val titleFadeEnd = with(density) { 100.dp.toPx() }
    val authorFadeStart = with(density) { 100.dp.toPx() }
    val authorFadeEnd = with(density) { 200.dp.toPx() }
    // The title fades out and the author row fades in as the post scrolls
    val titleAlpha by remember {
        // derivedStateOf turns the fast-changing scroll offset into an alpha, so readers recompose
        // only when the alpha itself changes. Worked example at density 2: the title fades over
        // 100 to 200 px, and at offset 150 the fraction is (150 − 100) / 100 = 0.5, giving alpha
        // 0.5. Below 100 the clamp gives alpha 1, and past 200 it gives 0.
        derivedStateOf {
            1f - ((scrollState.value - titleFadeStart) / (titleFadeEnd - titleFadeStart)).coerceIn(0f, 1f)
        }
    }
    val authorAlpha by remember {
        // The author row uses the opposite ramp over 100 to 200 dp. At density 2 that is 200 to
        // 400 px, so offset 300 gives 0.5, and from 400 px on the row is fully shown. The title is
        // already gone when this ramp starts, so the two never overlap.
        derivedStateOf {
            ((scrollState.value - authorFadeStart) / (authorFadeEnd - authorFadeStart)).coerceIn(0f, 1f)
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.ScreenBackground)
    ) {
        // The two alphas go into PostHeader's primaryFontSize and secondaryFontSize parameters,
        // which it applies as alpha values to the title and the author row.
        PostHeader(viewModel, commentViewModel, titleAlpha, authorAlpha)
        // weight(1f) gives the scrolling area whatever height the header and bottom bar leave,
        // which keeps TabBody at the bottom of the screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(scrollState)
        ) {
            PostContent(viewModel, commentViewModel)
            // The tab switcher and its list share the post's scroll, so comments follow the post
            // body instead of scrolling in a separate area.
            TabSwitcher(viewModel, commentViewModel)
        }
        TabBody(viewModel, commentViewModel)
    }
}

/**
 * Bottom bar under the scroll area. navigationBarsPadding keeps it above the system navigation
 * bar, and imePadding lifts it above the soft keyboard while the editor is open.
 */
@Composable
fun TabBody(viewModel: MainViewModel, commentViewModel: CommentViewModel) {
    val isCommentInputOpen by commentViewModel.isCommentInputOpen.collectAsState()
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .imePadding()
    ) {
        // Only one of the two is shown: the compact row while the input flag is off, and the full
        // editor once openCommentInput has been called from that row.
        if (isCommentInputOpen) {
            CommentInputSection(viewModel, commentViewModel)
        } else {
            PublishCommentRow(viewModel, commentViewModel)
        }
    }
}

/**
 * Shows the tab row, the list for the selected tab, and below it a single spinner while comments
 * or likes are loading.
 */
@Composable
fun TabSwitcher(viewModel: MainViewModel, commentViewModel: CommentViewModel) {
    val selectedTab by commentViewModel.selectedTab.collectAsState()
    val commentCount by commentViewModel.commentCount.collectAsState()
    val likeCount by commentViewModel.likeCount.collectAsState()
    val isLoadingComments by commentViewModel.isLoadingComments.collectAsState()
    val isLoadingLikes by commentViewModel.isLoadingLikes.collectAsState()
    Column(modifier = Modifier.fillMaxWidth()) {
        // switchTab is passed as a method reference, so a tap hands the chosen tab directly to the
        // view model.
        TabRow(selectedTab, commentCount, likeCount, commentViewModel::switchTab)
        // The Replies tab is rendered by LikesList, and its counter in TabRow is likeCount, so
        // that tab lists likes, not replies.
        when (selectedTab) {
            PostDetailsTab.Comments -> CommentsList(viewModel, commentViewModel)
            PostDetailsTab.Replies -> LikesList(viewModel, commentViewModel)
        }
        // Either loading flag shows the spinner, whichever tab is selected; when both are false,
        // nothing is added below the list.
        if (isLoadingComments || isLoadingLikes) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 30.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                CircularProgressIndicator(
                    modifier = Modifier.size(24.dp),
                    color = AppColors.Accent
                )
            }
        }
    }
}

/**
 * Renders one CommentItem per comment with dividers between them, or an empty-state message once
 * loading has finished with no results.
 */
@Composable
fun CommentsList(viewModel: MainViewModel, commentViewModel: CommentViewModel) {
    // Resources are read here during composition because showMessage is called later from an item
    // callback, outside composition, where LocalResources cannot be read.
    val resources = LocalResources.current
    val comments by commentViewModel.comments.collectAsState()
    val commentsLoaded by commentViewModel.commentsLoaded.collectAsState()
    val hasMoreComments by commentViewModel.commentsHasMore.collectAsState()
    val author by commentViewModel.author.collectAsState()
    val currentUser by viewModel.currentUser.collectAsState()
    // With no signed-in user, the id falls back to an empty string, and that is what CommentItem
    // receives as currentUserId.
    val currentUserId = currentUser?.id ?: ""
    // Owner actions exist only once the post author is known. They carry the author's id plus pin
    // and unpin callbacks that go through the main view model; otherwise the value is null.
    val ownerActions = author?.let { user ->
        CommentOwnerActions(
            user.id,
            { comment -> commentViewModel.pinComment(viewModel, comment) },
            { comment -> commentViewModel.unpinComment(viewModel, comment) }
        )
    }
    // The empty state needs both conditions. An empty list before commentsLoaded is set shows
    // nothing here, only TabSwitcher's spinner if a load flag is on.
    if (comments.isEmpty() && commentsLoaded) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 60.dp, bottom = 30.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = EmptyStateIcon,
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                tint = AppColors.TextMuted
            )
            Text(
                text = stringResource(R.string.PostDetails_DescriptionNoComments),
                modifier = Modifier.padding(vertical = 20.dp),
                color = AppColors.TextMuted,
                fontSize = 16.sp
            )
        }
    } else if (author != null) {
        // Comments are drawn only once the author is known. While author is null this branch is
        // skipped, even if comments have already arrived.
        Column(modifier = Modifier.background(AppColors.Surface)) {
            // The reply callback captures the loop's comment, so replyToComment receives both the
            // parent comment and the target that the item reports.
            comments.forEachIndexed { index, comment ->
                CommentItem(
                    comment,
                    { target -> commentViewModel.replyToComment(comment, target) },
                    currentUserId,
                    CommentItemStyle(),
                    ownerActions,
                    { message -> commentViewModel.showMessage(resources, message) },
                    viewModel::likePostComment,
                    viewModel::unlikePostComment,
                    viewModel::deletePostComment,
                    viewModel::navigateToUserProfileByUserItem,
                    viewModel::navigateToCommentDetailsByCommentResult,
                    { reported -> viewModel.reportComment(reported) },
                    commentViewModel::loadCommentReplies
                )
                // Dividers go only between rows. With three comments, indices 0 and 1 get one and
                // index 2 does not.
                if (index < comments.size - 1) {
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 15.dp),
                        thickness = 1.dp,
                        color = AppColors.Divider
                    )
                }
                // Paging: when the view model reports more pages, the last row starts
                // loadMoreComments. The effect is keyed on comments.size, so it runs once per list
                // length. After a page grows the list, the new last row launches it again; if a
                // load adds nothing, it is not repeated. Because this is a plain Column, every row
                // is composed, so the next page is requested as soon as the current last row is
                // composed.
                if (index == comments.size - 1 && hasMoreComments) {
                    LaunchedEffect(comments.size) {
                        commentViewModel.loadMoreComments()
                    }
                }
            }
        }
    }
}

/**
 * Full-screen error page that shows the given message and a bordered Go back button calling
 * navigateBack on the main view model.
 */
@Composable
fun ErrorStateWithBack(viewModel: MainViewModel, message: String) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.ScreenBackground)
            .statusBarsPadding()
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            imageVector = EmptyStateIcon,
            contentDescription = null,
            modifier = Modifier.size(40.dp),
            tint = AppColors.TextMuted
        )
        Text(
            text = message,
            modifier = Modifier.padding(vertical = 20.dp),
            color = AppColors.TextMuted,
            fontSize = 16.sp
        )
        Row(
            modifier = Modifier
                .clip(RoundedCornerShape(20.dp))
                .border(1.dp, Color.White, RoundedCornerShape(20.dp))
                .clickable { viewModel.navigateBack() }
                .padding(horizontal = 30.dp, vertical = 10.dp)
        ) {
            Text(
                text = stringResource(R.string.PostDetails_ButtonGoBack),
                color = Color.White,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}

/**
 * Uses the same layout and paging scheme as CommentsList, but for likes: one LikeItem per like,
 * which opens the liker's profile. Unlike the comment list, it does not wait for the author to
 * load.
 */
@Composable
fun LikesList(viewModel: MainViewModel, commentViewModel: CommentViewModel) {
    val likes by commentViewModel.likes.collectAsState()
    val likesLoaded by commentViewModel.likesLoaded.collectAsState()
    val hasMoreLikes by commentViewModel.hasMoreLikes.collectAsState()
    // The empty state appears only after likesLoaded is set; before that, an empty list just
    // renders an empty surface column.
    if (likes.isEmpty() && likesLoaded) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 60.dp, bottom = 30.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = EmptyStateIcon,
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                tint = AppColors.TextMuted
            )
            Text(
                text = stringResource(R.string.PostDetails_DescriptionNoLikes),
                modifier = Modifier.padding(vertical = 20.dp),
                color = AppColors.TextMuted,
                fontSize = 16.sp
            )
        }
    } else {
        Column(modifier = Modifier.background(AppColors.Surface)) {
            likes.forEachIndexed { index, like: PostLikeResult ->
                LikeItem(like, LikeItemStyle(), viewModel::navigateToUserProfileByUserItem)
                if (index < likes.size - 1) {
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = 15.dp),
                        thickness = 1.dp,
                        color = AppColors.Divider
                    )
                }
                // Runs loadMoreLikes once per list length while more likes exist, and again from
                // the new last row after each page grows the list.
                if (index == likes.size - 1 && hasMoreLikes) {
                    LaunchedEffect(likes.size) {
                        commentViewModel.loadMoreLikes()
                    }
                }
            }
        }
    }
}

/** [LoadingIndicator] in the (changed, composer) form of the first commit's restart lambda app.chat.ContentState 16. */
fun LoadingIndicator(changed: Int, composer: androidx.compose.runtime.Composer) =
    app.poker.ui2.restartComposable(changed, composer) { LoadingIndicator() }

/**
 * Full-screen spinner on the screen background, shown by PostDetailsScreen until the post has
 * loaded.
 */
@Composable
fun LoadingIndicator() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.ScreenBackground),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(color = AppColors.Accent)
    }
}

/**
 * Fixed top bar with a back button at the start, a centered title (or the logo for news posts),
 * and at the end an optional overflow menu plus a share button. primaryFontSize and
 * secondaryFontSize are used as alpha values, fed from the scroll fades in PostDetailsColumn.
 */
@Composable
fun PostHeader(
    viewModel: MainViewModel, commentViewModel: CommentViewModel, primaryFontSize: Float, secondaryFontSize: Float
) {
    val author by commentViewModel.author.collectAsState()
    val postType by commentViewModel.postType.collectAsState()
    val isLiked by commentViewModel.isLiked.collectAsState()
    val isBookmarked by commentViewModel.isBookmarked.collectAsState()
    val likeCount by commentViewModel.likeCount.collectAsState()
    val bookmarkCount by commentViewModel.bookmarkCount.collectAsState()
    val postId by commentViewModel.postId.collectAsState()
    val currentUser by viewModel.currentUser.collectAsState()
    val currentUserId = currentUser?.id ?: ""
    // Decides whether the overflow menu is offered; a post whose author id matches the signed-in
    // user's id gets no menu.
    val isOwnPost = author?.id == currentUserId
    // Menu open state is local UI state, kept in remember so it survives recomposition but is not
    // held in the view model.
    var menuExpanded by remember { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.BarBackground)
            .statusBarsPadding()
            .height(50.dp)
            .padding(horizontal = 15.dp)
    ) {
        Box(modifier = Modifier.align(Alignment.CenterStart)) {
            BackButton(onClick = { viewModel.navigateBack() })
        }
        // News posts show the app logo instead of the fading title and author row, so the scroll
        // fades have no visible effect for them.
        if (postType == "news") {
            Image(
                painter = painterResource(R.drawable.logo),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .height(30.dp),
                contentScale = ContentScale.Fit
            )
        } else {
            // Fades out as the post scrolls, driven by the alpha passed in as primaryFontSize.
            Text(
                text = stringResource(R.string.PostDetails_Title),
                modifier = Modifier
                    .align(Alignment.Center)
                    .alpha(primaryFontSize),
                color = AppColors.TextPrimary,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            // Author summary that fades in where the title was. The 45 dp start padding keeps it
            // clear of the back button, and nothing is drawn until the author has loaded.
            author?.let { user ->
                Row(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 45.dp)
                        .alpha(secondaryFontSize),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    RemoteImage(
                        user.avatarUrl,
                        Modifier
                            .size(35.dp)
                            .clip(CircleShape)
                            .background(AppColors.Divider),
                        ContentScale.Crop
                    )
                    Column {
                        UserDisplayName(user.displayName, user.type, 16.sp, FontWeight.SemiBold)
                        Text(
                            text = "@" + user.username,
                            color = AppColors.TextPrimary,
                            fontSize = 12.sp
                        )
                    }
                }
            }
        }
        Row(
            modifier = Modifier.align(Alignment.CenterEnd),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The overflow menu appears only for a loaded author who is not the current user.
            author?.let { user ->
                if (!isOwnPost) {
                    Box {
                        Icon(
                            imageVector = MoreIcon,
                            contentDescription = null,
                            modifier = Modifier
                                .size(22.dp)
                                .clickable { menuExpanded = true },
                            tint = AppColors.TextPrimary
                        )
                        // PostOptionsMenu receives the current like and bookmark state and the
                        // author, plus onDismiss so it can close the menu.
                        DropdownMenu(
                            expanded = menuExpanded,
                            onDismissRequest = { menuExpanded = false }
                        ) {
                            PostOptionsMenu(
                                commentViewModel,
                                viewModel,
                                postId,
                                isLiked,
                                likeCount,
                                isBookmarked,
                                bookmarkCount,
                                user,
                                onDismiss = { menuExpanded = false }
                            )
                        }
                    }
                }
            }
            // Share is shown for every post, whether it is the user's own or not.
            Icon(
                imageVector = ShareIcon,
                contentDescription = null,
                modifier = Modifier
                    .size(22.dp)
                    .clickable { commentViewModel.sharePost() },
                tint = AppColors.TextPrimary
            )
        }
    }
}

/**
 * Full comment editor: an optional reply banner, a fixed-height text field, a card-picker button,
 * a send button and, when toggled on, the card picker below. Text, cursor position, reply target
 * and picker visibility all come from the view model's flows.
 */
@Composable
fun CommentInputSection(viewModel: MainViewModel, commentViewModel: CommentViewModel) {
    val publishText by commentViewModel.publishText.collectAsState()
    val replyToName by commentViewModel.replyToName.collectAsState()
    val replyToCommentId by commentViewModel.replyToCommentId.collectAsState()
    val cursorLocation by commentViewModel.publishCursorLocation.collectAsState()
    val isCardPickerVisible by commentViewModel.isCardPickerVisible.collectAsState()
    val postId by commentViewModel.postId.collectAsState()
    // Whitespace-only text does not count: "  " trims to length 0, which keeps the send button
    // disabled and greyed out.
    val canSend = publishText.trim().length > 0
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // The keyboard and the card picker share the space below the input
    LaunchedEffect(isCardPickerVisible) {
        // This also runs on first composition with the picker hidden, so opening the editor
        // focuses the text field and raises the keyboard. Showing the picker hides the keyboard,
        // and hiding it gives focus and the keyboard back.
        if (isCardPickerVisible) {
            keyboardController?.hide()
        } else {
            // The effect runs after the composition that attaches focusRequester to
            // CommentTextField, so the requester is already bound here.
            focusRequester.requestFocus()
            keyboardController?.show()
        }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(AppColors.BarBackground)
    ) {
        HorizontalDivider(
            thickness = 0.5.dp,
            color = AppColors.TextPrimary.copy(alpha = 0.15f)
        )
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp)
                .padding(top = 15.dp, bottom = 15.dp)
        ) {
            // The close icon sits in the top-right corner of the editor area and calls
            // closeCommentInput.
            Icon(
                imageVector = CloseIcon,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .size(14.dp)
                    .clickable { commentViewModel.closeCommentInput() },
                tint = AppColors.TextSecondary
            )
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The reply banner appears only while a reply target id is set, and it shows
                // replyToName on a single line.
                if (replyToCommentId != null) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(5.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            imageVector = ReplyIcon,
                            contentDescription = null,
                            modifier = Modifier.size(11.dp),
                            tint = AppColors.Accent
                        )
                        Text(
                            text = replyToName,
                            color = AppColors.TextSecondary,
                            fontSize = 14.sp,
                            maxLines = 1
                        )
                    }
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalAlignment = Alignment.Bottom
                ) {
                    // The field box has a fixed 130 dp height, so the bar does not grow as the
                    // text gets longer.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .height(130.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .background(AppColors.InputBackground)
                            .padding(10.dp)
                    ) {
                        // Both the text and the cursor position go through the view model, so the
                        // field shows whatever the flows hold after each change.
                        CommentTextField(
                            value = publishText,
                            onValueChange = commentViewModel::setPublishText,
                            fontSize = 16.sp,
                            placeholder = stringResource(R.string.PostDetails_PlaceholderPublishComment),
                            textColor = AppColors.TextPrimary,
                            cursorLocation = cursorLocation,
                            onCursorLocationChange = commentViewModel::setPublishCursorLocation,
                            focusRequester = focusRequester
                        )
                    }
                    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                        // Toggles the card picker, which in turn drives the keyboard effect above.
                        Box(
                            modifier = Modifier
                                .size(36.dp)
                                .clip(CircleShape)
                                .background(AppColors.Surface)
                                .clickable { commentViewModel.toggleCardPicker() },
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                painter = painterResource(R.drawable.ic_spade),
                                contentDescription = null,
                                modifier = Modifier.size(18.dp),
                                tint = AppColors.TextPrimary
                            )
                        }
                        // The send button is accent-colored and clickable only when canSend is
                        // true. It passes the post id, the current text and the reply target id,
                        // which is null for a top-level comment.
                        Box(
                            modifier = Modifier
                                .size(36.dp)
                                .clip(CircleShape)
                                .background(if (canSend) AppColors.Accent else AppColors.TextMuted)
                                .clickable(enabled = canSend) {
                                    commentViewModel.publishComment(viewModel, postId, publishText, replyToCommentId)
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                imageVector = SendIcon,
                                contentDescription = null,
                                modifier = Modifier.size(18.dp),
                                tint = AppColors.TextPrimary
                            )
                        }
                    }
                }
            }
        }
        // The picker's first callback calls hideCardPicker; the second hands the chosen card to
        // insertCard.
        if (isCardPickerVisible) {
            HorizontalDivider(thickness = 1.dp, color = AppColors.Surface)
            CardPicker(
                { commentViewModel.hideCardPicker() },
                { card -> commentViewModel.insertCard(card) }
            )
        }
    }
}

/**
 * One tab label: a title, an optional count, and a 3 dp underline drawn in the accent color only
 * for the selected tab. IntrinsicSize.Min sizes the column to the label's width, so the underline
 * matches the text. The two weighted spacers center the label vertically in the 50 dp row and push
 * the underline to the bottom.
 */
@Composable
fun TabButton(tab: PostDetailsTab, isSelected: Boolean, count: Long, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .width(IntrinsicSize.Min)
            .clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.weight(1f))
        Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(tab.titleRes),
                color = if (isSelected) AppColors.TextPrimary else AppColors.TextMuted,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
            // A zero count hides the number; positive counts are shown through formatCount.
            if (count > 0L) {
                Text(
                    text = formatCount(count),
                    color = AppColors.TextMuted,
                    fontSize = 13.sp
                )
            }
        }
        Spacer(modifier = Modifier.weight(1f))
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 3.dp)
                .height(3.dp)
                .background(if (isSelected) AppColors.Accent else Color.Transparent)
        )
    }
}

/**
 * Draws one TabButton per PostDetailsTab entry, in declaration order, 30 dp apart.
 */
@Composable
fun TabRow(
    activeTab: PostDetailsTab,
    commentCount: Long,
    likeCount: Long,
    onTabChange: (PostDetailsTab) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .background(AppColors.BarBackground)
            .height(50.dp)
            .padding(start = 15.dp),
        horizontalArrangement = Arrangement.spacedBy(30.dp),
        verticalAlignment = Alignment.Top
    ) {
        PostDetailsTab.entries.forEach { tab ->
            val count = when (tab) {
                PostDetailsTab.Comments -> commentCount
                PostDetailsTab.Replies -> likeCount
            }
            // Comments shows commentCount and Replies shows likeCount. Selection is decided by
            // equality with activeTab, and each lambda captures its own tab, so the tap reports
            // which tab it came from.
            TabButton(tab, activeTab == tab, count) { onTabChange(tab) }
        }
    }
}

/**
 * Post card: an author row with follow controls, then either a deleted notice or the content
 * (session result, title, images, body, translation toggle and edited note).
 */
@Composable
fun PostContent(viewModel: MainViewModel, commentViewModel: CommentViewModel) {
    val context = LocalContext.current
    val author by commentViewModel.author.collectAsState()
    val postType by commentViewModel.postType.collectAsState()
    val title by commentViewModel.title.collectAsState()
    val body by commentViewModel.body.collectAsState()
    val translatedTitle by commentViewModel.translatedTitle.collectAsState()
    val translatedBody by commentViewModel.translatedBody.collectAsState()
    val images by commentViewModel.images.collectAsState()
    val session by commentViewModel.session.collectAsState()
    val createdAt by commentViewModel.createdAt.collectAsState()
    val editedAt by commentViewModel.editedAt.collectAsState()
    val deletedAt by commentViewModel.deletedAt.collectAsState()
    val isSubscribed by commentViewModel.isSubscribed.collectAsState()
    val isFollowing by commentViewModel.isFollowing.collectAsState()
    val showTranslation by commentViewModel.showTranslation.collectAsState()
    val currentUser by viewModel.currentUser.collectAsState()
    val currentUserId = currentUser?.id ?: ""
    val horizontalPadding = 15.dp
    val density = LocalDensity.current
    // The window width in pixels is converted to dp, and subtracting both side paddings gives the
    // text width passed to PostRichText. For example, 1080 px at density 2.625 is about 411 dp,
    // leaving about 381 dp.
    val screenWidth = with(density) { LocalWindowInfo.current.containerSize.width.toDp() }
    val contentWidth = screenWidth - horizontalPadding * 2
    // The first padding leaves a 10 dp gap above and below the card, outside the surface color;
    // the second insets the content inside the card.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp)
            .background(AppColors.Surface)
            .padding(horizontal = horizontalPadding, vertical = horizontalPadding)
    ) {
        author?.let { user: UserItem ->
            val userType = user.type
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                RemoteImage(
                    user.avatarUrl,
                    Modifier
                        .size(45.dp)
                        .clip(CircleShape)
                        .background(AppColors.Divider)
                        .clickable { viewModel.navigateToUserProfileByUserItem(user) },
                    ContentScale.Crop
                )
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .clickable { viewModel.navigateToUserProfileByUserItem(user) }
                ) {
                    Row(
                        modifier = Modifier.padding(bottom = 4.dp),
                        horizontalArrangement = Arrangement.spacedBy(5.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Official and brand accounts show their display name; every other user
                        // type shows the username.
                        UserDisplayName(
                            if (userType != "official" && userType != "brand") user.username else user.displayName,
                            user.type,
                            17.sp,
                            FontWeight.Bold
                        )
                        // For non-news posts the line reads: name, then an optional separator and
                        // Edited label, then a separator and the relative creation time.
                        if (postType != "news") {
                            if (editedAt != null) {
                                Text(
                                    text = stringResource(R.string.PostDetails_Separator),
                                    color = AppColors.TextMuted,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Medium
                                )
                                Text(
                                    text = stringResource(R.string.PostDetails_LabelEdited),
                                    color = AppColors.TextMuted,
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.Medium
                                )
                            }
                            Text(
                                text = stringResource(R.string.PostDetails_Separator),
                                color = AppColors.TextMuted,
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Medium
                            )
                            Text(
                                text = DateUtils.formatRelativeTime(context, createdAt),
                                color = AppColors.TextMuted,
                                fontSize = 14.sp
                            )
                        }
                    }
                    // News posts show a formatted publish date, or nothing when createdAt cannot
                    // be parsed. Other posts show when the author joined.
                    if (postType == "news") {
                        val date = DateUtils.parseDate(createdAt)
                        if (date != null) {
                            Text(
                                text = formatNewsDate(date),
                                color = AppColors.TextMuted,
                                fontSize = 14.sp
                            )
                        }
                    } else {
                        Text(
                            text = DateUtils.formatJoinDate(user.joinedAt),
                            color = AppColors.TextMuted,
                            fontSize = 14.sp
                        )
                    }
                }
                // Follow buttons appear only on another user's post, and only once both the
                // following and subscribed flags are non-null. The first callback sets local
                // following state; the other two send follow and subscribe changes through the
                // main view model.
                if (user.id != currentUserId && isFollowing != null && isSubscribed != null) {
                    FollowButtons(
                        isFollowing == true,
                        { following -> commentViewModel.setFollowing(following) },
                        isSubscribed == true,
                        { enabled -> viewModel.followUser(user, enabled) },
                        { enabled -> viewModel.subscribeToUser(user, enabled) }
                    )
                }
            }
        }
        // A deleted post shows only this notice, while the author row above it stays.
        if (deletedAt != null) {
            Text(
                text = stringResource(R.string.PostDetails_DescriptionPostDeleted),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 10.dp),
                color = AppColors.TextMuted,
                fontSize = 16.sp,
                fontStyle = FontStyle.Italic,
                fontWeight = FontWeight.Bold
            )
        } else {
            session?.let { result: PostSessionResult ->
                SessionResultCard(result, SessionCardStyle(), Modifier.padding(bottom = 12.dp))
            }
            // A null or empty title is skipped.
            if (title.orEmpty().length > 0) {
                PostRichText(
                    title,
                    translatedTitle,
                    showTranslation,
                    18.sp,
                    FontWeight.Medium,
                    AppColors.TextPrimary,
                    36.sp,
                    contentWidth,
                    0.sp,
                    null,
                    null,
                    Modifier.padding(bottom = 8.dp)
                )
            }
            val imageList = images
            // Tapping an image opens the viewer on the full image list at that image's index.
            if (imageList != null && !imageList.isEmpty()) {
                PostImages(imageList, horizontalPadding, { index -> viewModel.openImageViewer(imageList, index) })
                Spacer(modifier = Modifier.height(20.dp))
            }
            if (body.length > 0) {
                PostRichText(
                    body,
                    translatedBody,
                    showTranslation,
                    16.sp,
                    FontWeight.Normal,
                    AppColors.TextPrimary,
                    32.sp,
                    contentWidth,
                    3.sp,
                    null,
                    null,
                    Modifier.padding(bottom = 5.dp)
                )
            }
            // Local copies let the compiler smart-cast the nullable values. A translation counts
            // only when it is non-empty and differs from the original, so a title "Hi" translated
            // as "Hi" adds no toggle.
            val currentTranslatedTitle = translatedTitle
            val hasTitleTranslation = currentTranslatedTitle != null && currentTranslatedTitle.length != 0 &&
                translatedTitle != title
            val currentTranslatedBody = translatedBody
            val hasBodyTranslation = currentTranslatedBody != null && currentTranslatedBody.length != 0 &&
                translatedBody != body
            // The label reflects the current mode. Because showTranslation is a single flag, one
            // tap on toggleTranslation switches title and body together.
            if (hasTitleTranslation || hasBodyTranslation) {
                Text(
                    text = stringResource(
                        if (showTranslation) R.string.PostDetails_ShowOriginal else R.string.PostDetails_ShowTranslation
                    ),
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                        .clip(RoundedCornerShape(7.dp))
                        .background(AppColors.Accent.copy(alpha = 0.09f))
                        .clickable { commentViewModel.toggleTranslation() }
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    color = AppColors.Accent,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            // When an edit time is set, a right-aligned italic note shows how long ago the edit
            // happened, in addition to the Edited label in the author row.
            editedAt?.let { editedTime ->
                Text(
                    text = stringResource(
                        R.string.PostDetails_DescriptionEditedAt,
                        DateUtils.formatRelativeTime(context, editedTime)
                    ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 5.dp),
                    color = AppColors.TextSecondary,
                    fontSize = 14.sp,
                    fontStyle = FontStyle.Italic,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.End
                )
            }
        }
    }
}

/**
 * Entry point. Loading is keyed on actionLambda, so a new value reloads the post. Navigation
 * events and messages are collected once for the screen's lifetime, and all these effects are
 * cancelled when the screen leaves composition.
 */
@Composable
fun PostDetailsScreen(
    viewModel: MainViewModel,
    actionLambda: ActionLambda,
    commentViewModel: CommentViewModel = hiltViewModel()
) {
    val isLoaded by commentViewModel.isLoaded.collectAsState()
    val errorMessage by commentViewModel.errorMessage.collectAsState()
    val context = LocalContext.current
    LaunchedEffect(actionLambda) {
        commentViewModel.loadPost(actionLambda)
    }
    LaunchedEffect(Unit) {
    }
    LaunchedEffect(Unit) {
        commentViewModel.collectNavigationEvents(viewModel)
    }
    LaunchedEffect(Unit) {
        commentViewModel.collectMessages(context)
    }
    // Order matters: the spinner wins until isLoaded is set, so an error message is shown only
    // after loading has finished.
    if (!isLoaded) {
        LoadingIndicator()
    } else if (errorMessage != null) {
        ErrorStateWithBack(viewModel, errorMessage!!)
    } else {
        PostDetailsColumn(viewModel, commentViewModel)
    }
}

/**
 * Optimistic like toggle. It flips the flag and count at once, then asks the main view model to
 * like or unlike the post, and restores both values if the callback reports failure. For example,
 * a tap on an unliked post with 4 likes shows liked with 5 immediately, and a failed likePost sets
 * it back to unliked with 4. The restore uses the count captured at the tap.
 */
fun togglePostLike(
    commentViewModel: CommentViewModel,
    viewModel: MainViewModel,
    postId: String,
    isLiked: Boolean,
    likeCount: Long
) {
    if (!isLiked) {
        commentViewModel.setLiked(true)
        commentViewModel.setLikeCount(1L + likeCount)
        viewModel.likePost(postId) { success ->
            if (!success) {
                commentViewModel.setLiked(false)
                commentViewModel.setLikeCount(likeCount)
            }
        }
        // The return keeps the like path from falling through to the unlike path below.
        return
    }
    commentViewModel.setLiked(false)
    commentViewModel.setLikeCount(likeCount - 1L)
    viewModel.unlikePost(postId) { success ->
        if (!success) {
            commentViewModel.setLiked(true)
            commentViewModel.setLikeCount(likeCount)
        }
    }
}

/**
 * Same optimistic scheme as togglePostLike, applied to bookmarks. Its isLiked and likeCount
 * parameters carry the bookmark flag and bookmark count, and it calls bookmarkPost or
 * unbookmarkPost. For example, a tap on a bookmarked post with 3 bookmarks shows 2 at once, then
 * returns to bookmarked with 3 if unbookmarkPost reports failure.
 */
fun toggleCommentLike(
    commentViewModel: CommentViewModel,
    viewModel: MainViewModel,
    postId: String,
    isLiked: Boolean,
    likeCount: Long
) {
    if (!isLiked) {
        commentViewModel.setBookmarked(true)
        commentViewModel.setBookmarkCount(1L + likeCount)
        viewModel.bookmarkPost(postId) { success ->
            if (!success) {
                commentViewModel.setBookmarked(false)
                commentViewModel.setBookmarkCount(likeCount)
            }
        }
        return
    }
    commentViewModel.setBookmarked(false)
    commentViewModel.setBookmarkCount(likeCount - 1L)
    viewModel.unbookmarkPost(postId) { success ->
        if (!success) {
            commentViewModel.setBookmarked(true)
            commentViewModel.setBookmarkCount(likeCount)
        }
    }
}
