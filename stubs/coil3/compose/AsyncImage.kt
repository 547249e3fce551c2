// Stand-in for Coil 3's AsyncImage (io.coil-kt.coil3 coil-compose, not on this build's class path):
// it hands on to the Coil 2 stand-in, which draws the image's place as a plain box.
package coil3.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

@Composable
fun AsyncImage(model: Any?, contentDescription: String?, modifier: Modifier = Modifier, contentScale: ContentScale = ContentScale.Fit) =
    coil.compose.AsyncImage(model, contentDescription, modifier, contentScale)
