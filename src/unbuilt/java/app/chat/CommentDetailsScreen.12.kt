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




}
