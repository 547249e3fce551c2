// Stand-in for the readable name SolidColor as the icon getters use it: a fill made from a packed
// colour (a), with the real androidx.compose.ui.graphics.SolidColor in brush.
package app.graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Not itself a Brush, unlike Compose's SolidColor.
 */
open class SolidColor(@JvmField val a: Long) {
    /** The real SolidColor. */
    @JvmField val brush: Brush = androidx.compose.ui.graphics.SolidColor(Color(a.toULong()))
}
