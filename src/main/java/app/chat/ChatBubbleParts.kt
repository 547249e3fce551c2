package app.chat

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.main.MainViewModel
import app.ui.DateFormatter
import com.zalnemex.pokerx.data.model.ChatMessageContentResult
import com.zalnemex.pokerx.data.model.ChatMessageReplyToResult
import com.zalnemex.pokerx.data.model.ChatMessageResult
import java.util.Date

// The names the chat rows (ChatMessageRow, the bubble of CommentDetailsScreen.13.kt and the message content moved in
// from CommentDetailsScreen.12.kt) read under another version's names, on the built message model and MainViewModel.

/** A message whose upload is still pending (ChatViewModel's placeholder while a picked image or video uploads). */
val ChatMessageResult.isLoading: Boolean get() = isSending

/** The picked image's or video's frame while it uploads. */
val ChatMessageResult.thumbnail get() = localThumbnail

/** No message or conversation answer carries whether the other user has read a message, so the tick shows it unread. */
val ChatMessageResult.isRead: Boolean get() = false

/** The image a media message shows: its thumbnail, else the media itself. */
val ChatMessageContentResult.localPath: String? get() = thumbUrl ?: url

/** The media a tap on a media message opens. */
val ChatMessageContentResult.serverUrl: String? get() = url

/** A quoted media message's preview. */
val ChatMessageReplyToResult.mediaUrl: String? get() = thumbUrl

/** A media message's preview in the reply bar (showChatMessage): its thumbnail, else the media itself. */
val ChatMessageContentResult.mediaUrl: String? get() = localPath

/** The bubble's content (the bubble hands its message to the tap). */
@Composable
fun ChatMessageContent(message: ChatMessageResult, onContentClick: (ChatMessageResult) -> Unit) =
    CommentDetailsScreen.ChatMessageContent(message) { onContentClick(message) }

/** The bubble's avatar tap: the sender's profile. */
fun MainViewModel.navigateToUserProfileFromItem(message: ChatMessageResult) = openUserProfile(message.senderId)

/** A tap on a message's media: no media viewer is in the code, so it opens the sender's profile, as its name says. */
fun MainViewModel.navigateToUserProfile(message: ChatMessageResult) = openUserProfile(message.senderId)

// ChatMessageRow's day header.
fun DateFormatter.isToday(date: Date) = app.common.isToday(date)
fun DateFormatter.isYesterday(date: Date) = app.common.isYesterday(date)
@Composable
fun DateFormatter.getString(id: Int): String = stringResource(id)

/**
 * One chat message's bubble (ChatMessageRow calls it, and ChatMessageRowContent through the CommentDetailsScreen companion;
 * no file holds it under this name): the lowered bubble of CommentDetailsScreen.13.kt, whose parameters stand in this
 * order. The callers' names are the lowered ones: conversationId and sessionId are the signed-in user's name and avatar,
 * currentUserNickname and userNickname the other user's; onAction is the long press, onOpen the other user's avatar tap,
 * onUserClick a media tap.
 */
@Composable
fun ChatMessageBubble(
    message: ChatMessageResult, isMyMessage: Boolean, currentUserId: String?, conversationId: String, sessionId: String?,
    currentUserNickname: String, userNickname: String?, onAction: () -> Unit, onOpen: () -> Unit,
    onUserClick: (ChatMessageResult) -> Unit, modifier: Modifier,
) = CommentDetailsScreen(message, isMyMessage, currentUserId, conversationId, sessionId, currentUserNickname,
    userNickname, onAction, onOpen, onUserClick, modifier)
