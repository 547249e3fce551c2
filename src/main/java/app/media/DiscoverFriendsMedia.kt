package app.media

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.ui.components.RemoteImage

// Names the discover-friends pieces (CommentDetailsScreen.3 and .4) call and no file holds.

/** A font size in sp. */
fun textSize(size: Int): TextUnit = size.sp

/** An image from the web, cached: shown as RemoteImage's placeholder (no image loader is on the class path). */
@Composable
fun CacheImage(url: String, modifier: Modifier, contentScale: ContentScale) = RemoteImage(url, modifier, contentScale)
