package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector

/** The play glyph over a quoted video in a chat bubble (app/chat/CommentDetailsScreen.13.kt imports it; no file holds it). */
val PlayIcon: ImageVector get() = Icons.Filled.PlayArrow
