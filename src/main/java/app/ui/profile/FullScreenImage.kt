/*
 * Loads url with Coil's AsyncImage and fits the whole image inside the modifier's bounds, keeping
 * its aspect ratio. There is no content description, so accessibility services skip the image.
 */
package app.ui.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/**
 * The image a tournament event's structure or results link points at, filling the sheet (ComposeLambda 4 calls it);
 * in no file, written from its call: the image at [url], fitted into [modifier].
 */
@Composable
fun FullScreenImage(url: String, modifier: Modifier) {
    AsyncImage(model = url, contentDescription = null, modifier = modifier, contentScale = ContentScale.Fit)
}
