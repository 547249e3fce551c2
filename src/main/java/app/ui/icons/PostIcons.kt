/*
 * Maps the post screens' icon names to Material vectors through getters. The reply and send arrows
 * come from the auto-mirrored set, so they point the other way in right-to-left layouts. The last
 * two icons are composable functions rather than properties, so they can only be read inside a
 * composition.
 */
package app.ui.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Reply
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.BookmarkBorder
import androidx.compose.material.icons.filled.ChatBubbleOutline
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Inbox
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Share
import androidx.compose.ui.graphics.vector.ImageVector

// The icons the post screens name, as material icons.
val BookmarkFilledIcon: ImageVector get() = Icons.Filled.Bookmark
/**
 * BookmarkBorder is the outlined bookmark, even though it sits in the Filled set.
 */
val BookmarkOutlinedIcon: ImageVector get() = Icons.Filled.BookmarkBorder
val CloseIcon: ImageVector get() = Icons.Filled.Close
val CommentIcon: ImageVector get() = Icons.Filled.ChatBubbleOutline
val EmptyStateIcon: ImageVector get() = Icons.Filled.Inbox
val HeartFilledIcon: ImageVector get() = Icons.Filled.Favorite
val HeartOutlinedIcon: ImageVector get() = Icons.Filled.FavoriteBorder
val MoreIcon: ImageVector get() = Icons.Filled.MoreVert
val ReplyIcon: ImageVector get() = Icons.AutoMirrored.Filled.Reply
val SendIcon: ImageVector get() = Icons.AutoMirrored.Filled.Send
val ShareIcon: ImageVector get() = Icons.Filled.Share

// The comment details input bar's icons (placeholder art): the pen of the reply field and the vote
// icon of a comment not liked.
@androidx.compose.runtime.Composable
fun publishCommentIcon(): ImageVector = Icons.Filled.Edit

/**
 * Returns the outlined heart, the same vector that HeartOutlinedIcon gives.
 */
@androidx.compose.runtime.Composable
fun sendInactiveIcon(): ImageVector = Icons.Filled.FavoriteBorder
