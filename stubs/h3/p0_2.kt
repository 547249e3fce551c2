// Stand-in under the shrunk name h3.p0_2 (androidx.compose.ui.graphics.SolidColor), as the icon
// getters make it from a packed colour: the colour in a, the real brush in brush.
package h3

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class p0_2(@JvmField val a: Long) {
    /** The real SolidColor. */
    @JvmField val brush: Brush = SolidColor(Color(a.toULong()))
}
