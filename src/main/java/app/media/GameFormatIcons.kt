/*
 * Each object builds its solidIcon vector lazily on the first getIcon and returns that same
 * ImageVector afterwards; getIcon is Java-static.
 */
@file:JvmName("GameFormatIcons")

package app.media

import androidx.compose.ui.graphics.vector.ImageVector
import media.solidIcon

// Placeholder art for a preflop chart setup's game format (ChartSetupContent, the setup menu's
// leading icon), whose vectors are in no file: one solid shape each.

/** Cash game: a coin (a circle). */
object CashGameIcons {
    private val vector by lazy {
        // Two semicircular arcs of radius 9, from (12,3) to (12,21) and back, close a circle
        // centred at (12,12).
        solidIcon("CashGame") { moveTo(12f, 3f); arcToRelative(9f, 9f, 0f, true, true, 0f, 18f); arcToRelative(9f, 9f, 0f, true, true, 0f, -18f); close() }
    }
    @JvmStatic fun getIcon(): ImageVector = vector
}

/** Tournament: a cup (a bowl over a foot). */
object TournamentIcons {
    private val vector by lazy {
        solidIcon("Tournament") {
            // The stem spans x 11-13 from y 14 to 18, and the foot spans x 7-17 from y 18 to 21.
            moveTo(5f, 3f); lineTo(19f, 3f); lineTo(17f, 12f); lineTo(13f, 14f); lineTo(13f, 18f); lineTo(17f, 18f)
            lineTo(17f, 21f); lineTo(7f, 21f); lineTo(7f, 18f); lineTo(11f, 18f); lineTo(11f, 14f); lineTo(7f, 12f); close()
        }
    }
    @JvmStatic fun getIcon(): ImageVector = vector
}
