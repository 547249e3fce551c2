/*
 * Supplies the material outlined Info icon for the first button of the chart's two-button row.
 */
package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The first icon of ChartButtonsContent's two-button row (its default variant; on the preflop chart's top bar, the
 * info sheet's button), in no file: written from that call, the material Info icon.
 */
object ImageVectorSource {
    /**
     * JvmStatic lets Java callers reach it as ImageVectorSource.create().
     */
    @JvmStatic
    fun create(): ImageVector = Icons.Outlined.Info
}
