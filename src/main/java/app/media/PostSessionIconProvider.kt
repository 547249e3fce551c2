/*
 * Exposes the material Share icon through a Java-static create(), which reads Icons.Filled.Share
 * on each call and caches nothing itself.
 */
package app.media

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The second icon of ChartButtonsContent's two-button row (its default variant; on the preflop chart's top bar, the
 * share sheet's button), in no file: written from that call, the material Share icon.
 */
object PostSessionIconProvider {
    @JvmStatic
    fun create(): ImageVector = Icons.Filled.Share
}
