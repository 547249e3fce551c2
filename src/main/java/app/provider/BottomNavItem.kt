/*
 * Describes one bottom navigation entry: the screen it opens, its label resource and its icon.
 */
package app.provider

import androidx.compose.ui.graphics.vector.ImageVector
import app.provider.ScreenKey

data class BottomNavItem(
    @JvmField val mainScreen: ScreenKey,
    val labelResId: Int,
    val icon: ImageVector,
)
