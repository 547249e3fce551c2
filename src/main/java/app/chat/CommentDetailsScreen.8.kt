package app.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage
import com.zalnemex.pokerx.R
import app.components.UserNameText
import app.main.MainViewModel
import app.theme.AppColors.AvatarBackgroundColor
import app.theme.AppColors.HeaderBackgroundColor
import app.theme.AppColors.HeaderContentColor
import app.widgets.BackButton
import app.posts.displayName

@Composable
fun CommentDetails(
    mainViewModel: MainViewModel,
    commentViewModel: CommentDetailsViewModel,
    titleStartPadding: Float,
    valuePadding: Float,
) {
    val commentBody by commentViewModel.commentBodyState.collectAsState()
    val showCommentHideOption by commentViewModel.showCommentHideOptionState.collectAsState()
    val hasCommentBeenReportedBefore by commentViewModel.hasCommentBeenReportedBeforeState.collectAsState()
    val commentText by commentViewModel.commentTextState.collectAsState()
    val userResult by mainViewModel.currentUserFlow.collectAsState()
    val currentUserId = userResult?.userId.orEmpty()
    // Holds only when the comment has loaded and its id equals the signed-in user's id. A null
    // commentBody gives null == id, which is false.
    val canDelete = commentBody?.id == currentUserId

    // Only this composable reads and writes the menu's open state, and remember keeps it across
    // recompositions. Each menu action sets it back to false before calling the view model, so the
    // menu closes on selection.
    var selectToReport by remember { mutableStateOf(false) }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(HeaderBackgroundColor)
            .statusBarsPadding()
            .height(50.dp)
            .padding(horizontal = 15.dp)
    ) {
        Box(modifier = Modifier.align(Alignment.CenterStart)) {
            BackButton(onClick = { mainViewModel.navigateBack() })
        }
        Text(
            text = stringResource(R.string.CommentDetails_Title),
            modifier = Modifier.align(Alignment.Center).alpha(titleStartPadding),
            color = HeaderContentColor,
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
        // The author row is drawn only after the comment has loaded. Until then the header shows
        // only the back button, the title and refresh.
        commentBody?.let { user ->
            Row(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 45.dp)
                    .alpha(valuePadding),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AsyncImage(
                    model = user.photoUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .size(35.dp)
                        .clip(CircleShape)
                        .background(AvatarBackgroundColor),
                    contentScale = ContentScale.Crop,
                )
                Column {
                    UserNameText(user.displayName, user.badge, 16.sp, FontWeight.SemiBold)
                    Text(
                        text = "@"+user.pokerXId,
                        color = HeaderContentColor,
                        fontSize = 12.sp
                    )

                }
            }
        }

        Row(
            modifier = Modifier.align(Alignment.CenterEnd),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            commentBody?.let { user ->
                // The options menu is only offered on other users' comments
                if (!canDelete) {
                    Box {
                        Icon(
                            imageVector = Icons.Default.MoreVert,
                            contentDescription = null,
                            modifier = Modifier.size(22.dp).clickable { selectToReport = true },
                            tint = HeaderContentColor,
                        )
                        // The menu is placed in the same Box as the icon so that it opens anchored
                        // to that icon.
                        DropdownMenu(
                            expanded = selectToReport,
                            onDismissRequest = { selectToReport = false },
                        ) {
                            // Either item can be left out. When hiding is not offered and the
                            // comment was already reported, the menu opens with no items.
                            if (showCommentHideOption) {
                                DropdownMenuItem(
                                    text = { Text(stringResource(R.string.CommentDetails_Hide)) },
                                    onClick = {
                                        selectToReport = false
                                        commentViewModel.hideComment(user)
                                    },
                                )
                            }
                            // The report item is not shown once hasCommentBeenReportedBefore is
                            // true.
                            if (!hasCommentBeenReportedBefore) {
                                DropdownMenuItem(
                                    text = { Text(stringResource(R.string.CommentDetails_Report)) },
                                    onClick = {
                                        selectToReport = false
                                        commentViewModel.reportComment(user, commentText)
                                    },
                                )
                            }
                        }
                    }
                }
            }

            // Refresh is shown even before the comment has loaded, so the user can ask the view
            // model to reload at any time.
            Icon(
                imageVector = Icons.Default.Refresh,
                contentDescription = null,
                modifier = Modifier.size(22.dp).clickable { commentViewModel.refresh() },
                tint = HeaderContentColor,
            )
        }
    }
}
