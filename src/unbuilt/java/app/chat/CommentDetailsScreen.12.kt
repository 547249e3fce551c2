package app.chat

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.ChatMessageResult
import app.media.RemoteImage
import app.theme.AppColors

// Composition locals and the composables for the paywall load error, the loading indicator
// and the content of a chat message.
object CommentDetailsScreen {
    /**
     * Each local throws on read unless a provider supplies a value above these composables, so
     * every screen using them must be wrapped in the matching CompositionLocalProvider.
     */
    val Dimens = compositionLocalOf<ChatDimens> { error("Chat dimens not initialized") }
    val accentStyle = compositionLocalOf<TextStyle> { error("Accent typography not provided") }
    val bodyStyle = compositionLocalOf<TextStyle> { error("Body typography not provided") }

    @Composable
    fun PaywallLoadErrorContent(viewModel: CheckoutViewModel) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 20.dp),
            verticalArrangement = Arrangement.spacedBy(15.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.Paywall_MsgLoadFailed),
                color = AppColors.secondaryText,
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            )

            // clip and background come before clickable, and the inner padding comes last, so the
            // rounded accent area is the whole touch target around the label.
            Text(
                text = stringResource(id = R.string.Paywall_ButtonRetry),
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(AppColors.accent)
                    .clickable {
                        // Retry calls loadOfferings on the view model again on every tap, with no
                        // debouncing here.
                        viewModel.loadOfferings()
                    }
                    .padding(horizontal = 30.dp, vertical = 10.dp),
                color = AppColors.foreground,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )

        }
    }

    @Composable
    fun LoadingIndicator() {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Fills the available space and centres the spinner, so it stands in for a full screen
            // while loading.
            CircularProgressIndicator(
                color = AppColors.foreground
            )
        }
    }

    @Composable
    fun ChatMessageContent(result: ChatMessageResult, onMediaClick: (String) -> Unit) {
        val content = result.content
        // A type other than "image" or "video" falls back to text; with null text the message
        // renders empty.
        when (content.type) {
            "image" -> {
                val localPath = content.localPath
                val serverUrl = content.serverUrl
                // While the upload is pending, the size and clipping of the finished tile are
                // kept, so the layout does not jump when loading ends.
                if (result.isLoading) {
                    // ✅ Показываем preview пока грузится
                    Box(
                        modifier = Modifier
                            .size(180.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(AppColors.mediaPlaceholder),
                        contentAlignment = Alignment.Center
                    ) {
                        // With no thumbnail, only the placeholder background and the spinner are
                        // shown. The spinner is declared after the image, so it is drawn on top of
                        // it.
                        result.thumbnail?.let { thumb ->
                            Image(
                                bitmap = thumb.asImageBitmap(),
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.Crop
                            )
                        }
                        CircularProgressIndicator(
                            modifier = Modifier.size(40.dp),
                            color = AppColors.foreground,
                            strokeWidth = 3.dp
                        )
                    }
                } else {
                    // An image is drawn only when both paths are present: the picture comes from
                    // localPath, while a tap passes serverUrl. If either is null or empty, nothing
                    // at all is rendered for this message.
                    if (!localPath.isNullOrEmpty() && !serverUrl.isNullOrEmpty()) {
                        RemoteImage(
                            url = localPath,
                            modifier = Modifier
                                .size(180.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .clickable { onMediaClick(serverUrl) },
                            contentScale = ContentScale.Crop
                        )
                    }
                }
            }

            "video" -> {
                val localPath = content.localPath
                val serverUrl = content.serverUrl
                if (result.isLoading) {
                    // ✅ Показываем thumbnail пока загружается
                    Box(
                        modifier = Modifier
                            .size(180.dp)
                            .clip(RoundedCornerShape(8.dp))
                            .background(AppColors.mediaPlaceholder),
                        contentAlignment = Alignment.Center
                    ) {
                        result.thumbnail?.let { thumb ->
                            Image(
                                bitmap = thumb.asImageBitmap(),
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.Crop
                            )
                        }
                        CircularProgressIndicator(
                            modifier = Modifier.size(40.dp),
                            color = AppColors.foreground,
                            strokeWidth = 3.dp
                        )
                    }
                } else {
                    // Same rule as for images: both localPath and serverUrl must be non-empty, or
                    // the finished video renders nothing.
                    if (!localPath.isNullOrEmpty() && !serverUrl.isNullOrEmpty()) {
                        // The click sits on the outer Box, so a tap on the image, the play icon or
                        // the duration badge opens the media with serverUrl.
                        Box(
                            modifier = Modifier
                                .size(180.dp)
                                .clip(RoundedCornerShape(8.dp))
                                .clickable { onMediaClick(serverUrl) }
                        ) {
                            RemoteImage(
                                url = localPath,
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.Crop
                            )
                            // The play icon is drawn after RemoteImage so it appears over it, and
                            // it carries no contentDescription, so screen readers skip it.
                            Icon(
                                imageVector = Icons.Default.PlayArrow,
                                contentDescription = null,
                                modifier = Modifier
                                    .size(36.dp)
                                    .align(Alignment.Center),
                                tint = AppColors.foreground
                            )
                            // Minutes are not capped at 60 and no hours field is added, so 3725 s
                            // shows as "62:05"; 65 s shows as "1:05", and %02d keeps the seconds
                            // two digits wide.
                            content.duration?.let { dur ->
                                val minutes = dur / 60
                                val seconds = dur % 60
                                val formatted = "%d:%02d".format(minutes, seconds)
                                // The badge uses two paddings: the outer 4 dp offsets it from the
                                // corner, the inner one pads the text inside the overlay
                                // background.
                                Text(
                                    text = formatted,
                                    modifier = Modifier
                                        .align(Alignment.BottomEnd)
                                        .padding(4.dp)
                                        .background(AppColors.overlay)
                                        .padding(horizontal = 4.dp, vertical = 3.dp),
                                    color = AppColors.foreground,
                                    fontSize = 10.sp
                                )
                            }
                        }
                    }
                }
            }

            else -> content.text?.let {
                Text(
                    text = it,
                    color = AppColors.foreground,
                    fontSize = 16.sp
                )
            }
        }
    }



}
