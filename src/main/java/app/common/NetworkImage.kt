package app.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/** The image of a url, as the post screens' RemoteImage shows it, under the name the discover feed's card cover (drawTournamentResult) imports. */
@Composable
fun NetworkImage(url: String?, modifier: Modifier, contentScale: ContentScale) =
    app.ui.components.RemoteImage(url, modifier, contentScale)
