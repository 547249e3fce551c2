package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

// The names the chat bubble (app/chat/CommentDetailsScreen.13.kt) imports from app.ui; no file holds them here.

/** The remote image of the post screens' components, under the name the bubble imports. */
@Composable
fun RemoteImage(url: String?, modifier: Modifier, contentScale: ContentScale) =
    app.ui.components.RemoteImage(url, modifier, contentScale)

/** The tick under the user's own messages. */
val ReadTickIcon: ImageVector get() = Icons.Filled.Done

/** A font size in sp. */
fun scaledSp(size: Int): TextUnit = size.sp
