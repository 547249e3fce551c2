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






}
