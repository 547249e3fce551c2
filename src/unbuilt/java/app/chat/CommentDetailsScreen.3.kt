package app.chat

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.media.CacheImage
import app.welvaro.PokerAiMode
import app.theme.AppColors
import app.ui.PlayArrowIcons
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.ChatMessageResult
import java.util.Locale

@Composable
fun showChatMessage(
    message: ChatMessageResult,
    yourUserId: String,
    yourUserName: String,
    text: String,
    onClickAlone: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppColors.surface),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // This is a 3dp by 56dp accent bar at the start of the row. Its fixed height sets the
        // minimum height of the row.
        Box(
            modifier = Modifier
                .width(3.dp)
                .height(56.dp)
                .background(AppColors.accent),
        )
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 12.dp, vertical = 10.dp),
        ) {
            // The header shows your own user name when the sender id equals yourUserId; any other
            // sender gets the caller-supplied text instead.
            val authorName = message.senderId.let { authorUserId ->
                if(authorUserId == yourUserId) yourUserName else text
            }
            // Author name — bold, in the accent color.
            Text(
                modifier = Modifier.padding(bottom = 6.dp),
                text = authorName,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                color = AppColors.accent,
            )
            val messageContent = message.content

            // Body — kind-aware. Text messages show their `text`
            // string; other kinds use the media thumbnail, with
            // a play overlay if the kind is video, or the kind's
            // name in brackets when there is no media.
            when (messageContent.type) {
                "text" -> {
                    // A text message with a null text renders as an empty line. It is also cut to
                    // one line so every row keeps the same height.
                    Text(
                        text = messageContent.text ?: "",
                        fontSize = 14.sp,
                        color = AppColors.textPrimary,
                        maxLines = 1,
                    )
                }
                else -> {
                    val messageMediaUrl = messageContent.mediaUrl
                    // Both a null and an empty media URL count as no media, so the bracketed type
                    // label is shown instead of an empty thumbnail.
                    if (!messageMediaUrl.isNullOrEmpty()) {
                        Box(
                            modifier = Modifier
                                .size(40.dp)
                                .clip(RoundedCornerShape(6.dp)),
                        ) {
                            CacheImage(
                                modifier = Modifier.fillMaxSize(),
                                url = messageMediaUrl,
                                contentScale = ContentScale.Crop,
                            )
                            // The play overlay is drawn only for "video" and only when there is a
                            // thumbnail. A video with no media URL shows "[Video]".
                            if (messageContent.type == "video") {
                                Icon(
                                    imageVector = PlayArrowIcons.playArrow(),
                                    contentDescription = null,
                                    modifier = Modifier.size(12.dp).align(Alignment.Center),
                                    tint = AppColors.textSecondary,
                                )
                            }
                        }
                    } else {
                            Text(
                                text = "[${messageContent.type.replaceFirstChar { it.uppercase(Locale.getDefault()) }}]",
                                fontSize = 14.sp,
                                color = AppColors.textPrimary,
                            )
                    }
                }
            }
        }
        // Trailing button that opens the message's target.
        IconButton(onClick = onClickAlone) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null,
                tint = AppColors.textPrimary,
                modifier = Modifier.size(24.dp),
            )
        }
    }
}
