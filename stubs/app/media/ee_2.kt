package app.media

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.ui.graphics.vector.ImageVector

/** Shrunk holder of a material icon (the mark before a recommended action's label in the hand details). */
object ee_2 {
    @JvmStatic fun b(): ImageVector = Icons.Filled.Star
}
