package app.chat

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.zalnemex.pokerx.data.model.ChatMessageResult
import app.format.FormatUtil
import app.icons.PlayIcon
import app.theme.AppColors
import app.ui.ReadTickIcon
import app.ui.RemoteImage
import app.ui.scaledSp
import java.util.Locale

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CommentDetailsScreen(
    message: ChatMessageResult,
    isMine: Boolean,
    currentUserId: String?,
    myName: String,
    myAvatar: String?,
    otherName: String,
    otherAvatar: String?,
    onLongClick: () -> Unit,
    onAvatarClick: () -> Unit,
    onContentClick: (ChatMessageResult) -> Unit,
    modifier: Modifier
) {
    val content = message.content
    val avatarUrl = if (isMine) myAvatar else otherAvatar
    val isText = content.type == "text"
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The other side's avatar sits on the left, own messages are pushed to the right
        if (!isMine) {
            RemoteImage(
                url = avatarUrl,
                modifier = Modifier
                    .size(36.dp)
                    .clip(CircleShape)
                    .clickable { onAvatarClick() },
                contentScale = ContentScale.Crop
            )
        } else {
            // Paired with the trailing spacer on the other side, this weight pushes own messages
            // to the right edge.
            Spacer(Modifier.weight(1f))
        }
        // Only text messages get a coloured, rounded bubble
        val bubbleColor = if (isText) {
            if (isMine) AppColors.BubbleMine else AppColors.BubbleOther
        } else {
            Color.Transparent
        }
        Box(
            modifier = Modifier
                .combinedClickable(onClick = {}, onLongClick = onLongClick)
                .widthIn(min = 55.dp)
                .clip(RoundedCornerShape(if (isText) 12.dp else 0.dp))
                .background(bubbleColor)
        ) {
            Column(
                modifier = Modifier
                    .align(if (isMine) Alignment.TopEnd else Alignment.TopStart)
                    .padding(if (isText) 8.dp else 0.dp)
                    .padding(bottom = if (isText) 16.dp else 20.dp)
            ) {
                content.replyTo?.let { r ->
                    val repSender =
                        if (r.senderId == currentUserId) myName else otherName
                    Column(
                        modifier = Modifier
                            .clip(RoundedCornerShape(7.dp))
                            .background(
                                if (r.senderId == currentUserId) AppColors.TextPrimary.copy(alpha = 0.06f)
                                else AppColors.Accent.copy(alpha = 0.06f)
                            )
                            .padding(start = 12.dp, top = 8.dp, end = 6.dp, bottom = 8.dp)
                    ) {
                        Text(
                            text = repSender,
                            modifier = Modifier.padding(bottom = 6.dp),
                            color = AppColors.TextPrimary,
                            fontSize = scaledSp(15),
                            fontWeight = FontWeight.SemiBold
                        )
                        // Text replies are clipped to one line so a long quote cannot push the
                        // message down.
                        if (r.type == "text") {
                            Text(
                                text = r.text ?: "",
                                color = AppColors.TextPrimary,
                                fontSize = scaledSp(14),
                                maxLines = 1
                            )
                        } else {
                            val mediaUrl = r.mediaUrl
                            // Non-text replies with a null or empty media URL fall back to the
                            // bracketed type label.
                            if (!mediaUrl.isNullOrEmpty()) {
                                Box(
                                    modifier = Modifier
                                        .size(40.dp)
                                        .clip(RoundedCornerShape(6.dp))
                                ) {
                                    RemoteImage(
                                        url = mediaUrl,
                                        modifier = Modifier.fillMaxSize(),
                                        contentScale = ContentScale.Crop
                                    )
                                    // Only videos get the play glyph over their thumbnail; other
                                    // media show the bare image.
                                    if (r.type == "video") {
                                        Icon(
                                            imageVector = PlayIcon,
                                            contentDescription = null,
                                            modifier = Modifier
                                                .size(12.dp)
                                                .align(Alignment.Center),
                                            tint = AppColors.TextPrimary
                                        )
                                    }
                                }
                            } else {
                                // No preview available: show the capitalised type, e.g. "[File]"
                                val typeLabel = r.type.replaceFirstChar { it.uppercase(Locale.getDefault()) }
                                Text(
                                    text = "[$typeLabel]",
                                    color = AppColors.TextSecondary,
                                    fontSize = scaledSp(14)
                                )
                            }
                        }
                    }
                    // This gap separates the quoted reply from the message content below it.
                    Spacer(Modifier.height(4.dp))
                }
                ChatMessageContent(message, onContentClick)
            }
            // This row overlays the Column in the same Box, pinned bottom-end, so it needs the
            // bottom padding reserved above or it covers the last line of content.
            Row(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = if (isText) 8.dp else 0.dp, bottom = 5.dp),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The read tick appears only on own messages, coloured by whether the other side
                // has read them.
                if (isMine) {
                    Icon(
                        imageVector = ReadTickIcon,
                        contentDescription = null,
                        modifier = Modifier.size(9.dp),
                        tint = if (message.isRead) AppColors.ReadTick else AppColors.UnreadTick
                    )
                }
                // If createdAt cannot be parsed, the time text stays empty and the row keeps only
                // the tick.
                val d = FormatUtil.parseDate(message.createdAt)
                var time = ""
                if (d != null) {
                    val sdf = java.text.SimpleDateFormat(
                        "HH:mm",
                        java.util.Locale.forLanguageTag("en-GB")
                    )
                    // A fresh GregorianCalendar in the default time zone keeps the date Gregorian
                    // even where the en-GB locale's default calendar would differ, so "HH:mm"
                    // always reads as 24-hour local time, e.g. 14:05.
                    sdf.calendar = java.util.GregorianCalendar()
                    time = sdf.format(d)
                }
                Text(
                    text = time,
                    color = AppColors.TextSecondary,
                    fontSize = scaledSp(10)
                )
            }
        }
        if (isMine) {
            // Unlike the left-side avatar, the own avatar has no click handler.
            RemoteImage(
                url = avatarUrl,
                modifier = Modifier
                    .size(36.dp)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
        } else {
            // This weight fills the space to the right so the other side's messages stay
            // left-aligned.
            Spacer(Modifier.weight(1f))
        }
    }
}
