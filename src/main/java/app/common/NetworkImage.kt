package app.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

/** The image of a url, scaled into [modifier]'s box: the discover feed's card cover (drawTournamentResult), in no file, written from its call. */
@Composable
fun NetworkImage(url: String?, modifier: Modifier, contentScale: ContentScale) = AsyncImage(url, null, modifier, contentScale)
