// Shrunk icon holder the comment details lists name (ne.z): b() is their empty-list icon, here a
// material icon as placeholder art.
package ne

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Inbox
import androidx.compose.ui.graphics.vector.ImageVector

object z {
    @JvmStatic fun b(): ImageVector = Icons.Filled.Inbox
}
