/*
 * Each object builds its ImageVector lazily on the first get() and returns that same instance
 * afterwards. Each path is one closed rectangle; for example, OddsCalculator spans x 3 to 21 and y
 * 8 to 16, a shape 18 units wide and 8 high. @JvmStatic lets Java call get() on the object's
 * class.
 */
package widgets

import androidx.compose.ui.graphics.vector.ImageVector
import media.solidIcon

// Placeholder art for the side menu's tool entries (SideMenuItemsLambda), whose vectors are in no
// file: one solid shape each.

/** Odds calculator: a wide rectangle. */
object OddsCalculatorIcon {
    private val icon by lazy { solidIcon("OddsCalculator") { moveTo(3f, 8f); lineTo(21f, 8f); lineTo(21f, 16f); lineTo(3f, 16f); close() } }
    @JvmStatic fun get(): ImageVector = icon
}

/** Preflop chart: a tall narrow rectangle. */
object PreflopChartIcon {
    private val icon by lazy { solidIcon("PreflopChart") { moveTo(9f, 3f); lineTo(15f, 3f); lineTo(15f, 21f); lineTo(9f, 21f); close() } }
    @JvmStatic fun get(): ImageVector = icon
}
