// Stand-in for Coil's AsyncImage (io.coil-kt coil-compose, not on this build's class path): it
// draws the image's place as a plain box and fetches nothing.
package coil.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale

@Composable
fun AsyncImage(model: Any?, contentDescription: String?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) {
    // contentDescription and contentScale are ignored here; Coil applies both.
    Box(modifier.background(Color(0xFF3A3A3A)))
}
