/*
 * Builds three single-shape side menu icons through media.solidIcon. Each is created on its first
 * get and reused after that.
 */
package resources

import androidx.compose.ui.graphics.vector.ImageVector
import media.solidIcon

// Placeholder art for the side menu's tool entries (SideMenuItemsLambda), whose vectors are in no
// file: one solid shape each.

/** Session tracker: a bar. */
object SessionTrackerIcon {
    /**
     * The bar spans x 4 to 20 but only y 14 to 20, the bottom part of the 24 grid.
     */
    private val icon by lazy { solidIcon("SessionTracker") { moveTo(4f, 14f); lineTo(20f, 14f); lineTo(20f, 20f); lineTo(4f, 20f); close() } }
    @JvmStatic fun get(): ImageVector = icon
}

/** Poker AI: a triangle. */
object PokerAIIcon {
    /**
     * The triangle's apex is at (12, 3), and its base runs along y 20 from x 3 to 21.
     */
    private val icon by lazy { solidIcon("PokerAI") { moveTo(12f, 3f); lineTo(21f, 20f); lineTo(3f, 20f); close() } }
    @JvmStatic fun get(): ImageVector = icon
}

/** Hand recorder: a square. */
object HandRecorderIcon {
    private val icon by lazy { solidIcon("HandRecorder") { moveTo(5f, 5f); lineTo(19f, 5f); lineTo(19f, 19f); lineTo(5f, 19f); close() } }
    @JvmStatic fun get(): ImageVector = icon
}
