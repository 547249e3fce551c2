/*
 * Draws a full-screen black overlay with a close icon at the top start. In the centre it stacks a
 * grey square, the caption and a tappable photo album label, spaced 20 dp apart. The close icon
 * calls onClose, and the label calls onResult with an empty string. The no-QR title, message and
 * OK label are accepted but never shown here.
 */
package scanner

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.AppColors

/**
 * The QR code scanner overlay of discover friends, in its plainest form: no camera is had here (a
 * stand-in), so it shows the caption over a dark viewfinder with the photo album and close buttons. A
 * code it reads goes to [onResult]; none is read without a camera, and no image is decoded, so the photo
 * album reports an empty result (the caller then shows its "no QR code in the image" alert).
 */
@Composable
fun QrScannerScreen(
    caption: String,
    photoAlbumLabel: String,
    noQrTitle: String,
    noQrMessage: String,
    okLabel: String,
    onResult: (String) -> Unit,
    onClose: () -> Unit,
) {
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        // Padding comes before size and clickable, so only the 30 dp icon itself takes taps, not
        // the 20 dp margin around it.
        Icon(Icons.Filled.Close, contentDescription = null, tint = Color.White,
            modifier = Modifier.padding(20.dp).size(30.dp).clickable { onClose() })
        Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(20.dp)) {
            // The 220 dp square is a plain dark grey fill with nothing drawn into it.
            Box(Modifier.size(220.dp).background(Color.DarkGray))
            Text(caption, color = Color.White)
            // Background and clickable come before padding, so both the accent fill and the tap
            // area cover the 16 by 8 dp padding around the label.
            Text(photoAlbumLabel, color = AppColors.background, modifier = Modifier.background(AppColors.accent)
                .clickable { onResult("") }.padding(horizontal = 16.dp, vertical = 8.dp))
        }
    }
}
