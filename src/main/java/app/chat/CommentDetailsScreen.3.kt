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
import com.zalnemex.pokerx.R
import com.zalnemex.pokerx.data.model.ChatMessageResult
import java.util.Locale

@Composable
fun showDiscoverFriendsCard(
    qrCode: ImageBitmap?,
    yourName: String,
    yourUserName: String,
    onScanButtonClick: () -> Unit
) {
    // IntrinsicSize.Min gives the row the height of its taller child, which is the QR card. The
    // scan button's fillMaxHeight then matches that height instead of filling the whole screen.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp)
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.spacedBy(15.dp)
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .clip(RoundedCornerShape(15.dp))
                .background(AppColors.cardBackground)
                .padding(vertical = 12.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(5.dp)
        ) {
            Box(modifier = Modifier.size(150.dp), contentAlignment = Alignment.Center){
                // With no bitmap, the 150dp box still reserves its space, so the card keeps the
                // same size while the QR code is not yet available.
                if (qrCode != null) {
                    Image(
                        bitmap = qrCode,
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize().clip(RoundedCornerShape(12.dp)),
                    )
                }
                // Round avatar image drawn over the middle of the QR code
                if (yourName.isNotEmpty()) {
                    // The avatar URL is taken from yourName, and the avatar is skipped when it is
                    // empty. It is drawn after the QR image, so it sits on top, centred by the
                    // 150dp box.
                    CacheImage(
                        url = yourName,
                        modifier = Modifier
                            .size(36.dp)
                            .clip(CircleShape)
                            .background(AppColors.surface)
                            .border(3.dp, Color.Gray, CircleShape),
                        contentScale = ContentScale.Crop,
                    )
                }
            }
            // The user name is always shown with a leading "@", even when it is empty, in which
            // case only "@" appears.
            Text(
                modifier = Modifier,
                text = "@$yourUserName",
                color = AppColors.textSecondary,
                fontSize = 14.5.sp,
            )
        }
        // The button has a fixed 90dp width, and the QR card takes the rest of the row through
        // weight(1f). The 15dp spacing sits between them.
        Box(
            modifier = Modifier
                .width(90.dp)
                .fillMaxHeight()
                .clip(RoundedCornerShape(15.dp))
                .background(AppColors.surface)
                .clickable { onScanButtonClick.invoke() },
            contentAlignment = Alignment.Center
        ) {
            // This is the button's only labelled element, so the string resource is what screen
            // readers announce for the scan action.
            Icon(
                imageVector = Icons.Filled.QrCodeScanner,
                contentDescription = stringResource(R.string.DiscoverFriends_ButtonScan),
                tint =  AppColors.iconTint,
                modifier = Modifier.size(45.dp)
            )
        }
    }
}

@Composable
fun renderProTool(
    icon: PokerAiMode,
    @StringRes labelRes: Int
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // width(20.dp) comes first and size(15.dp) follows. The first size constraint in the chain
        // wins, so the icon takes 20dp of width and 15dp of height.
        Icon(
            imageVector = icon.imageVector(),
            contentDescription = null,
            modifier = Modifier.width(20.dp).size(15.dp),
            tint = AppColors.textPrimary,
        )
        Text(
            text = stringResource(labelRes),
            color = AppColors.textPrimary,
            fontSize = 13.5.sp,
        )
    }
}
